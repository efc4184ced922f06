package com.jalsatix.fresh.rpc.load.data;

import java.io.Serializable;

/**
 * One suggested address inside the delivery range. It travels as an intent extra, and the
 * suggestion list shows it through toString.
 */
public class ReAddressLocationSuggestByDelRangeItemPo implements Serializable {

	/**
	 * Every field must stay Serializable, or putting the item in an intent fails.
	 */
	private String title;

	private String city;

	public ReAddressLocationSuggestByDelRangeItemPo(String title, String city) {
		this.title = title;
		this.city = city;
	}

	public String getCity() {
		return city;
	}

	public String getTitle() {
		return title;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Only the title is shown; city never appears in the list text.
	 */
	@Override
	public String toString() {
		return title;
	}
}
