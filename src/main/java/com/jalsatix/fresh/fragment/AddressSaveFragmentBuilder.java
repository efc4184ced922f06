/*
 * Builder that makes a new AddressSaveFragment_ on each build call and gives it the arguments
 * bundle collected by FragmentBuilder.
 */
package com.jalsatix.fresh.fragment;

public class AddressSaveFragmentBuilder
    extends org.androidannotations.api.builder.FragmentBuilder<AddressSaveFragmentBuilder, AddressSaveFragment>
{


    @Override
    public AddressSaveFragment build() {
        AddressSaveFragment_ fragment_ = new AddressSaveFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
