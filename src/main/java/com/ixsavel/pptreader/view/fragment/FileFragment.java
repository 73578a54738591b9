/*
 * Shows a list of files that a subclass supplies through getList, and keeps that list in step with
 * app-wide broadcasts. initView registers the broadcast receiver, attaches an adapter that starts
 * empty, and then fills it from getList. Each broadcast action changes the adapter: it filters to
 * favourite, all or recent files, removes a deleted path, searches, sorts or refreshes one item.
 * Most actions then switch between the recycler view and the empty panel. A tap on an item reaches
 * callback, which opens the file through the host BaseActivity.
 */
package com.ixsavel.pptreader.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;

import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseActivity;
import com.ixsavel.pptreader.base.BaseFragment;
import com.ixsavel.pptreader.databinding.FragmentFileBinding;
import com.ixsavel.pptreader.model.ItemFile;
import com.ixsavel.pptreader.utils.BroadcastUtils;
import com.ixsavel.pptreader.view.OnActionCallback;
import com.ixsavel.pptreader.view.adapter.ListFileAdapter;

import java.util.ArrayList;

public abstract class FileFragment extends BaseFragment<FragmentFileBinding> implements OnActionCallback {

    /**
     * Built in initView; the receiver, the visibility helpers and updateData all read it, so none
     * of them may run before initView.
     */
    protected ListFileAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_file;

    }

    /**
     * Called again on every favourite, all and recent broadcast, so each call should return the
     * current data rather than a cached snapshot.
     */
    protected abstract ArrayList<ItemFile> getList();

    /**
     * Used only after a search: when the search matches nothing, the empty panel shows the
     * not-found text and search icon instead of the no-files message.
     */
    private void updateViewSearch() {
        if (adapter.getList().isEmpty()) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);

            binding.txtEmpty.setText(R.string.file_searching_not_found);
            binding.imgEmpty.setImageResource(R.drawable.ic_empty_search);
        } else {
            binding.llEmpty.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks the adapter's current list, not getList, so the result reflects whatever filter or
     * deletion was just applied.
     */
    private void updateViewState() {
        if (adapter.getList().isEmpty()) {
            binding.llEmpty.setVisibility(View.VISIBLE);

            binding.txtEmpty.setText(R.string.you_don_t_have_any_files);
            binding.imgEmpty.setImageResource(R.drawable.ic_empty);
            binding.recyclerView.setVisibility(View.GONE);

        } else {
            binding.llEmpty.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        // The receiver must be registered before the adapter exists, and it reads the adapter, so
        // this method must finish before any broadcast is handled.
        registerUpdateReceiver();
        // The adapter starts with an empty list; updateData below fills it only if getList returns
        // items.
        adapter = new ListFileAdapter(new ArrayList<>(), requireContext());
        adapter.setmCallback(this);
        binding.recyclerView.setAdapter(adapter);

        updateData(getList());
    }

    private void registerUpdateReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Const.ACTION_CLICK_FAVOURITE);
        filter.addAction(Const.ACTION_CLICK_ALL);
        filter.addAction(Const.ACTION_CLICK_RECENT);
        filter.addAction(Const.ACTION_DELETE_ITEM);
        filter.addAction(Const.ACTION_UPDATE_ITEM_VIEW);
        filter.addAction(Const.ACTION_SEARCH);
        filter.addAction(Const.ACTION_SORT);
        filter.addAction(Const.ACTION_NO_SEARCH);

        // The same receiver object is unregistered in onDestroy, so a broadcast can reach this
        // fragment for as long as it is alive.
        BroadcastUtils.registerReceiver(requireContext(), receiver, filter);

    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Each case updates the adapter first and only then picks the empty or list view,
            // because the visibility helpers check the adapter's list size.
            switch (action) {
                case Const.ACTION_CLICK_FAVOURITE:
                    adapter.filterFavouriteFile(getList());
                    updateViewState();
                    break;
                case Const.ACTION_CLICK_ALL:
                    adapter.updateList(getList(), true);

                    updateViewState();
                    break;
                case Const.ACTION_CLICK_RECENT:
                    adapter.filterRecentFile(getList());
                    updateViewState();
                    break;
                case Const.ACTION_DELETE_ITEM:
                    adapter.updateDeletedView(intent.getStringExtra(Const.KEY_PATH));
                    updateViewState();
                    break;
                // Leaves the adapter's list as it is and only restores the no-files empty panel in
                // place of the search one.
                case Const.ACTION_NO_SEARCH: {
                    updateViewState();
                    break;
                }
                case Const.ACTION_SEARCH:
                    adapter.search(intent.getStringExtra(Const.KEY_TEXT));
                    updateViewSearch();
                    break;
                // Refreshes a single row by path; the visibility is not rechecked, because the
                // number of items does not change.
                case Const.ACTION_UPDATE_ITEM_VIEW:
                    adapter.updateItemViewByPath(intent.getStringExtra(Const.KEY_PATH));
                    break;
                case Const.ACTION_SORT:
                    // The sort is followed by notifyDataSetChanged so that the recycler view
                    // redraws the reordered rows.
                    adapter.sort();
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };


    /**
     * A null or empty list shows the empty panel but does not call updateList, so the adapter
     * keeps whatever list it already had.
     */
    protected void updateData(ArrayList<ItemFile> data) {
        if (data == null || data.isEmpty()) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.llEmpty.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            adapter.updateList(data, true);
        }
    }

    @Override
    public void callback(String key, Object data) {
        // Every key other than KEY_CLICK_ITEM is ignored; for this key, data must be an ItemFile.
        if (key.equals(Const.KEY_CLICK_ITEM)) {
            ItemFile file = (ItemFile) data;
            // A fragment detached from its host has no context to open the file with, so the tap
            // is dropped.
            if (context == null)
                return;
            // Every tab logs this same event name.
            logEvent("open_file_tab_all");
            Log.i("cuocdat", "openFile: " + "FileFragment");
            ((BaseActivity) context).viewFile(file);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in initView.
        requireContext().unregisterReceiver(receiver);

    }

}
