/*
 * Sorts user addresses so those with a higher default flag come first. It adapts the raw, untyped
 * Comparator interface to address entries.
 */
package com.jalsatix.fresh.fragment;

import com.jalsatix.fresh.rpc.load.entity.ReUsersAddressListPo;

import java.util.Comparator;

class AddressDefaultComparator2 implements Comparator {
    final AddressFragment fragment;

    AddressDefaultComparator2(AddressFragment fragment) {
        this.fragment = fragment;
    }

    // Orders addresses by their default flag, descending; a missing flag counts as "0".
    public int compareByDefault(ReUsersAddressListPo po1, ReUsersAddressListPo po2) {
        // Uses String comparison with the arguments swapped. Example: po1 flag "1" and po2 flag
        // null gives "0".compareTo("1"), a negative result, so po1 sorts first.
        return (po2.getDefault() == null ? "0" : po2.getDefault()).compareTo((po1.getDefault() == null ? "0" : po1.getDefault()));
    }

    @Override
    public int compare(Object first, Object second) {
        // The raw Comparator lets any Object in, so an element that is not a ReUsersAddressListPo
        // throws ClassCastException here.
        return this.compareByDefault(((ReUsersAddressListPo)first), ((ReUsersAddressListPo)second));
    }
}
