/*
 * Builder that makes a new BindPhoneFragment_ on each build call and gives it the collected
 * arguments bundle.
 */
package com.jalsatix.fresh.fragment;

public class BindPhoneFragmentBuilder
    extends org.androidannotations.api.builder.FragmentBuilder<BindPhoneFragmentBuilder, BindPhoneFragment>
{


    @Override
    public BindPhoneFragment build() {
        BindPhoneFragment_ fragment_ = new BindPhoneFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
