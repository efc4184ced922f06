package com.jalsatix.fresh.rpc;

/**
 * Base of every request wrapper: its fields are the JSON envelope around the subclass's content.
 * The id stays null unless given, so a bare HttpPo serializes to an empty object.
 */
public class HttpPo {
	private String id;

	/**
	 * Leaves id null, which Gson omits.
	 */
	public HttpPo() {
	}

	/**
	 * Gson writes this id next to the subclass's own fields in one object.
	 */
	public HttpPo(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
