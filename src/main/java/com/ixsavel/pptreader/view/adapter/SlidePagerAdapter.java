/*
 * Pages through slides by index and builds a SlidePageFragment for each position. The page count
 * is whatever setSize last stored.
 */
package com.ixsavel.pptreader.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixsavel.pptreader.view.fragment.SlidePageFragment;

public class SlidePagerAdapter extends FragmentPagerAdapter {
    private int size;

    /**
     * size starts at 0, so the pager shows no pages until this is called. This method does not
     * notify the pager itself.
     */
    public void setSize(int size) {
        this.size = size;
    }

    public SlidePagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }
    @NonNull
    @Override
    public Fragment getItem(int position) {
        return SlidePageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return size;
    }
}
