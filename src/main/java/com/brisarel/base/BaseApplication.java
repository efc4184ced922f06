package com.brisarel.base;

import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.android.volley.ApplicationController;
import com.android.volley.error.VolleyError;
import com.brisarel.util.LogUtils2;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.d_2;
import com.nostra13.universalimageloader.core.e_2;
import com.nostra13.universalimageloader.core.h;
import com.tsengvn.typekit.Typekit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import ru.noties.storm.f_2;
import ru.noties.storm.s;

/**
 * Application base class: registers for event-bus errors and tips, sets fonts, configures the
 * image loader and storm database.
 */
public abstract class BaseApplication extends ApplicationController {

	private static f_2 storm;
	
	public static f_2 getStorm() {
		return storm;
	}

	/**
	 * Order matters: storm is configured before PageConfig reads the database, so getStorm() stays
	 * null until onCreate finishes.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		// Registration makes the HTTP_ERROR and TIPS subscriber methods receive posts from request
		// callbacks.
		EventBus.getDefault().register(this);
		if(!TextUtils.isEmpty(getFontPath())){
			String fontPath = getFontPath();
			// The same font path is applied to all four typeface slots.
			Typekit.a().a(Typekit.a(this, fontPath)).c(Typekit.a(this, fontPath)).b(Typekit.a(this, fontPath))
			.d(Typekit.a(this, fontPath));
		}
		initImageLoader();
		s _storm = s.a();
		_storm.a(this, AppFlags.enableDebug);
		configureStorm(_storm);
		
		DatabaseProvider _config = new PageConfig(this);
        // Always true, since the object was just constructed.
        if (_config != null)
            storm = _config.getDatabase();

	}
	
	/**
	 * Null or empty leaves fonts untouched here and in BaseSherlockActivity.attachBaseContext.
	 */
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
	 * Zero means no placeholder image is set on the display options.
	 */
	public int getDefaultImageRes(){
		return 0;
	}
	
	/**
	 * Memory-cache size is one eighth of the memory class in megabytes, e.g. 64 MB gives 8 MB; the
	 * second size passed is double that.
	 */
	private void initImageLoader() {
		int activityMemory = ((ActivityManager)getSystemService(ACTIVITY_SERVICE)).getMemoryClass();
		// Logs the integer one-eighth value in megabytes, e.g. "8" for 64.
		LogUtils2.log("memory", new StringBuilder(String.valueOf(activityMemory/8)).toString());
		e_2 builder = new e_2();

		builder.a(ImageScaleType.IN_SAMPLE_INT);
		if (getDefaultImageRes() != 0) {
			builder.c(getDefaultImageRes());
			builder.b(getDefaultImageRes());
			builder.d(getDefaultImageRes());
		}

		builder.a(true);
		builder.b(true);
		builder.a(Bitmap.Config.ARGB_8888);

		d_2 options = builder.c();

		com.nostra13.universalimageloader.core.g config = new h(getApplicationContext())
		.a(4)
		.a(new com.nostra13.universalimageloader.a.b.a.d()).b(4)
		.c(activityMemory/8 * 1024 * 1024)//大概是activity的1/8
		.a(480, 800)
		.a(new com.nostra13.universalimageloader.core.download.a(this, 5000, 20000)).a()
		.a(new com.nostra13.universalimageloader.a.b.a.c(2 * 1024 * 1024)).a()
		.d(activityMemory/8 * 1024 * 1024 * 2)
        .a(new com.nostra13.universalimageloader.a.a.b.c()).a(QueueProcessingType.FIFO).a(options).b().c();

		com.nostra13.universalimageloader.core.f.a().a(config);
	}

}
