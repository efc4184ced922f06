package com.jalsatix.fresh.rpc.load.data;

/**
 * One name/value property shown on the product detail page.
 */
public class ReProductDetailShowPropPo {

	/**
	 * Either stays null when the reply omits it, so check before display.
	 */
	private String name;

	private String value;

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
