/*
 * Supplies the onboarding pager with three fixed pages, each pairing an illustration with a title
 * and text read from string resources. The list is filled once in the constructor, so getCount
 * reports three and getItem builds a fresh fragment from the entry at the requested position.
 */
package com.ixsavel.pptreader.view.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.model.OnBoardModel;
import com.ixsavel.pptreader.view.fragment.AppIntroduceFragment;

import java.util.ArrayList;
import java.util.List;

public class AppIntroduceViewPager extends FragmentStatePagerAdapter {
    /**
     * The order of the adds sets the page order, so index 0 is the first screen shown.
     */
    private List<OnBoardModel> list = new ArrayList<>();

    public AppIntroduceViewPager(Context context, FragmentManager fm) {
        super(fm);
        list.add(new OnBoardModel(R.drawable.ic_introduce1, context.getString(R.string.ppt_reader)
                , context.getString(R.string.content_read)));
        list.add(new OnBoardModel(R.drawable.ic_introduce2, context.getString(R.string.mirror_ppt)
                , context.getString(R.string.txt_mirroring_ppt)));
        list.add(new OnBoardModel(R.drawable.ic_introduce3, context.getString(R.string.txt_slide_show)
                , context.getString(R.string.txt_slideshow_share)));
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call because the state pager may drop pages and rebuild
        // them later; position must lie in 0..2.
        return new AppIntroduceFragment().newInstance(list.get(position));
    }

    @Override
    public int getCount() {
        return list.size();
    }

}
