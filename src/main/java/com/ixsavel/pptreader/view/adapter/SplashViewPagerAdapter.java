/*
 * Supplies a fixed set of three splash pages, each a SplashViewFragment built for its position
 * from 0 to 2. The state-saving base class lets pages away from the current one be destroyed and
 * later restored.
 */
package com.ixsavel.pptreader.view.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixsavel.pptreader.view.fragment.SplashViewFragment;

public class SplashViewPagerAdapter extends FragmentStatePagerAdapter {
    private final Context context;

    public SplashViewPagerAdapter(Context context, @NonNull FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return SplashViewFragment.newInstance(position);
    }

    private final int pageSize = 3;

    @Override
    public int getCount() {
        return pageSize;
    }
}
