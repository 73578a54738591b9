/*
 * Declares the typed handle for activity_permission_storage: two TextView fields set by the
 * protected constructor, plus static inflate and bind entry points. Overloads without a component
 * use DataBindingUtil's default component and delegate to the deprecated ones. Those either
 * inflate through ViewDataBinding.inflateInternal or bind to an already inflated view.
 */
package com.ixsavel.pptreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavel.pptreader.R;

/**
 * Data-binding base for activity_permission_storage.
 */
public abstract class ActivityPermissionStorageBinding extends ViewDataBinding {
  /**
   * ActivityPermissionStorageBindingImpl fills this from slot 2, under the bt_allow id.
   */
  @NonNull
  public final TextView btAllow;

  /**
   * ActivityPermissionStorageBindingImpl fills this from slot 1, under the bt_deny id.
   */
  @NonNull
  public final TextView btDeny;

  /**
   * btAllow precedes btDeny here even though the subclass maps bt_deny to the lower slot, so the
   * subclass passes slot 2 first.
   */
  protected ActivityPermissionStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btAllow, TextView btDeny) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAllow = btAllow;
    this.btDeny = btDeny;
  }

  @NonNull
  public static ActivityPermissionStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionStorageBinding>inflateInternal(inflater, R.layout.activity_permission_storage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree, with no parent and no attaching; the caller adds it where
    // needed.
    return ViewDataBinding.<ActivityPermissionStorageBinding>inflateInternal(inflater, R.layout.activity_permission_storage, null, false, component);
  }

  public static ActivityPermissionStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the view must come from activity_permission_storage.
    return (ActivityPermissionStorageBinding)bind(component, view, R.layout.activity_permission_storage);
  }
}
