/*
 * Declares the typed handle for activity_policy_webview: one WebView field set by the protected
 * constructor, plus static inflate and bind entry points. Overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones. Those inflate the
 * layout through ViewDataBinding.inflateInternal or attach to a view already inflated from it.
 */
package com.ixsavel.pptreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavel.pptreader.R;

/**
 * Data-binding base for activity_policy_webview.
 */
public abstract class ActivityPolicyWebviewBinding extends ViewDataBinding {
  /**
   * This is the only mapped view; ActivityPolicyWebviewBindingImpl takes it from slot 1 under the
   * web_view id, with a LinearLayout root at slot 0.
   */
  @NonNull
  public final WebView webView;

  /**
   * The local field count is handed to ViewDataBinding unchanged; the subclass passes 0.
   */
  protected ActivityPolicyWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityPolicyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPolicyWebviewBinding>inflateInternal(inflater, R.layout.activity_policy_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPolicyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityPolicyWebviewBinding>inflateInternal(inflater, R.layout.activity_policy_webview, null, false, component);
  }

  public static ActivityPolicyWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPolicyWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the view must come from activity_policy_webview.
    return (ActivityPolicyWebviewBinding)bind(component, view, R.layout.activity_policy_webview);
  }
}
