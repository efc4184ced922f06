/*
 * Flattens activity regions and their products into one list with pinned section headers. bindData
 * turns each region into a header item of type 1, followed by its products as type 0 items. It
 * also records each header in mItems for section lookup. Header rows become
 * HostActivitySelectionView and stay pinned while scrolling, and product rows become
 * HostActivityAdapterView. The SectionIndexer methods convert between section numbers and list
 * positions using the count and total fields set during flattening.
 */
package com.jalsatix.fresh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import com.jalsatix.fresh.rpc.load.entity.ReActivityProductQueryNormalListPo;
import com.jalsatix.fresh.rpc.load.entity.ReCommodityQueryProductDetailPo;
import com.jalsatix.fresh.view.HostActivityAdapterView;
import com.jalsatix.fresh.view.HostActivityAdapterView_;
import com.jalsatix.fresh.view.HostActivitySelectionView;
import com.jalsatix.fresh.view.HostActivitySelectionView_;
import com.jalsatix.mall.view.PinnedSectionListView;

import java.util.ArrayList;
import java.util.List;

import ru.noties.storm.adapter.BaseStormListAdapter;

public class HostActivityAdapter extends
        BaseStormListAdapter<AdapterItem> implements
        PinnedSectionListView.PinnedSectionListAdapter, SectionIndexer {

    /**
     * One header per region, indexed by section number. This is what getSections returns and
     * getPositionForSection reads.
     */
    AdapterItem[] mItems;

    public HostActivityAdapter(Context context) {
        super(context);
    }

    /**
     * Example: two regions, the first with two products and the second with one. The first header
     * gets count 0 and total 0, and its products get totals 1 and 2 with count 0. The second
     * header gets count 1 and total 3, and its product gets total 4 with count 1. So total is the
     * flattened position and count is the section index.
     */
    public void bindData(List<ReActivityProductQueryNormalListPo> dataList) {
        clearItems();
        mItems = new AdapterItem[dataList.size()];
        List<AdapterItem> itemsList = new ArrayList<AdapterItem>();
        int count = 0, total = 0;
        for (ReActivityProductQueryNormalListPo reActivityProductQueryNormalListPo : dataList) {
            AdapterItem item = new AdapterItem(this, 1,
                    reActivityProductQueryNormalListPo.getShowRegionName());
            // count advances once per region, while total advances for every header and product,
            // so they diverge after the first product.
            item.count = count++;
            item.total = total++;
            mItems[item.count] = item;
            itemsList.add(item);
            List<ReCommodityQueryProductDetailPo> productDtoList = reActivityProductQueryNormalListPo
                    .getProductDto();
            // A region with a null or empty product list still gets its header row.
            if (productDtoList != null && productDtoList.size() > 0) {
                for (ReCommodityQueryProductDetailPo reCommodityQueryProductDetailPo : reActivityProductQueryNormalListPo
                        .getProductDto()) {
                    AdapterItem itemChild = new AdapterItem(this, 0,
                            reCommodityQueryProductDetailPo.getImageUrl());
                    // Each product inherits its header's section number, so getSectionForPosition
                    // maps it back to that region.
                    itemChild.count = item.count;
                    itemChild.total = total++;
                    itemChild.product = reCommodityQueryProductDetailPo;
                    itemsList.add(itemChild);
                }
            }
        }
        setItems(itemsList);
    }

    @Override
    protected View newView(LayoutInflater inflater, int position,
            ViewGroup parent) {
        int id = getItemViewType(position);
        // The view type decides the row class: 1 builds a header view and 0 builds a product view.
        return id == 1 ? HostActivitySelectionView_.build(getContext())
                : HostActivityAdapterView_.build(getContext());
    }

    @Override
    protected void bindView(int position, View view) {
        AdapterItem item = getItem(position);
        if (item.id == 1) {
            ((HostActivitySelectionView) view)
                    .bind(item.label);
        } else {
            // The item is stored as the view's tag, and a new click listener is attached on each
            // bind. This lets the listener find the product behind the clicked row.
            view.setTag(item);
            ((HostActivityAdapterView) view)
                    .addOnButtonClickListener(new HostActivityClickListener(
                            this));
            ((HostActivityAdapterView) view).bind(item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The item's id doubles as its view type, so it must stay 0 or 1 to match
        // getViewTypeCount.
        return ((AdapterItem) getItem(position)).id;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only header rows, type 1, are pinned at the top while their section scrolls.
        return viewType == 1;
    }

    @Override
    public int getPositionForSection(int section) {
        // A section past the end is clamped to the last header. With the example above, section 5
        // becomes 1 and returns position 3.
        if (section >= mItems.length) {
            section = mItems.length - 1;
        }
        return mItems[section].total;
    }

    @Override
    public int getSectionForPosition(int position) {
        // A position past the end is clamped to the last row. With the example, position 9 becomes
        // 4, which lies in section 1.
        if (position >= getCount()) {
            position = getCount() - 1;
        }
        return ((AdapterItem) getItem(position)).count;
    }

    @Override
    public AdapterItem[] getSections() {
        return mItems;
    }

}
