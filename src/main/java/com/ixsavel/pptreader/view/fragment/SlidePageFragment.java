/*
 * Shows one slide of an open document as a page in a pager. newInstance stores the page index in
 * the arguments, and initView loads that slide's bitmap from DocReaderActivity.listSlide with
 * Glide. A tap on the page sends an ACTION_CLICK_SWIPE broadcast.
 */
package com.ixsavel.pptreader.view.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseFragment;
import com.ixsavel.pptreader.databinding.FragmentSlidePageBinding;
import com.ixsavel.pptreader.view.activity.DocReaderActivity;

public class SlidePageFragment extends BaseFragment<FragmentSlidePageBinding>  {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_slide_page;
    }

    /**
     * The index is kept in the arguments so that a fragment the system recreates still knows which
     * slide to show.
     */
    public static SlidePageFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt("page", page);
        SlidePageFragment fragment = new SlidePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // A missing argument bundle, or an index outside listSlide, throws here; the exception is
        // printed and the preview is left empty.
        try {
            int page = getArguments().getInt("page");
            Glide
                    .with(this)
                    .asBitmap()
                    .load(DocReaderActivity.listSlide.get(page).getBitmap())
                    .into(binding.ivPreview);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void addEvent() {
        // The fragment does not act on the tap itself; it broadcasts it for any registered
        // receiver to handle.
        binding.ctSwipe.setOnClickListener(view -> getActivity().sendBroadcast(new Intent(Const.ACTION_CLICK_SWIPE)));

    }
}
