/*
 * Flat record describing one activity entry: its code and name, image and page references, display
 * order and flags, plus create and last-change audit values. All fifteen fields are private with
 * one getter and one setter each, and nothing validates or links them.
 */
package com.jalsatix.fresh.rpc.load.entity;

public class ReActivityTypePicCodePo {
	private int id;
	private String activityCode;
	private String activityName;
	private String imageUrl;
	private String pageUrl;
	private String imageBottom;
	private String imageTitle;
	private int sorting;
	/**
	 * isShow and allStores are ints, not booleans, so the setters pass any int value through and
	 * callers must agree on what each value means.
	 */
	private int isShow;
	private int allStores;
	/**
	 * createTime and lastchangeTime are longs. This class neither fills them in nor compares them,
	 * so lastchangeTime can be set earlier than createTime.
	 */
	private long createTime;
	private String createUser;
	private long lastchangeTime;
	private String lastchangeUser;
	private String remark;
	
	public String getActivityCode() {
		return activityCode;
	}
	public String getActivityName() {
		return activityName;
	}
	public int getAllStores() {
		return allStores;
	}
	public long getCreateTime() {
		return createTime;
	}
	public String getCreateUser() {
		return createUser;
	}
	public int getId() {
		return id;
	}
	public String getImageBottom() {
		return imageBottom;
	}
	public String getImageTitle() {
		return imageTitle;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	/**
	 * The getter keeps the get prefix in front of the field name, giving getIsShow.
	 */
	public int getIsShow() {
		return isShow;
	}
	public long getLastchangeTime() {
		return lastchangeTime;
	}
	public String getLastchangeUser() {
		return lastchangeUser;
	}
	public String getPageUrl() {
		return pageUrl;
	}
	public String getRemark() {
		return remark;
	}
	public int getSorting() {
		return sorting;
	}
	public void setActivityCode(String activityCode) {
		this.activityCode = activityCode;
	}
	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}
	public void setAllStores(int allStores) {
		this.allStores = allStores;
	}
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setImageBottom(String imageBottom) {
		this.imageBottom = imageBottom;
	}
	public void setImageTitle(String imageTitle) {
		this.imageTitle = imageTitle;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public void setIsShow(int isShow) {
		this.isShow = isShow;
	}
	public void setLastchangeTime(long lastchangeTime) {
		this.lastchangeTime = lastchangeTime;
	}
	public void setLastchangeUser(String lastchangeUser) {
		this.lastchangeUser = lastchangeUser;
	}
	public void setPageUrl(String pageUrl) {
		this.pageUrl = pageUrl;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setSorting(int sorting) {
		this.sorting = sorting;
	}
	
}
