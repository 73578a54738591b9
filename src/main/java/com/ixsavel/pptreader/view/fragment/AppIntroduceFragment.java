/*
 * Shows one onboarding page: an icon loaded with Glide, a title, and a subtitle rendered from
 * HTML, all read from an OnBoardModel that newInstance stores in the fragment's arguments.
 */
package com.ixsavel.pptreader.view.fragment;

import android.os.Bundle;
import android.text.Html;

import com.bumptech.glide.Glide;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseFragment;
import com.ixsavel.pptreader.databinding.FragmentIntroduceBinding;
import com.ixsavel.pptreader.model.OnBoardModel;

public class AppIntroduceFragment extends BaseFragment<FragmentIntroduceBinding> {

    /**
     * The model is stored under the key data, which initView reads back, so OnBoardModel must be
     * Serializable.
     */
    public AppIntroduceFragment newInstance(OnBoardModel model) {
        Bundle args = new Bundle();
        args.putSerializable("data", model);
        AppIntroduceFragment fragment = new AppIntroduceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Arguments exist only when the fragment was created through newInstance; otherwise
        // getArguments returns null and this line throws.
        OnBoardModel model = (OnBoardModel) getArguments().getSerializable("data");

        Glide.with(this)
                .load(model.getIcon())
                .into(binding.ivIcon);

        binding.tvTitle.setText(model.getTitle());
        binding.tvSubTitle.setText(model.getSubTitle());

        // Replaces the plain subtitle set just above, so the view shows the subtitle with its HTML
        // markup rendered.
        binding.tvSubTitle.setText(Html.fromHtml(model.getSubTitle()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_introduce;
    }

    @Override
    protected void addEvent() {
    }
}
