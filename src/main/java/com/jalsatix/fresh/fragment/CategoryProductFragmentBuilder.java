/*
 * Builder for CategoryProductFragment_ that can carry the category id as an argument.
 */
package com.jalsatix.fresh.fragment;

public class CategoryProductFragmentBuilder
    extends org.androidannotations.api.builder.FragmentBuilder<CategoryProductFragmentBuilder, CategoryProductFragment>
{


    @Override
    public CategoryProductFragment build() {
        CategoryProductFragment_ fragment_ = new CategoryProductFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public CategoryProductFragmentBuilder setData(String data) {
        // The "data" key is what CategoryProductFragment_.readArguments reads into categoryId.
        args.putString("data", data);
        return this;
    }

}
