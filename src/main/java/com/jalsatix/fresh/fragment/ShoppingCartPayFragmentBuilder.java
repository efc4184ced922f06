/*
 * Creates the ShoppingCartPayFragment_ subclass and attaches the builder's argument bundle, to
 * which this builder adds no entries.
 */
package com.jalsatix.fresh.fragment;

public class ShoppingCartPayFragmentBuilder extends
		org.androidannotations.api.builder.FragmentBuilder<ShoppingCartPayFragmentBuilder, ShoppingCartPayFragment> {
	public ShoppingCartPayFragment build() {
		ShoppingCartPayFragment_ fragment_ = new ShoppingCartPayFragment_();
		fragment_.setArguments(args);
		return fragment_;
	}
}
