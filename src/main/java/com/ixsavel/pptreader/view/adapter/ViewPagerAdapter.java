/*
 * Supplies the three intro pages. Each page is an IntroFragment given an image URL from paths, and
 * its page title is the instruction text at the same index in titles.
 */
package com.ixsavel.pptreader.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixsavel.pptreader.view.fragment.IntroFragment;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Asset URLs for the page images. The length of this array sets the page count.
     */
    private final String[] paths = {

            "file:///android_asset/intro1.png",
            "file:///android_asset/intro2.png",
            "file:///android_asset/intro3.png",

    };
    /**
     * Runs parallel to paths: entry i is the title for page i, so both arrays must keep the same
     * length and order.
     */
    private final String[] titles = {

            "Make sure your phone and TV (or wireless adapter) are connected to the same WIFI and turn off the VPN.",
            "Enable the “Show Miracast” function on your TV. (You need to enable it manually on some devices, go to system settings to check).",
            "Click the “Connect” button, enable wireless visibility on your phone and wait to search for devices.",

    };

    public ViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return IntroFragment.newInstance(paths[position]);
    }

    @Override
    public int getCount() {
        return paths.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position ];
    }
}
