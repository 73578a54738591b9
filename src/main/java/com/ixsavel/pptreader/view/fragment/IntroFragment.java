package com.ixsavel.pptreader.view.fragment;

import android.os.Bundle;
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
     * path is set here, before the fragment is shown, and initView reads it from the arguments.
     */
    public static IntroFragment newInstance(String path) {
        IntroFragment fragment = new IntroFragment();
        fragment.setPath(path);
        return fragment;
    }
    private void setPath(String path) {
        this.path = path;
        // Kept in the arguments too, which a fragment the system recreates gets back.
        Bundle args = new Bundle();
        args.putString("path", path);
        setArguments(args);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_intro;
    }

    @Override
    protected void initView() {
        path = requireArguments().getString("path");
        ImageView imageView = rootView.findViewById(R.id.ivPreview);
        // Glide loads path asynchronously into ivPreview.
        Glide.with(getContext())
                .load(path)
                .into(imageView);
    }



    @Override
    protected void addEvent() {


    }
}
