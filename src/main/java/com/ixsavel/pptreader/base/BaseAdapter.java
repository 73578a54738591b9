/*
 * Base for list adapters that keep their rows in mList and leave creating and binding the rows to
 * subclasses. RecyclerView's create and bind calls are forwarded unchanged to viewHolder and
 * onBindView.
 */
package com.ixsavel.pptreader.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavel.pptreader.view.OnActionCallback;

import java.util.List;

/**
 * RecyclerView adapter over mList; subclasses create and bind rows through viewHolder and
 * onBindView, and report events through mCallback.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must not be null, because getItemCount reads its size; changing it requires the usual notify
     * calls so the RecyclerView redraws.
     */
    protected List<T> mList;
    protected Context context;
    /**
     * Null until setmCallback is called, so subclasses need to check it before use.
     */
    protected OnActionCallback mCallback;

    public BaseAdapter(List<T> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    public void setmCallback(OnActionCallback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * Returns the adapter's own list object, so edits through it change what the adapter shows.
     */
    public List<T> getList() {
        return mList;
    }

    /**
     * viewType is what getItemViewType returns; this base does not override it, so the value is 0
     * unless a subclass does.
     */
    protected abstract RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindView(RecyclerView.ViewHolder viewHolder, int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindView(holder, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
