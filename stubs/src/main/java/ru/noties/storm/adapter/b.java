// Stand-in for Storm ORM's RecyclerView list adapter (ru.noties.storm.adapter.b, a short name): a
// RecyclerView adapter over a list; subclasses make the holders and bind them.
package ru.noties.storm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class b extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private List<?> list = new ArrayList<Object>();

    public b(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setList(List<?> list) {
        this.list = list != null ? list : new ArrayList<Object>();
        notifyDataSetChanged();
    }

    /** The item at a position. */
    public Object a(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return b(inflater, parent, viewType);
    }

    protected abstract RecyclerView.ViewHolder b(LayoutInflater inflater, ViewGroup parent, int viewType);
}
