/*
 * Wraps an ImageView around the Universal Image Loader singleton. The view keeps an image URI and
 * display options, and loadImage or reLoadImage pass both, with an ImageLoadCallback, to
 * displayImage for this view. Setters build the URI, and some of them append a size suffix such as
 * "_160x160.jpg". Every constructor runs init, which fixes the scale type and the default options;
 * recycle clears the shown image and recycles the held bitmap.
 */
package com.brisarel.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class RecycleImageView extends ImageView {
	private DisplayImageOptions options;
	private Boolean isRoundedCorner = false;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private String imageUri;
	private int rowIndex;
	private int columnIndex;
	Bitmap bitmap;
	int w;
	int h;
	
	public RecycleImageView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public RecycleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public RecycleImageView(Context context) {
		super(context);
		init();
	}

	/**
	 * 执行图片下载任务
	 */
	private void loadTask() {
		// A null URI is turned into an empty string without loading, so the first call does
		// nothing and a second call passes "" to displayImage.
		if (imageUri == null) {
			imageUri = "";
		}
		else
		{
			imageLoader.displayImage(imageUri, this,options, new ImageLoadCallback(this));
		}
	}
	/**
	 * 取消当前任务
	 */
	public void cancelTask() {
		imageLoader.cancelDisplayTask(this);
	}
	/**
	 * 给ImageView添加加载成功监听
	 */
	RecycleImageListener loadRecycleImageListener;
	
	public Bitmap getBitMap() {
		return bitmap;
	}
	
	public int getColumnIndex() {
		return columnIndex;
	}
	
	public int getH() {
		return h;
	}
	
	public String getImageUri() {
		return imageUri;
	}
	public Boolean getIsRoundedCorner() {
		return isRoundedCorner;
	}
	public DisplayImageOptions getOptions() {
		return options;
	}
	public int getRowIndex() {
		return rowIndex;
	}
	public int getW() {
		return w;
	}
	public void init() {
		super.setScaleType(ScaleType.FIT_XY);
		super.setAdjustViewBounds(true);
		options = DisplayImageOptions.createSimple();
		// Field initializers run before the constructor body, so isRoundedCorner is still false
		// when a constructor calls init, and the options are always rebuilt with the default
		// bitmap displayer.
		if(!isRoundedCorner){
			options = new DisplayImageOptions.Builder().cloneFrom(options).displayer(DefaultConfigurationFactory.createBitmapDisplayer()).build();
		}
		
	}
	/**
	 * 加载图片
	 */
	public void loadImage() {
		loadTask();
	}
	public void reLoadImage() {
		// Loads only while no bitmap is held; in this class the field goes back to null only
		// through recycle.
		if (bitmap == null) {
			loadTask();
		}
	}
	public void recycle() {
		// The drawable is cleared before recycling so the view does not keep drawing a recycled
		// bitmap.
		setImageBitmap(null);
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
			bitmap = null;
		}
	}
	/**
	 * 设置淘宝320x320图片地址
	 */
	public void set320TaobaoImageUri(String imgUrl) {
		// Replaces the URI rather than appending to it: "a" becomes "a_320x320.jpg".
		imageUri = imgUrl+"_320x320.jpg";
	}
	public void setColumnIndex(int columnIndex) {
		this.columnIndex = columnIndex;
	}
	public void setImageMode(ImageMode imageMode){
		String size = imageMode.getSize();
		if(size!=null){
			// Appends to the current URI, so it must follow setImageUri, and each call adds
			// another suffix; "a.jpg" with ImgSeq80 becomes "a.jpg_80x80.jpg".
			imageUri = imageUri+size;
		}
	}
	public void setImageUri(String imageUri) {
		this.imageUri = imageUri;
		
	}
	
	public void setIsRoundedCorner(Boolean isRoundedCorner) {
		this.isRoundedCorner = isRoundedCorner;
	}
	public void setOptions(DisplayImageOptions options) {
		this.options = options;
	}

	public void setonLoadRecycleImageListener(RecycleImageListener loadRecycleImageListener) {
		this.loadRecycleImageListener = loadRecycleImageListener;
	}
	public void setRowIndex(int rowIndex) {
		this.rowIndex = rowIndex;
	}
	
	/**
	 * 加载淘宝缩略图
	 */
	public void setSumTaobaoImageUri(String imgUrl) {
		imageUri = imgUrl+"_160x160.jpg";
	}
	
	public enum ImageMode {
		ImgSeq80("_80x80.jpg",1),ImgSeq100("_100x100.jpg",1),ImgSeq120("_120x120.jpg",2),
		 ImgSeq145("_145x145.jpg",3),ImgSeq160("_160x160.jpg",4),ImgSeq180("_180x180.jpg",5),
		 ImgSeq200("_200x200.jpg",6),ImgSeq220("_220x220.jpg",7),Img220x320("_220x320.jpg",8),
		 Img270x180("_270x180.jpg",9),Img280x410("_280x410.jpg",16),ImgSeq300("_300x300.jpg",17),
		 ImgSeq310("_310x310.jpg",18),ImgSeq360("_360x360.jpg",19),ImgSeq400("_400x400.jpg",20),
		 ImgSeq480("_480x480.jpg",21),ImgSeq640("_640x640.jpg",22),ImgSeq670("_670x670.jpg",23),;
		private int code;
	    private String size; 
	    private ImageMode(String size,int code){
	        this.size = size;
	        this.code = code;
	    }
	    /**
	     * Linear search that returns the first constant with the code; codes are not unique, so 1
	     * yields "_80x80.jpg" and never ImgSeq100's suffix, and an unknown code yields null.
	     */
	    public static String getSize(int code){
	        for(ImageMode v : values() ){
	            if(v.getCode() == code){
	            	return v.getSize();
	            }
	        }
	        return null;
	    }
		public int getCode() {
			return code;
		}
		public String getSize() {
			return size;
		}
		/**
		 * Enum constants are singletons, so changing a code or size here affects every use of that
		 * constant across the app.
		 */
		public void setCode(int code) {
			this.code = code;
		}

		public void setSize(String size) {
			this.size = size;
		}

	}
	
}
