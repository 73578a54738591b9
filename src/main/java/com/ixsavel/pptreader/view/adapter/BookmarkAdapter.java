/*
 * Shows bookmarked pages as list rows, each with a page image, a "Page N" label and a check mark.
 * The base adapter supplies the list, context and callback. viewHolder inflates a row, and
 * onBindView hands the model at that position to the holder, which fills the row's views. Tapping
 * a row stores its adapter position in shared preferences and then reports the row's model through
 * the callback under KEY_POS.
 */
package com.ixsavel.pptreader.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseAdapter;
import com.ixsavel.pptreader.base.BaseViewHolder;
import com.ixsavel.pptreader.model.BookmarkModel;
import com.ixsavel.pptreader.utils.SharedPrefs;

import java.util.List;

public class BookmarkAdapter extends BaseAdapter<BookmarkModel> {

    public BookmarkAdapter(List<BookmarkModel> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bookmark, parent, false);
        return new BookmarkViewModel(view);
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        BookmarkViewModel vm = (BookmarkViewModel) viewHolder;
        // position indexes mList directly, so the list must not change unless the adapter is
        // notified.
        vm.loadData(mList.get(position));
    }

    private class BookmarkViewModel extends BaseViewHolder implements View.OnClickListener {

        private final ImageView imgBookmark;
        private final TextView tvBookmark;
        private final RadioButton checkBox;

        public BookmarkViewModel(View itemView) {
            super(itemView);
            imgBookmark = itemView.findViewById(R.id.iv_image);
            tvBookmark = itemView.findViewById(R.id.tv_bookmark);
            checkBox = itemView.findViewById(R.id.bt_check);
        }

        public void loadData(BookmarkModel bookmarkModel) {
            // Glide loads the bitmap asynchronously and replaces any earlier request on the same
            // view, so a recycled row does not show a stale image.
            Glide.with(context).load(bookmarkModel.getBitmap()).into(imgBookmark);
            tvBookmark.setText("Page " + bookmarkModel.getPos());
            // Both the visibility and the drawable are set on every bind, so a recycled row never
            // keeps the previous bookmark's selection state.
            checkBox.setVisibility(bookmarkModel.isSelect() ? View.VISIBLE : View.GONE);
            checkBox.setButtonDrawable(bookmarkModel.isSelect() ? R.drawable.ic_check : R.drawable.ic_uncheck);
            // The tag holds the bound model, so onClick reports what the row currently shows
            // rather than a model from an earlier bind.
            itemView.setTag(bookmarkModel);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is saved before the callback fires, so a listener reading KEY_POS sees
            // this row. getAdapterPosition returns -1 (NO_POSITION) while the row is being removed
            // or rebound.
            SharedPrefs.getInstance().put(Const.KEY_POS, getAdapterPosition());
            mCallback.callback(Const.KEY_POS, itemView.getTag());
        }
    }


}
