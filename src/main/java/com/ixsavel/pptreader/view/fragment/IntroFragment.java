package com.ixsavel.pptreader.view.fragment;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseFragment;

/**
 * Shows one preview image loaded from path.
 */
public class IntroFragment extends BaseFragment {
    private String path;

    /**
     * path is set here, before the fragment is shown, and initView reads it.
     */
    public static IntroFragment newInstance(String path) {
        IntroFragment fragment = new IntroFragment();
        fragment.setPath(path);
        return fragment;
    }
    private void setPath(String path) {
        this.path = path;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_intro;
    }

    @Override
    protected void initView() {
        ImageView imageView = (ImageView) rootView.findViewById(R.id.ivPreview);
        // Glide loads path asynchronously into ivPreview.
        Glide.with(getContext())
                .load(path)
                .into(imageView);
    }



    @Override
    protected void addEvent() {


    }
}
