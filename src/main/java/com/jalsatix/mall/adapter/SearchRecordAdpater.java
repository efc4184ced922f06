/*
 * Lists saved search history entries: newView builds a SearchRecordView through its generated
 * build method, and bindView gives it the HistorySearchInfo at that position. Item ids are
 * positions, so an id names a row only until the list changes.
 */
package com.jalsatix.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatix.mall.db.entity.HistorySearchInfo;
import com.jalsatix.mall.view.SearchRecordView;
import com.jalsatix.mall.view.SearchRecordView_;

import ru.noties.storm.adapter.BaseStormListAdapter;

public class SearchRecordAdpater extends BaseStormListAdapter<HistorySearchInfo> {

    public SearchRecordAdpater(Context context) {
        super(context);
    }

    @Override
    protected View newView(LayoutInflater inflater, int position, ViewGroup parent) {
        return SearchRecordView_.build(getContext());
    }

    @Override
    protected void bindView(int position, View view) {
        HistorySearchInfo search = getItem(position);
        ((SearchRecordView) view).bind(search);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
