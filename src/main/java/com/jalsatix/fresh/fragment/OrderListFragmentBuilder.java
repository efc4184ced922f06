/*
 * Builds the order list screen as an OrderListFragment_ whose arguments are the builder's args
 * bundle, with no extra options added.
 */
package com.jalsatix.fresh.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public class OrderListFragmentBuilder extends FragmentBuilder<OrderListFragmentBuilder, OrderListFragment> {

    public OrderListFragment build() {
        OrderListFragment_ fragment = new OrderListFragment_();
        fragment.setArguments(args);
        return fragment;
    }
}
