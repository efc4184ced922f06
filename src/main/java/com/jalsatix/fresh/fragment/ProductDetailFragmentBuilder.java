/*
 * Builds a ProductDetailFragment_ whose arguments are this builder's args bundle, filled through
 * the chained withData setter.
 */
package com.jalsatix.fresh.fragment;

import java.io.Serializable;

import org.androidannotations.api.builder.FragmentBuilder;

public class ProductDetailFragmentBuilder extends FragmentBuilder<ProductDetailFragmentBuilder, ProductDetailFragment> {

    public ProductDetailFragment build() {
        ProductDetailFragment_ fragment = new ProductDetailFragment_();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts the value under the key "data", replacing any earlier value stored there.
     */
    public ProductDetailFragmentBuilder withData(Serializable data) {
        args.putSerializable("data", data);
        return this;
    }
}
