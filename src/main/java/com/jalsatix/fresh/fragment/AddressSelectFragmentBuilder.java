/*
 * Builder that makes a new AddressSelectFragment_ on each build call and gives it the arguments
 * bundle collected by FragmentBuilder.
 */
package com.jalsatix.fresh.fragment;

public class AddressSelectFragmentBuilder
    extends org.androidannotations.api.builder.FragmentBuilder<AddressSelectFragmentBuilder, AddressSelectFragment>
{


    @Override
    public AddressSelectFragment build() {
        AddressSelectFragment_ fragment_ = new AddressSelectFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
