/*
 * Groups four String fields named for image URLs, each with a pass-through getter and setter. It
 * has no equals, hashCode or validation, and all four fields are null until set.
 */
package com.jalsatix.fresh.rpc.load.data;

public class ReOrderQueryDetailProductCollectImageUrlPo {

	/**
	 * imageModerates does not share the imageUrl prefix of the other three fields, so code that
	 * picks fields by name must list it separately.
	 */
	private String imageModerates;

	private String imageUrlMaximum;

	private String imageUrlMiddle;

	private String imageUrlMinimum;

	public String getImageModerates() {
		return imageModerates;
	}

	public String getImageUrlMaximum() {
		return imageUrlMaximum;
	}

	public String getImageUrlMiddle() {
		return imageUrlMiddle;
	}

	public String getImageUrlMinimum() {
		return imageUrlMinimum;
	}

	public void setImageModerates(String imageModerates) {
		this.imageModerates = imageModerates;
	}

	public void setImageUrlMaximum(String imageUrlMaximum) {
		this.imageUrlMaximum = imageUrlMaximum;
	}

	public void setImageUrlMiddle(String imageUrlMiddle) {
		this.imageUrlMiddle = imageUrlMiddle;
	}

	public void setImageUrlMinimum(String imageUrlMinimum) {
		this.imageUrlMinimum = imageUrlMinimum;
	}

}
