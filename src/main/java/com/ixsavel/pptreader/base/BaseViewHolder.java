/*
 * Common parent for the app's RecyclerView view holders; only passes the item view up.
 */
package com.ixsavel.pptreader.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder{
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
