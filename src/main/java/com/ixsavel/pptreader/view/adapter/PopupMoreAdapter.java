/*
 * Shows PopupMore entries as rows with an icon resource and a title, and reports a tap as the
 * row's adapter position to the OnActionMoreClick listener. viewHolder inflates item_more and
 * wraps it in a MoreViewHolder, onBindView hands the holder its entry, and the holder's own click
 * handler forwards the position. The listener comes from setOnActionMoreClick and must be set
 * before any row can be tapped.
 */
package com.ixsavel.pptreader.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseAdapter;
import com.ixsavel.pptreader.base.OnActionMoreClick;
import com.ixsavel.pptreader.base.OnOptionItemClick;
import com.ixsavel.pptreader.databinding.ItemMoreBinding;
import com.ixsavel.pptreader.model.ItemFile;
import com.ixsavel.pptreader.model.PopupMore;

import java.util.List;

public class PopupMoreAdapter extends BaseAdapter<PopupMore> {
    private ItemFile item;
    private OnOptionItemClick onOptionItemClick;
    private OnActionMoreClick onActionMoreClick;

    public void setItem(ItemFile item) {
        this.item = item;
    }

    public void setOnOptionItemClick(OnOptionItemClick onOptionItemClick) {
        this.onOptionItemClick = onOptionItemClick;
    }

    public PopupMoreAdapter(List<PopupMore> mList, Context context) {
        super(mList, context);
    }

    public void setOnActionMoreClick(OnActionMoreClick onActionMoreClick) {
        this.onActionMoreClick = onActionMoreClick;
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_more, parent, false);
        return new MoreViewHolder(view);
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        PopupMore more = mList.get(position);
        // viewHolder only ever creates MoreViewHolder, so this check passes for every row of this
        // adapter.
        if (viewHolder instanceof MoreViewHolder) {
            ((MoreViewHolder) viewHolder).setData(more);
        }
    }

    private class MoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        PopupMore popupMore;
        ItemMoreBinding itemMoreBinding;

        public MoreViewHolder(View itemView) {
            super(itemView);
            // bind attaches to the view already inflated in viewHolder rather than inflating
            // again, and the holder itself becomes the root's click handler.
            itemMoreBinding = ItemMoreBinding.bind(itemView);
            itemMoreBinding.getRoot().setOnClickListener(this);
        }

        public void setData(PopupMore popupMore) {
            this.popupMore = popupMore;
            itemMoreBinding.ivIcon.setImageResource(popupMore.getResImage());
            itemMoreBinding.tvTitle.setText(popupMore.getTitle());
        }

        @Override
        public void onClick(View v) {
            // Only the position is passed on, not the PopupMore stored by setData.
            onActionMoreClick.onClick(getPosition());
        }
    }
}
