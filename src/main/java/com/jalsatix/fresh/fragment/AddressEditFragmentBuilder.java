/*
 * Builds an AddressEditFragment_ whose argument bundle carries the address to edit.
 */
package com.jalsatix.fresh.fragment;

import com.jalsatix.fresh.rpc.load.entity.ReUsersAddressListPo;

public class AddressEditFragmentBuilder extends
		org.androidannotations.api.builder.FragmentBuilder<AddressEditFragmentBuilder, AddressEditFragment> {
	public AddressEditFragment build() {
		AddressEditFragment_ fragment_ = new AddressEditFragment_();
		fragment_.setArguments(args);
		return fragment_;
	}

	/**
	 * Stores the address under the key "data" as a Serializable. Call it before build(), which
	 * attaches this same args bundle.
	 */
	public AddressEditFragmentBuilder withAddressData(ReUsersAddressListPo dataValue) {
		args.putSerializable("data", dataValue);
		return this;
	}
}
