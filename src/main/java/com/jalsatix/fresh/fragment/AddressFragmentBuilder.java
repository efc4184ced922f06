package com.jalsatix.fresh.fragment;

public class AddressFragmentBuilder extends org.androidannotations.api.a.c<AddressFragmentBuilder, AddressFragment> {
    public AddressFragmentBuilder() {
        super();
    }

    /**
     * Builds the generated subclass and hands it the arguments collected by this builder.
     */
    public AddressFragment a() {
        AddressFragment_ fragment = new AddressFragment_();
        fragment.setArguments(this.a);
        return fragment;
    }
}
