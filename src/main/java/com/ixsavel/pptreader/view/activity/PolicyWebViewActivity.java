package com.ixsavel.pptreader.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebViewClient;

import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseActivity;
import com.ixsavel.pptreader.databinding.ActivityPolicyWebviewBinding;

/**
 * Shows the privacy policy: the page at R.string.policy_url, or the bundled policy.html when that
 * string is empty.
 */
public class PolicyWebViewActivity extends BaseActivity<ActivityPolicyWebviewBinding> {
    private static final String LOCAL_POLICY = "file:///android_asset/policy.html";

    public static void start(Context context) {
        context.startActivity(new Intent(context, PolicyWebViewActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_webview;
    }

    @Override
    protected void initView() {
        String url = getString(R.string.policy_url);
        // Links stay inside this screen instead of opening a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(TextUtils.isEmpty(url) ? LOCAL_POLICY : url);
    }

    @Override
    protected void addEvent() {
    }
}
