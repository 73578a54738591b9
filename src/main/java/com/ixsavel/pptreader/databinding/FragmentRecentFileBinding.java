/*
 * Gives typed access to the list and empty-state views of fragment_recent_file plus the usual
 * inflate and bind entry points, each routed through ViewDataBinding with
 * R.layout.fragment_recent_file. FragmentRecentFileBindingImpl maps the views by id and passes
 * them to the constructor here, while the root FrameLayout stays private to the Impl.
 */
package com.ixsavel.pptreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavel.pptreader.R;

/**
 * Data-binding base for fragment_recent_file.
 */
public abstract class FragmentRecentFileBinding extends ViewDataBinding {
  /**
   * Filled from bindings[2], the slot the Impl assigns to R.id.ll_empty.
   */
  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Filled from bindings[1], keyed by R.id.recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The Impl passes bindings[2] before bindings[1] so that each slot reaches the parameter of
   * matching type; both fields are final and set only here.
   */
  protected FragmentRecentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentRecentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called, and in
    // that case this call behaves like the deprecated overload given null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentFileBinding>inflateInternal(inflater, R.layout.fragment_recent_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentFileBinding>inflateInternal(inflater, R.layout.fragment_recent_file, null, false, component);
  }

  public static FragmentRecentFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the view must come from fragment_recent_file.
    return (FragmentRecentFileBinding)bind(component, view, R.layout.fragment_recent_file);
  }
}
