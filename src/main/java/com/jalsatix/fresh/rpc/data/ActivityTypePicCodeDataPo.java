package com.jalsatix.fresh.rpc.data;

/**
 * Request data for the activity picture lookup; type is the activity code.
 */
public class ActivityTypePicCodeDataPo {

	private String type;

	/**
	 * There is no no-argument constructor; type must be given when the request is built.
	 */
	public ActivityTypePicCodeDataPo(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
