package com.jalsatix.fresh.rpc.data;

/**
 * The chosen delivery slot of a cart check; only the day that was picked is set, the others stay
 * null and are left out of the JSON.
 */
public class ShoppingCartCheckTimeDataPo {

	/**
	 * There is no constructor, so every day starts null; only the setters pick the slot.
	 */
	private String today;

	private String tomorrow;

	private String aftertomorrow;

	public String getToday() {
		return today;
	}

	public String getTomorrow() {
		return tomorrow;
	}

	public String getAftertomorrow() {
		return aftertomorrow;
	}

	public void setToday(String today) {
		this.today = today;
	}

	public void setTomorrow(String tomorrow) {
		this.tomorrow = tomorrow;
	}

	public void setAftertomorrow(String aftertomorrow) {
		this.aftertomorrow = aftertomorrow;
	}
}
