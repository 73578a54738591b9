/*
 * Declares the data-binding holder for the fragment_allfile layout, with its TabLayout and
 * CustomViewPager as final fields. Every static factory ends in ViewDataBinding with the
 * fragment_allfile layout ID. When the caller gives no component, DataBindingUtil's default
 * component is supplied.
 */
package com.ixsavel.pptreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.view.widget.CustomViewPager;

public abstract class FragmentAllfileBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout llTab;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observed fields.
   */
  protected FragmentAllfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout llTab, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAllfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllfileBinding>inflateInternal(inflater, R.layout.fragment_allfile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<FragmentAllfileBinding>inflateInternal(inflater, R.layout.fragment_allfile, null, false, component);
  }

  public static FragmentAllfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind, which takes the component first, to attach this
    // layout's binding to an existing view, and casts the result to this type.
    return (FragmentAllfileBinding)bind(component, view, R.layout.fragment_allfile);
  }
}
