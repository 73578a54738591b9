/*
 * Declares the data-binding holder for the tab item layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_main_tab_item, and bind passes an existing
 * view to ViewDataBinding's bind with the same layout ID. The class is abstract, so the instances
 * returned come from that data-binding machinery and not from a constructor here.
 */
package com.ixsavel.pptreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavel.pptreader.R;

public abstract class LayoutMainTabItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView txtTabName;

  @NonNull
  public final TextView viewLine;

  /**
   * Passes the binding component, the root and the count of observed fields to ViewDataBinding,
   * then stores the three views it has already been given.
   */
  protected LayoutMainTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView txtTabName, TextView viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.txtTabName = txtTabName;
    this.viewLine = viewLine;
  }

  /**
   * The overloads that are not deprecated pass DataBindingUtil.getDefaultComponent(), so callers
   * need not supply a component.
   */
  @NonNull
  public static LayoutMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainTabItemBinding>inflateInternal(inflater, R.layout.layout_main_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMainTabItemBinding>inflateInternal(inflater, R.layout.layout_main_tab_item, null, false, component);
  }

  public static LayoutMainTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; the layout ID tells the data-binding lookup which binding
    // to build for view.
    return (LayoutMainTabItemBinding)bind(component, view, R.layout.layout_main_tab_item);
  }
}
