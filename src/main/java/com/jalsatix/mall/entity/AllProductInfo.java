/*
 * Carries one Gson-mapped reply for product home content: a success flag, error type and messages,
 * plus lists of hot products, more hot products, categories, search keys and banner ads. No
 * @SerializedName is used, so each JSON key must match its field name exactly, capital letter
 * included.
 */
package com.jalsatix.mall.entity;

import java.io.Serializable;
import java.util.List;

public class AllProductInfo implements Serializable {
	
	private String SuccessMessage;
	private String ErrorMessage;
	private int ErrorType;
	/**
	 * Several fields share the simple name of their element class; in expressions such as the
	 * setters' assignments the name means the field, while inside List<...> it still means the
	 * type.
	 */
	private List<AppHotProducts> AppHotProducts;
	private List<MoreHotProducts> MoreHotProducts;
	private List<AppCategories> AppCategories;
	private List<AppSearchKey> AppSearchKey;
	private List<AppBannerAds> AppBannerAds;
	/**
	 * Unlike the other fields this one is public, so it can be read or set without the accessors.
	 */
	public boolean IsSuccess;

	public List<AppBannerAds> getAppBannerAds() {
		return AppBannerAds;
	}

	public List<AppCategories> getAppCategories() {
		return AppCategories;
	}

	public List<AppHotProducts> getAppHotProducts() {
		return AppHotProducts;
	}

	public List<AppSearchKey> getAppSearchKey() {
		return AppSearchKey;
	}

	public String getErrorMessage() {
		return ErrorMessage;
	}

	public int getErrorType() {
		return ErrorType;
	}

	public List<MoreHotProducts> getMoreHotProducts() {
		return MoreHotProducts;
	}

	public String getSuccessMessage() {
		return SuccessMessage;
	}

	public boolean isIsSuccess() {
		return IsSuccess;
	}

	public void setAppBannerAds(List<AppBannerAds> appBannerAds) {
		AppBannerAds = appBannerAds;
	}

	public void setAppCategories(List<AppCategories> appCategories) {
		AppCategories = appCategories;
	}

	public void setAppHotProducts(List<AppHotProducts> appHotProducts) {
		AppHotProducts = appHotProducts;
	}

	public void setAppSearchKey(List<AppSearchKey> appSearchKey) {
		AppSearchKey = appSearchKey;
	}

	public void setErrorMessage(String errorMessage) {
		ErrorMessage = errorMessage;
	}

	public void setErrorType(int errorType) {
		ErrorType = errorType;
	}

	public void setIsSuccess(boolean isSuccess) {
		IsSuccess = isSuccess;
	}

	public void setMoreHotProducts(List<MoreHotProducts> moreHotProducts) {
		MoreHotProducts = moreHotProducts;
	}

	public void setSuccessMessage(String successMessage) {
		SuccessMessage = successMessage;
	}

}
