/*
 * Supplies the all-files tab with a copy of FileRepository's category at Const.INDEX_ALL_FILE, or
 * an empty list when the repository has no categories; unlike the other tabs it never writes a
 * sample file.
 */
package com.ixsavel.pptreader.view.fragment.docfile;

import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.model.ItemFile;
import com.ixsavel.pptreader.repository.FileRepository;
import com.ixsavel.pptreader.view.fragment.FileFragment;

import java.util.ArrayList;

public class AllFileFragment extends FileFragment {
    public static AllFileFragment newInstance() {
        return new AllFileFragment();
    }

    @Override
    protected void addEvent() {

    }

    @Override
    protected ArrayList<ItemFile> getList() {
        ArrayList<ItemFile> list = new ArrayList<>();
        if (!FileRepository.getInstance(requireContext()).getListCategory().isEmpty()) {
            // The list is copied into a new ArrayList, so callers that change the returned list
            // leave the repository's list untouched.
            list = new ArrayList<>(FileRepository.getInstance(requireContext()).getListCategory().get(Const.INDEX_ALL_FILE).getList());
        }
        return list;
    }

}
