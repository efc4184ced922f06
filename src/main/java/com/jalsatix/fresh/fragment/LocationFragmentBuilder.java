/*
 * Builds the location screen as a LocationFragment_ instance whose arguments are whatever was put
 * in the builder's args bundle.
 */
package com.jalsatix.fresh.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public class LocationFragmentBuilder extends FragmentBuilder<LocationFragmentBuilder, LocationFragment> {

    @Override
    public LocationFragment build() {
        LocationFragment_ fragment = new LocationFragment_();
        fragment.setArguments(args);
        return fragment;
    }

}
