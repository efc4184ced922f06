/*
 * Builds an AddressFragment_ with the builder's collected argument Bundle attached, and returns it
 * typed as AddressFragment.
 */
package com.jalsatix.fresh.fragment;

public class AddressFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<AddressFragmentBuilder, AddressFragment> {
    public AddressFragmentBuilder() {
        super();
    }

    public AddressFragment build() {
        AddressFragment_ fragment = new AddressFragment_();
        // Arguments must be set before the fragment is attached to its host.
        fragment.setArguments(this.args);
        return fragment;
    }
}
