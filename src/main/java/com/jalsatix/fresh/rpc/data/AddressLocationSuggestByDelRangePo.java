package com.jalsatix.fresh.rpc.data;

/**
 * Request data for address suggestions within the delivery range; dels is the text the user typed.
 */
public class AddressLocationSuggestByDelRangePo {

	/**
	 * Sent as given; a null value drops the key from the JSON.
	 */
	private String dels;

	public AddressLocationSuggestByDelRangePo(String dels) {
		this.dels = dels;
	}

	public String getDels() {
		return dels;
	}

	public void setDels(String dels) {
		this.dels = dels;
	}
}
