/*
 * Declares the typed handle for activity_request_permission_onboard. It carries no view fields, so
 * a binding gives access only to what ViewDataBinding itself exposes, such as the root view.
 * Inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and bind
 * overloads attach to a view already inflated from it. Those without a component fill in
 * DataBindingUtil's default component before delegating.
 */
package com.ixsavel.pptreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavel.pptreader.R;

/**
 * Data-binding base for activity_request_permission_onboard. The layout has no mapped views.
 */
public abstract class ActivityRequestPermissionOnboardBinding extends ViewDataBinding {
  /**
   * This only forwards to ViewDataBinding, since there are no views to store.
   */
  protected ActivityRequestPermissionOnboardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRequestPermissionOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as the four-argument call with the default component, which is null unless
    // one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestPermissionOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRequestPermissionOnboardBinding>inflateInternal(inflater, R.layout.activity_request_permission_onboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequestPermissionOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestPermissionOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller places the returned root view itself.
    return ViewDataBinding.<ActivityRequestPermissionOnboardBinding>inflateInternal(inflater, R.layout.activity_request_permission_onboard, null, false, component);
  }

  public static ActivityRequestPermissionOnboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestPermissionOnboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the view must come from activity_request_permission_onboard.
    return (ActivityRequestPermissionOnboardBinding)bind(component, view, R.layout.activity_request_permission_onboard);
  }
}
