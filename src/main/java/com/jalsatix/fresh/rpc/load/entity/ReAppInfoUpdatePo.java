/*
 * Flat record of an app update entry: version Strings, a force flag, an install address, an OS
 * type and create and modify times, each with a plain getter and setter.
 */
package com.jalsatix.fresh.rpc.load.entity;

public class ReAppInfoUpdatePo {
	private long createTime;
	/**
	 * Versions are Strings, so the caller must work out any ordering between currentVersion and
	 * forceVersion; this class does not compare them.
	 */
	private String currentVersion ;
	private String detail ;
	/**
	 * forceStatus and osType are ints whose values pass through unchecked.
	 */
	private int forceStatus ;
	private String forceVersion ;
	private String id ;
	private String installUrl ;
	/**
	 * modifyTime and createTime are longs that stay 0 until set.
	 */
	private long modifyTime ;
	private String name ;
	private int osType ;
	public long getCreateTime() {
		return createTime;
	}
	public String getCurrentVersion() {
		return currentVersion;
	}
	public String getDetail() {
		return detail;
	}
	public int getForceStatus() {
		return forceStatus;
	}
	public String getForceVersion() {
		return forceVersion;
	}
	public String getId() {
		return id;
	}
	public String getInstallUrl() {
		return installUrl;
	}
	public long getModifyTime() {
		return modifyTime;
	}
	public String getName() {
		return name;
	}
	public int getOsType() {
		return osType;
	}
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
	public void setCurrentVersion(String currentVersion) {
		this.currentVersion = currentVersion;
	}
	public void setDetail(String detail) {
		this.detail = detail;
	}
	public void setForceStatus(int forceStatus) {
		this.forceStatus = forceStatus;
	}
	public void setForceVersion(String forceVersion) {
		this.forceVersion = forceVersion;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setInstallUrl(String installUrl) {
		this.installUrl = installUrl;
	}
	public void setModifyTime(long modifyTime) {
		this.modifyTime = modifyTime;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setOsType(int osType) {
		this.osType = osType;
	}
	
}
