/*
 * Builds a ProductDetailNewFragment_ from the args bundle, which the two withData overloads fill
 * under separate keys, so a Serializable and a String can both be passed.
 */
package com.jalsatix.fresh.fragment;

import java.io.Serializable;

import org.androidannotations.api.builder.FragmentBuilder;

public class ProductDetailNewFragmentBuilder extends FragmentBuilder<ProductDetailNewFragmentBuilder, ProductDetailNewFragment> {

    public ProductDetailNewFragment build() {
        ProductDetailNewFragment_ fragment = new ProductDetailNewFragment_();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A Serializable goes under "dataSerializable".
     */
    public ProductDetailNewFragmentBuilder withData(Serializable data) {
        args.putSerializable("dataSerializable", data);
        return this;
    }

    /**
     * A String goes under "data"; because String is the more specific type, a String argument
     * always picks this overload.
     */
    public ProductDetailNewFragmentBuilder withData(String data) {
        args.putString("data", data);
        return this;
    }
}
