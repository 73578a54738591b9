/*
 * Lists the recently opened files that the FileRepository singleton returns. initView builds the
 * adapter from the repository's recent list and gives the recycler view a linear layout manager.
 * updateList can be called later to reload that list and show or hide the empty panel. A tap on an
 * item reaches callback, which logs a recent-tab event and opens the file through the host
 * BaseActivity. The broadcast receiver is registered in initView and unregistered in
 * onDestroyView, and its onReceive handles no actions.
 */
package com.ixsavel.pptreader.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseActivity;
import com.ixsavel.pptreader.base.BaseFragment;
import com.ixsavel.pptreader.databinding.FragmentRecentFileBinding;
import com.ixsavel.pptreader.model.ItemFile;
import com.ixsavel.pptreader.repository.FileRepository;
import com.ixsavel.pptreader.view.OnActionCallback;
import com.ixsavel.pptreader.view.adapter.ListFileAdapter;

import java.util.List;

public class RecentFileFragment extends BaseFragment<FragmentRecentFileBinding> implements OnActionCallback {


    private ListFileAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recent_file;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registerReceiver call in initView, so the receiver lives only as long as the
        // view.
        context.unregisterReceiver(receiver);
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    };

    /**
     * Reloads the list from the repository on every call; any exception, such as one thrown before
     * initView has built the adapter, is printed and the view stays as it was.
     */
    public void updateList() {
        try {
            List<ItemFile> list = FileRepository.getInstance(requireContext()).getListRecent();

            if (list.size()==0) {
                binding.llEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.llEmpty.setVisibility(View.GONE);
            }
            adapter.updateList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initView() {
        try {
            // If the repository throws here, the adapter stays null and the recycler view has no
            // adapter, but the receiver below is still registered.
            adapter = new ListFileAdapter(FileRepository.getInstance(requireContext()).getListRecent(), getContext());
            adapter.setmCallback(this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        registerReceiver(receiver);

    }

    @Override
    public void callback(String key, Object data) {
        if (key.equals(Const.KEY_CLICK_ITEM)) {
            ItemFile file = (ItemFile) data;
            // With no context there is no activity to open the file in, so the tap is ignored.
            if (context == null)
                return;
            logEvent("open_file_tab_recent");
            Log.i("cuocdat", "openFile: " + "RecentFileFragment");
            ((BaseActivity) context).viewFile(file);
        }
    }

    @Override
    protected void addEvent() {

    }
}
