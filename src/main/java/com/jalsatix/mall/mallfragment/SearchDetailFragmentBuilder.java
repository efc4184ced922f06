/*
 * Stores a keyword in the builder's args bundle and hands that bundle to a new
 * SearchDetailFragment_ as its arguments; setKeyword returns the builder so calls chain.
 */
package com.jalsatix.mall.mallfragment;

import org.androidannotations.api.builder.FragmentBuilder;

public class SearchDetailFragmentBuilder
        extends FragmentBuilder<SearchDetailFragmentBuilder, SearchDetailFragment> {

    public SearchDetailFragment build() {
        SearchDetailFragment_ fragment_ = new SearchDetailFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public SearchDetailFragmentBuilder setKeyword(String keyword) {
        args.putString("keyword", keyword);
        return this;
    }
}
