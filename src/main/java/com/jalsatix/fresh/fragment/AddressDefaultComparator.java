/*
 * Comparator that puts addresses flagged as default ahead of the others when an address list for
 * AddressSelectFragment is sorted.
 */
package com.jalsatix.fresh.fragment;

import com.jalsatix.fresh.rpc.load.entity.ReUsersAddressListPo;

import java.util.Comparator;

class AddressDefaultComparator
    implements Comparator
{

    final AddressSelectFragment fragment;

    AddressDefaultComparator(AddressSelectFragment addressselectfragment) {
        super();
        fragment = addressselectfragment;
    }

    @Override
    public int compare(Object obj, Object obj1)
    {
        return compareByDefault((ReUsersAddressListPo)obj, (ReUsersAddressListPo)obj1);
    }

    // Orders by the default flag, descending; a missing flag counts as "0".
    public int compareByDefault(ReUsersAddressListPo reusersaddresslistpo, ReUsersAddressListPo reusersaddresslistpo1)
    {
        String obj = reusersaddresslistpo1.getDefault() != null ? reusersaddresslistpo1.getDefault() : "0";
        String obj1 = reusersaddresslistpo.getDefault() != null ? reusersaddresslistpo.getDefault() : "0";
        // The second argument's flag is the receiver, which reverses natural String order: first
        // "1", second "0" gives "0".compareTo("1") < 0, so the first sorts ahead. Comparison is
        // lexicographic, not numeric.
        return obj.compareTo(obj1);
    }
}
