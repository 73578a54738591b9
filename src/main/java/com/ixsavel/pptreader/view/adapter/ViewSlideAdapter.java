/*
 * Shows slide thumbnails with a page number and a bookmark toggle, and reports taps through
 * mCallback. Bitmaps arrive later through setBitmap, which stores each one on the MySlide at that
 * index and, unless told not to, rebinds that row. update swaps in a new list and rebinds every
 * row. A row tap sends KEY_CLICK_ITEM with its MySlide. A bookmark tap flips the slide's flag,
 * rebinds the row and sends KEY_BOOKMARK or KEY_NOT_BOOKMARK to match the new state.
 */
package com.ixsavel.pptreader.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseAdapter;
import com.ixsavel.pptreader.base.BaseViewHolder;
import com.ixsavel.pptreader.databinding.ItemSlideViewBinding;
import com.ixsavel.pptreader.model.MySlide;
import com.wxiwei.office.pg.control.Presentation;

import java.util.List;

public class ViewSlideAdapter extends BaseAdapter<MySlide> {

    private Presentation presentation;
    public static final int TYPE_ITEM = 1;

    public ViewSlideAdapter(List<MySlide> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        ItemSlideViewBinding binding = ItemSlideViewBinding.inflate(LayoutInflater.from(context), parent, false);
        return new SlideViewHolder(binding);
    }


    @Override
    protected void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof SlideViewHolder) {
            SlideViewHolder holder = (SlideViewHolder) viewHolder;
            holder.onBind(mList.get(position));
        }
    }

    public void setBitmap(int pageIndex, Bitmap bitmap) {
        setBitmap(pageIndex, bitmap, true);
    }

    /**
     * With isNotify false the bitmap is stored, but the row keeps its old image until it is next
     * bound. This lets a caller set several pages and then notify once.
     */
    public void setBitmap(int pageIndex, Bitmap bitmap, boolean isNotify) {
        mList.get(pageIndex).setBitmap(bitmap);
        if (isNotify) notifyItemChanged(pageIndex);
    }

    public void update(List<MySlide> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setViewSlide(Presentation mPresentation) {
        this.presentation = mPresentation;
    }

    private class SlideViewHolder extends BaseViewHolder implements View.OnClickListener {
        private final ItemSlideViewBinding binding;

        public SlideViewHolder(ItemSlideViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // onBind replaces this listener with the holder itself, so this one only answers a tap
            // that comes before the row's first bind.
            itemView.setOnClickListener(view -> {
                mCallback.callback(null, itemView.getTag());

            });
        }

        public void onBind(MySlide mySlide) {
            itemView.setTag(mySlide);
            Glide.with(context).asBitmap().load(mySlide.getBitmap()).into(binding.ivThumb);
            // The label is the slide's index in the list plus one, so the first slide shows "1".
            binding.tvPage.setText(String.valueOf(mList.indexOf(mySlide) + 1));
            binding.ivBookmark.setImageResource(mySlide.isBookmark() ? R.drawable.ic_bookmark_select : R.drawable.ic_bookmark_unselect);
            itemView.setOnClickListener(this);
            binding.ivBookmark.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == binding.ivBookmark) {
                executeBookmark((MySlide) itemView.getTag());
            } else {
                mCallback.callback(Const.KEY_CLICK_ITEM, itemView.getTag());
            }
        }
    }

    private void executeBookmark(MySlide mySlide) {
        // The flag is flipped first, so the callback key below describes the new state. For
        // example, a slide that was not bookmarked sends KEY_BOOKMARK.
        mySlide.setBookmark(!mySlide.isBookmark());
        notifyItemChanged(mList.indexOf(mySlide));
        mCallback.callback(mySlide.isBookmark() ? Const.KEY_BOOKMARK : Const.KEY_NOT_BOOKMARK, mySlide);
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }
}
