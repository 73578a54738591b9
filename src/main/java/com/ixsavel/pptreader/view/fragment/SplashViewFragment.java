/*
 * Shows one page of the intro guide in a pager. newInstance stores the page position in the
 * arguments, and initView uses that position to choose one of three guide images. The position
 * decides only which image is shown, and this fragment handles no events.
 */
package com.ixsavel.pptreader.view.fragment;

import android.os.Build;
import android.os.Bundle;

import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseFragment;
import com.ixsavel.pptreader.databinding.LayoutFragmentSplashBinding;

public class SplashViewFragment extends BaseFragment<LayoutFragmentSplashBinding> {
    /**
     * Key shared by newInstance, which writes the position, and initView, which reads it.
     */
    private static final String POSITION = "position";


    public static SplashViewFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, position);
        SplashViewFragment splashViewFragment = new SplashViewFragment();
        splashViewFragment.setArguments(bundle);
        return splashViewFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_splash;
    }

    @Override
    protected void initView() {
        int position = getArguments().getInt(POSITION);
        // Positions 0, 1 and 2 show img_guide1, img_guide2 and img_guide3. Any other position
        // leaves the image that the layout itself sets.
        switch (position) {
            case 0:
                // Context.getDrawable(int) exists only from API 21, so on older devices the
                // layout's image is left unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.ivMain.setImageDrawable(context.getDrawable(R.mipmap.img_guide1));
                }
                break;
            case 1:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.ivMain.setImageDrawable(context.getDrawable(R.mipmap.img_guide2));
                }
                break;
            case 2:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.ivMain.setImageDrawable(context.getDrawable(R.mipmap.img_guide3));
                }
                break;
        }
    }

    @Override
    protected void addEvent() {

    }


}
