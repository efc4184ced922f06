/*
 * Builds the search history screen as a ProductSearchHistoryFragment_ whose arguments are the
 * builder's args bundle, with nothing else set.
 */
package com.jalsatix.fresh.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public class ProductSearchHistoryFragmentBuilder extends FragmentBuilder<ProductSearchHistoryFragmentBuilder, ProductSearchHistoryFragment> {

    public ProductSearchHistoryFragment build() {
        ProductSearchHistoryFragment_ fragment = new ProductSearchHistoryFragment_();
        fragment.setArguments(args);
        return fragment;
    }

}
