/*
 * Builds the head section of a host activity page: an optional title image, an optional block of
 * three featured product images, and a container of two-item product rows. One bind takes the
 * section description and shows or hides the title image. The other takes the product list and
 * uses its size to decide whether the featured block is used. It tags each featured image with the
 * data for that product and hands the remaining items to addTableRow. onItemClick passes a clicked
 * view on to the hosting context.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.android.volley.cache.a.m;
import com.android.volley.ui.NetworkImageViewPlus;
import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.callback.ViewListener;
import com.jalsatix.fresh.rpc.data.CommodityQueryProductDetailDataPo;
import com.jalsatix.fresh.rpc.load.entity.ReActivityProductQueryPicListPo;
import com.jalsatix.fresh.rpc.load.entity.ReActivityTypePicCodePo;

import java.util.Collections;
import java.util.List;

public class HostActivityOneHeadView extends LinearLayout {

    LinearLayout ll_host_activity_head, tl_host_activity_head;

    NetworkImageViewPlus rimg_host_head_gratitude, rimg_host_activity_head_adv, rimg_host_head_newproduct, rimg_host_head_purchase;

    public HostActivityOneHeadView(Context context) {
        super(context);
    }

    public void bind(ReActivityTypePicCodePo item) {
        // Null and empty title URLs both hide the title image.
        if (TextUtils.isEmpty(item.getImageTitle())) {
            rimg_host_activity_head_adv.setVisibility(View.GONE);
        } else {
            rimg_host_activity_head_adv.setVisibility(View.VISIBLE);
            rimg_host_activity_head_adv.setImageUrl(item.getImageTitle(), new m(MyApplication.getInstance().getRequestQueue()));
        }
    }

    public void bind(List<ReActivityProductQueryPicListPo> list) {
        // Sizes route as follows: even sizes (0, 2, 4) all go to rows with the featured block
        // hidden; 1 also goes to rows; odd sizes of 3 or more fill the block first, e.g. 3 leaves
        // nothing for the rows.
        int num = list.size();
        if (num % 2 == 0) {
            ll_host_activity_head.setVisibility(View.GONE);
            addTableRow(list);
        } else if (num < 3) {
            ll_host_activity_head.setVisibility(View.GONE);
            addTableRow(list);
        } else {
            // odd count of three or more: the first three sorted items fill the head images
            Collections.sort(list, new HostOneHeadSortComparator(this));
            ll_host_activity_head.setVisibility(View.VISIBLE);
            ReActivityProductQueryPicListPo head0 = list.get(0);
            rimg_host_head_purchase.setImageUrl(head0.getShowRegionName(), new m(MyApplication.getInstance().getRequestQueue()));
            // The tag carries sort, the id of the static ImageDisplayOptions.lastSearchedStore as
            // read at bind time, product id, depot goods id and name; the image URL itself comes
            // from getShowRegionName.
            rimg_host_head_purchase.setTag(new CommodityQueryProductDetailDataPo(head0.getProductSort(), ImageDisplayOptions.lastSearchedStore.getId(), head0
                    .getId(), head0.getDepotGoodsId(), head0.getName()));
            ReActivityProductQueryPicListPo head1 = list.get(1);
            rimg_host_head_gratitude.setImageUrl(head1.getShowRegionName(), new m(MyApplication.getInstance().getRequestQueue()));
            rimg_host_head_gratitude.setTag(new CommodityQueryProductDetailDataPo(head1.getProductSort(), ImageDisplayOptions.lastSearchedStore.getId(), head1
                    .getId(), head1.getDepotGoodsId(), head1.getName()));
            ReActivityProductQueryPicListPo head2 = list.get(2);
            rimg_host_head_newproduct.setImageUrl(head2.getShowRegionName(), new m(MyApplication.getInstance().getRequestQueue()));
            rimg_host_head_newproduct.setTag(new CommodityQueryProductDetailDataPo(head2.getProductSort(), ImageDisplayOptions.lastSearchedStore.getId(), head2
                    .getId(), head2.getDepotGoodsId(), head2.getName()));
            // subList(3, num) keeps indices 3 to num-1, so with 5 items it passes items 3 and
            // 4: every item after the three featured images goes into the rows.
            List<ReActivityProductQueryPicListPo> list2 = list.subList(3, num);
            // list2 is a view backed by list, not a copy.
            addTableRow(list2);
        }
    }

    private void addTableRow(List<ReActivityProductQueryPicListPo> list) {
        int num = list.size();
        // Only this branch sets the container's visibility, so a non-empty list leaves it as it
        // was; each call adds rows without removing earlier ones.
        if (num == 0) {
            tl_host_activity_head.setVisibility(View.GONE);
        } else {
            ActivityProductRowView mTableRow = null;
            // two items per row
            for (int i = 0; i < num; i++) {
                // i is 0 on the first pass, so a row always exists before bind; 5 items make rows
                // at i = 0, 2 and 4, the last holding one item.
                if (i % 2 == 0) {
                    mTableRow = ActivityProductRowView_.build(getContext());
                    mTableRow.setOnActivityProductRowItemClickListrner(new HostOneHeadItemClickCallback(this));
                    tl_host_activity_head.addView(mTableRow);
                }
                // The row receives the list index, so the second row sees 2 and 3 rather than 0
                // and 1.
                mTableRow.bind(i, list.get(i));
            }
        }
    }

    void onItemClick(View v) {
        // The context must implement ViewListener, or the cast throws.
        ViewListener viewListener = (ViewListener) getContext();
        viewListener.onItemClick(v);
    }
}
