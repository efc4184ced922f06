/*
 * Builds an OrdersDetailNewFragment_ whose arguments are this builder's args, filled through the
 * chained withOid setter.
 */
package com.jalsatix.fresh.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public class OrdersDetailNewFragmentBuilder extends FragmentBuilder<OrdersDetailNewFragmentBuilder, OrdersDetailNewFragment> {

    public OrdersDetailNewFragment build() {
        OrdersDetailNewFragment_ fragment = new OrdersDetailNewFragment_();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the id under the key "oid"; a second call replaces the first value.
     */
    public OrdersDetailNewFragmentBuilder withOid(String oid) {
        args.putString("oid", oid);
        return this;
    }
}
