/*
 * Builds a ShoppingCartSubmitFragment_ whose argument bundle can carry the submitted-order result.
 */
package com.jalsatix.fresh.fragment;

import com.jalsatix.fresh.rpc.load.entity.ReOrderSubmitOrderPo;

public class ShoppingCartSubmitFragmentBuilder
		extends
		org.androidannotations.api.builder.FragmentBuilder<ShoppingCartSubmitFragmentBuilder, ShoppingCartSubmitFragment> {
	public ShoppingCartSubmitFragment build() {
		ShoppingCartSubmitFragment_ fragment_ = new ShoppingCartSubmitFragment_();
		fragment_.setArguments(args);
		return fragment_;
	}

	/**
	 * Stores the order data under the key "data" as a Serializable. Call it before build(), which
	 * attaches the same bundle.
	 */
	public ShoppingCartSubmitFragmentBuilder withOrderData(
			ReOrderSubmitOrderPo dataValue) {
		args.putSerializable("data", dataValue);
		return this;
	}
}
