/*
 * Orders ReActivityProductQueryPicListPo items by their sorting value, smallest first. The raw
 * compare casts both arguments, so a list holding any other type throws ClassCastException when
 * sorted.
 */
package com.jalsatix.fresh.view;

import com.jalsatix.fresh.rpc.load.entity.ReActivityProductQueryPicListPo;

import java.util.Comparator;

class HostOneHeadSortComparator
    implements Comparator
{

    final HostActivityOneHeadView host;

    HostOneHeadSortComparator(HostActivityOneHeadView host) {
        this.host = host;
    }

    public int compareBySorting(ReActivityProductQueryPicListPo left, ReActivityProductQueryPicListPo right) {
        // The sign of the difference decides the order; for example, sorting 2 against 5 gives -3,
        // so the left item comes first.
        return (left.getSorting() - right.getSorting());
    }

    @Override
    public int compare(Object obj, Object obj1) {
        return compareBySorting(((ReActivityProductQueryPicListPo) obj), ((ReActivityProductQueryPicListPo) obj1));
    }
}
