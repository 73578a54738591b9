/*
 * Lists PopupData options as rows with a title and a checked or unchecked icon, and lets a tap
 * select exactly one row. onBind stores each row's PopupData as the view tag. The click listener
 * reads that tag back, flips the item's sort direction, clears the selected flag on every item,
 * sets it on the tapped one and reports the item's index to mCallback.
 */
package com.ixsavel.pptreader.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseAdapter;
import com.ixsavel.pptreader.base.BaseViewHolder;
import com.ixsavel.pptreader.databinding.ItemPopupBinding;
import com.ixsavel.pptreader.model.PopupData;

import java.util.List;

public class PopupAdapter extends BaseAdapter<PopupData> {

    public PopupAdapter(List<PopupData> mList, Context context) {
        super(mList, context);


    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        ItemPopupBinding binding = ItemPopupBinding.inflate(LayoutInflater.from(context), parent, false);
        return new PopupViewHolder(binding);
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        PopupViewHolder holder = (PopupViewHolder) viewHolder;
        holder.onBind(mList.get(position));
    }

    private class PopupViewHolder extends BaseViewHolder {

        private final ItemPopupBinding binding;

        public PopupViewHolder(ItemPopupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The listener relies on onBind having set the tag first. No notify call is made here,
            // so the icons show the new flags only when rows are bound again. Example: tapping the
            // third row sends "2" along with its PopupData.
            itemView.setOnClickListener(v -> {
                PopupData data = (PopupData) itemView.getTag();
                data.setSortUp(!data.isSortUp());
                for (int i = 0; i<mList.size(); i++){
                    mList.get(i).setSelected(false);
                }
                data.setSelected(true);
                mCallback.callback("" + mList.indexOf(data), data);
            });

        }

        public void onBind(PopupData data) {
            itemView.setTag(data);
            binding.tvTitle.setText(data.getTitle());
            binding.tvTitle.setTextColor(Color.parseColor("#3C3C3C"));
            if (data.isSelected()){
                binding.ivIcon.setImageResource(R.drawable.ic_checked);
            }else {
                binding.ivIcon.setImageResource(R.drawable.ic_unchecked);
            }
            binding.tvTitle.setSelected(data.isSelected());


        }
    }
}
