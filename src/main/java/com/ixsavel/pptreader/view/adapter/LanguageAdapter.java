/*
 * Binds each ItemLanguage to a row and sends a tapped row's item to the adapter's callback. The
 * holder stores the bound item in the row's tag, so a listener set once per holder always reports
 * the item the row shows now.
 */
package com.ixsavel.pptreader.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.base.BaseAdapter;
import com.ixsavel.pptreader.base.BaseViewHolder;
import com.ixsavel.pptreader.databinding.ItemLanguageBinding;
import com.ixsavel.pptreader.model.ItemLanguage;

import java.util.List;

/**
 * Language rows: flag, name and check mark. A tap reports the row's item under "KEY_LANGUAGE".
 */
public class LanguageAdapter extends BaseAdapter<ItemLanguage> {

    public LanguageAdapter(List<ItemLanguage> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        ItemLanguageBinding binding = ItemLanguageBinding.inflate(LayoutInflater.from(context), parent, false);
        return new LanguageViewHolder(binding);
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        ((LanguageViewHolder) viewHolder).onBind(mList.get(position));
    }

    private class LanguageViewHolder extends BaseViewHolder {
        private final ItemLanguageBinding binding;

        public LanguageViewHolder(ItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is created once per holder, but rows are recycled, so it reads the item
            // from the tag that onBind sets instead of capturing one.
            itemView.setOnClickListener(view -> {
                // With no callback set, taps are ignored.
                if (mCallback != null) {
                    mCallback.callback(Const.KEY_LANGUAGE, itemView.getTag());
                }
            });
        }

        public void onBind(ItemLanguage item) {
            itemView.setTag(item);
            binding.imgFlag.setImageResource(item.getImageFlag());
            binding.tvLanguage.setText(item.getName());
            // The check mark image is taken from the item, so a row shows a new selection only
            // after it is bound again.
            binding.rbCheck.setImageResource(item.getImgSelect());
        }
    }
}
