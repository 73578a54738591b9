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
     * The model travels as a Serializable under "data", the key initView reads. A fragment not
     * built here has no arguments and fails in initView.
     */
    public AppIntroduceFragment newInstance(OnBoardModel obj) {
        Bundle args = new Bundle();
        args.putSerializable("data", obj);
        AppIntroduceFragment fragment = new AppIntroduceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        OnBoardModel obj = (OnBoardModel) getArguments().getSerializable("data");

        Glide.with(this)
                .load(obj.getIcon())
                .into(binding.ivIcon);

        binding.tvTitle.setText(obj.getTitle());
        binding.tvSubTitle.setText(obj.getSubTitle());

        // The subtitle is treated as HTML. This rendered text replaces the plain text set just
        // above.
        binding.tvSubTitle.setText(Html.fromHtml(obj.getSubTitle()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_introduce;
    }

    @Override
    protected void addEvent() {
    }
}
