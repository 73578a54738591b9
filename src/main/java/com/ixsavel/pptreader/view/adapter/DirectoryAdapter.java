/*
 * Lists directory entries as rows with a name and a forward arrow, using the list, context and
 * callback from the base adapter. viewHolder inflates each row, and onBindView passes the model at
 * that position to its holder. A tap reports the row's Directory through the callback under
 * KEY_CLICK_DIRECTORY. The click listener is attached once when the holder is created, and only
 * the tag changes on each bind.
 */
package com.ixsavel.pptreader.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseAdapter;
import com.ixsavel.pptreader.base.BaseViewHolder;
import com.ixsavel.pptreader.model.Directory;

import java.util.List;

public class DirectoryAdapter extends BaseAdapter<Directory> {
    public DirectoryAdapter(List<Directory> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_directory, parent, false);
        return new DirectoryViewModel(view);
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        DirectoryViewModel vm = (DirectoryViewModel) viewHolder;
        // position indexes mList directly, so the list must stay in step with what the adapter was
        // last notified of.
        vm.loadData(mList.get(position));

    }

    private class DirectoryViewModel extends BaseViewHolder implements View.OnClickListener {
        private final TextView tvName;
        private final ImageView ivNext;

        public DirectoryViewModel(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_file_name);
            ivNext = itemView.findViewById(R.id.iv_next);
            // One listener per holder is enough because onClick reads the model from the tag and
            // not from a reference captured at creation.
            itemView.setOnClickListener(this);
        }

        public void loadData(Directory fileModel) {
            // getName() must not be null. A name of exactly "0" hides both the name and the arrow;
            // any other name shows them again on a recycled row.
            int visibility = fileModel.getName().equals("0") ? View.GONE : View.VISIBLE;
            tvName.setVisibility(visibility);
            ivNext.setVisibility(visibility);
            tvName.setText(fileModel.getName());
            // Retagging on every bind keeps clicks pointing at the entry currently shown after the
            // row is recycled.
            itemView.setTag(fileModel);
        }

        @Override
        public void onClick(View v) {
            // The receiver gets the Directory as a plain Object and must cast it.
            mCallback.callback(Const.KEY_CLICK_DIRECTORY, itemView.getTag());
        }
    }
}
