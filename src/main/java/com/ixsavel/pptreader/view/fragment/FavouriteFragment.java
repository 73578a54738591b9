/*
 * Lists the user's favourite files from FileRepository in a RecyclerView, shows an empty-state
 * view when updateList finds none, and opens a file in the host activity when the adapter reports
 * a click. initView builds the adapter that updateList later refills. Both methods catch and print
 * any exception instead of letting it propagate.
 */
package com.ixsavel.pptreader.view.fragment;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseActivity;
import com.ixsavel.pptreader.base.BaseFragment;
import com.ixsavel.pptreader.databinding.FragmentFavouriteBinding;
import com.ixsavel.pptreader.model.ItemFile;
import com.ixsavel.pptreader.repository.FileRepository;
import com.ixsavel.pptreader.view.OnActionCallback;
import com.ixsavel.pptreader.view.adapter.ListFileAdapter;

import java.util.List;

public class FavouriteFragment extends BaseFragment<FragmentFavouriteBinding> implements OnActionCallback {
    
    /**
     * Null until initView runs; an earlier updateList call throws a NullPointerException, which
     * its catch block prints.
     */
    private ListFileAdapter adapter;

    @Override
    protected void initView() {
        try {
            adapter = new ListFileAdapter(FileRepository.getInstance(requireContext()).getListFavourite(), getContext());
            // Registers this fragment so item clicks from the list arrive in callback.
            adapter.setmCallback(this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the favourites, shows llEmpty for an empty list and hides it otherwise, then passes a
     * fresh list from the repository to the adapter; for example, with zero favourites llEmpty
     * becomes visible and the adapter gets an empty list.
     */
    public void updateList() {
        try {
            List<ItemFile> list = FileRepository.getInstance(requireContext()).getListFavourite();
            if(list.size() == 0){
                binding.llEmpty.setVisibility(View.VISIBLE);
            }else {
                binding.llEmpty.setVisibility(View.GONE);
            }

            adapter.updateList(FileRepository.getInstance(requireContext()).getListFavourite());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void addEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favourite;
    }

    @Override
    public void callback(String key, Object data) {
        // Other keys are ignored. For this key, data must be an ItemFile or the cast throws.
        if (key.equals(Const.KEY_CLICK_ITEM)) {
            ItemFile itemFile = (ItemFile) data;
            // A null context means the fragment is not attached, so the click is dropped before
            // logging.
            if(context == null){
                return;
            }
            // The click is logged before the file opens; the cast below requires the host activity
            // to be a BaseActivity.
            logEvent("open_file_tab_favourite");
            Log.i("devlog", "openFile: " + "FavouriteFragment");
            ((BaseActivity)context).viewFile(itemFile);
        }
    }
}
