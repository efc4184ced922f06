package com.jalsatix.fresh.rpc.load.data;

/**
 * One delivery type, e.g. keyValue DELIVERY_HOME; keyName is the text shown. The picker wheel shows it through toString, and
 * the one-argument constructor makes its empty placeholder row.
 */
public class ReShoppingCartCheckDeliveryItemPo {

	private String keyName;

	private String keyValue;

	/**
	 * keyValue stays null here, so the placeholder row carries no delivery type to submit.
	 */
	public ReShoppingCartCheckDeliveryItemPo(String keyName) {
		this.keyName = keyName;
	}

	public String getKeyName() {
		return keyName;
	}

	public String getKeyValue() {
		return keyValue;
	}

	public void setKeyName(String keyName) {
		this.keyName = keyName;
	}

	public void setKeyValue(String keyValue) {
		this.keyValue = keyValue;
	}

	/**
	 * Changing this changes the wheel text.
	 */
	@Override
	public String toString() {
		return keyName;
	}
}
