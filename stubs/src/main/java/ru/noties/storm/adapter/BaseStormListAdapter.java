// Stand-in for Storm ORM's ru.noties.storm.adapter.BaseStormListAdapter: a ListView adapter over a
// list of items; subclasses make and fill the row views.
package ru.noties.storm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseStormListAdapter<T> extends BaseAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    private final List<T> items = new ArrayList<T>();

    public BaseStormListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return context;
    }

    /** Shows the given items instead of the current ones. */
    public void setItems(List<T> items) {
        setItems(items, true);
    }

    public void setItems(List<T> items, boolean notify) {
        this.items.clear();
        if (items != null) this.items.addAll(items);
        if (notify) notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        if (items != null) this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(inflater, position, parent);
        bindView(position, view);
        return view;
    }

    protected abstract View newView(LayoutInflater inflater, int position, ViewGroup parent);

    protected abstract void bindView(int position, View view);
}
