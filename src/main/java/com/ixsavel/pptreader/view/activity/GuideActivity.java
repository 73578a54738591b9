/*
 * Shows the guide pages from SplashViewPagerAdapter in a ViewPager with a linked tab indicator.
 * The start button then replaces the whole task with MainActivity.
 */
package com.ixsavel.pptreader.view.activity;

import android.content.Context;
import android.content.Intent;

import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseActivity;
import com.ixsavel.pptreader.databinding.ActivityGuideBinding;
import com.ixsavel.pptreader.view.adapter.SplashViewPagerAdapter;

public class GuideActivity extends BaseActivity<ActivityGuideBinding> {

    public GuideActivity() {

    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, GuideActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        binding.viewPager.setAdapter(new SplashViewPagerAdapter(this, getSupportFragmentManager()));
        // setupWithViewPager builds one tab per adapter page and keeps the selected tab in step
        // with swipes.
        binding.tabIndicator.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void addEvent() {
        binding.btStart.setOnClickListener(view -> nextScreen());

    }

    private void nextScreen() {
        Intent intent=new Intent(GuideActivity.this, MainActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK; together they drop every activity
        // in the task, so Back from MainActivity cannot return to the guide.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    
}
