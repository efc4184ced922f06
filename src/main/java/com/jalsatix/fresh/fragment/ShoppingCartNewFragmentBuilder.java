/*
 * Creates the ShoppingCartNewFragment_ subclass and attaches the builder's argument bundle. This
 * builder adds no arguments of its own.
 */
package com.jalsatix.fresh.fragment;

public class ShoppingCartNewFragmentBuilder extends
		org.androidannotations.api.builder.FragmentBuilder<ShoppingCartNewFragmentBuilder, ShoppingCartNewFragment> {
	public ShoppingCartNewFragment build() {
		ShoppingCartNewFragment_ fragment_ = new ShoppingCartNewFragment_();
		fragment_.setArguments(args);
		return fragment_;
	}
}
