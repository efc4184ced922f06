/*
 * Creates the ShoppingCartUnLoginFragment_ subclass and attaches the builder's argument bundle, to
 * which this builder adds no entries.
 */
package com.jalsatix.fresh.fragment;

public class ShoppingCartUnLoginFragmentBuilder
		extends
		org.androidannotations.api.builder.FragmentBuilder<ShoppingCartUnLoginFragmentBuilder, ShoppingCartUnLoginFragment> {
	public ShoppingCartUnLoginFragment build() {
		ShoppingCartUnLoginFragment_ fragment_ = new ShoppingCartUnLoginFragment_();
		fragment_.setArguments(args);
		return fragment_;
	}
}
