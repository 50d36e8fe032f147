/*
 * Generic RecyclerView adapter: a subclass supplies the holder for an inflated row and the layout
 * manager, and the base class does the inflating and binding. onCreateViewHolder inflates layoutID
 * into the parent without attaching it and wraps it through createViewHolder, then
 * onBindViewHolder hands the holder the item at its position through hold. The list starts empty,
 * so the count is zero until setItems is called.
 */
package com.welrovik.basecomponents.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items: each item's view is inflated from layoutID into the holder that
 * createViewHolder makes, which then holds the item.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter<T>.BaseRecycleViewHolder<T>> {
    private final int layoutID;
    protected final Context context;
    /**
     * setItems replaces the reference without copying, so later changes to the caller's list are
     * shown only after a notify call.
     */
    private List<T> items = new ArrayList<>();

    public BaseAdapter(int layoutID, Context context) {
        this.layoutID = layoutID;
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public abstract BaseRecycleViewHolder<T> createViewHolder(View v);

    public abstract RecyclerView.LayoutManager getLayoutManager(Context context);

    @NonNull
    @Override
    public BaseRecycleViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params come from it.
        return createViewHolder(LayoutInflater.from(context).inflate(layoutID, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecycleViewHolder<T> holder, int position) {
        holder.hold(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public abstract class BaseRecycleViewHolder<I> extends RecyclerView.ViewHolder {
        public BaseRecycleViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void hold(I item, int position);
    }
}
