/*
 * Builds the product search screen as a ProductSearchFragment_ whose arguments are the builder's
 * args bundle.
 */
package com.jalsatix.fresh.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public class ProductSearchFragmentBuilder extends FragmentBuilder<ProductSearchFragmentBuilder, ProductSearchFragment> {

    public ProductSearchFragment build() {
        ProductSearchFragment_ fragment = new ProductSearchFragment_();
        fragment.setArguments(args);
        return fragment;
    }

}
