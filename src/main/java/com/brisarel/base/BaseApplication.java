/*
 * Application base that, in onCreate, registers itself on the default EventBus, optionally
 * installs one asset font, configures the global Universal Image Loader, runs the storm setup and
 * keeps the resulting database in a static field. Subclasses supply the font path, placeholder
 * image, storm configuration, and the class array and count that PageConfig passes on as the
 * database's entity classes and version. The abstract subscriber methods receive the HTTP_ERROR
 * and TIPS events posted by the request callbacks.
 */
package com.brisarel.base;

import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.android.volley.ApplicationController;
import com.android.volley.error.VolleyError;
import com.brisarel.util.LogUtils2;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tsengvn.typekit.Typekit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import ru.noties.storm.f_2;
import ru.noties.storm.s;

public abstract class BaseApplication extends ApplicationController {

	/**
	 * Assigned once in onCreate from PageConfig.getDatabase(); getStorm returns null until
	 * onCreate has run.
	 */
	private static f_2 storm;
	
	public static f_2 getStorm() {
		return storm;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Registration lets the HTTP_ERROR and TIPS subscriber methods below receive posts from
		// the request callbacks.
		EventBus.getDefault().register(this);
		// getFontPath returns null unless overridden, so fonts are installed only when a subclass
		// gives a non-empty path; the same asset serves normal, bold, italic and bold-italic.
		if(!TextUtils.isEmpty(getFontPath())){
			String fontPath = getFontPath();
			Typekit.getInstance().addNormal(Typekit.createFromAsset(this, fontPath)).addBold(Typekit.createFromAsset(this, fontPath)).addItalic(Typekit.createFromAsset(this, fontPath))
			.addBoldItalic(Typekit.createFromAsset(this, fontPath));
		}
		initImageLoader();
		// configureStorm receives the instance after a(this, enableDebug) has been called and
		// before the database is read from PageConfig.
		s _storm = s.a();
		_storm.a(this, AppFlags.enableDebug);
		configureStorm(_storm);
		
		// PageConfig answers with getFragmentClasses as entity classes and getFragmentCount as
		// version.
		DatabaseProvider _config = new PageConfig(this);
        if (_config != null)
            storm = _config.getDatabase();

	}
	
	public String getFontPath(){
		return null;
	}
	
	@Subscriber(tag = "HTTP_ERROR")
	protected abstract void volleyHttpError(VolleyError error);

	@Subscriber(tag = "TIPS")
	protected abstract void volleyTips(String tips);

	protected abstract void configureStorm(s storm);
	
	protected abstract Class<?>[] getFragmentClasses();
	
	protected abstract int getFragmentCount();
	
	/**
	 * Zero means no placeholder: initImageLoader sets the empty-URI, loading and failure images
	 * only for a non-zero id.
	 */
	public int getDefaultImageRes(){
		return 0;
	}
	
	private void initImageLoader() {
		// Memory class is in megabytes; for 64 the log shows 8, memoryCacheSize becomes 8 * 1024 *
		// 1024 bytes and diskCacheSize twice that, 16 MiB.
		int activityMemory = ((ActivityManager)getSystemService(ACTIVITY_SERVICE)).getMemoryClass();
		LogUtils2.log("memory", new StringBuilder(String.valueOf(activityMemory/8)).toString());
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

		// Images are subsampled by an integer factor while decoding.
		builder.imageScaleType(ImageScaleType.IN_SAMPLE_INT);
		if (getDefaultImageRes() != 0) {
			builder.showImageForEmptyUri(getDefaultImageRes());
			builder.showImageOnLoading(getDefaultImageRes());
			builder.showImageOnFail(getDefaultImageRes());
		}

		builder.cacheInMemory(true);
		builder.cacheOnDisk(true);
		builder.bitmapConfig(Bitmap.Config.ARGB_8888);

		DisplayImageOptions options = builder.build();

		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
		.threadPoolSize(4)
		.memoryCache(new com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache()).threadPriority(4)
		.memoryCacheSize(activityMemory/8 * 1024 * 1024)//大概是activity的1/8
		.memoryCacheExtraOptions(480, 800)
		.imageDownloader(new com.nostra13.universalimageloader.core.download.BaseImageDownloader(this, 5000, 20000)).denyCacheImageMultipleSizesInMemory()
		.memoryCache(new com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache(2 * 1024 * 1024)).denyCacheImageMultipleSizesInMemory()
		.diskCacheSize(activityMemory/8 * 1024 * 1024 * 2)
        .diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.FIFO).defaultDisplayImageOptions(options).writeDebugLogs().build();

		// Initialises the shared ImageLoader singleton; display calls elsewhere depend on this
		// having run during application creation.
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(config);
	}

}
