/*
 * Declares the data-binding holder for the fragment_browse layout. Its fields expose the root
 * RelativeLayout, a ConstraintLayout toolbar, a back AppCompatImageView and two RecyclerViews.
 * Each static inflate or bind factory hands the fragment_browse layout ID to ViewDataBinding. When
 * no component is given, the factories substitute DataBindingUtil's default component. Subclasses
 * supply the five views, already cast, through the protected constructor.
 */
package com.ixsavel.pptreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavel.pptreader.R;

public abstract class FragmentBrowseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backgroundApp;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final RecyclerView rvDirectory;

  @NonNull
  public final RecyclerView rvFile;

  /**
   * The views arrive in this parameter order; a subclass must match it when casting its mapped
   * views, or the fields receive the wrong objects.
   */
  protected FragmentBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backgroundApp, AppCompatImageView ivBack, ConstraintLayout llToolbar,
      RecyclerView rvDirectory, RecyclerView rvFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundApp = backgroundApp;
    this.ivBack = ivBack;
    this.llToolbar = llToolbar;
    this.rvDirectory = rvDirectory;
    this.rvFile = rvFile;
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_browse into root, optionally attaching it, and returns the
    // binding cast to this type.
    return ViewDataBinding.<FragmentBrowseBinding>inflateInternal(inflater, R.layout.fragment_browse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the resulting root is detached from any container.
    return ViewDataBinding.<FragmentBrowseBinding>inflateInternal(inflater, R.layout.fragment_browse, null, false, component);
  }

  public static FragmentBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind, which takes the component first, to bind an already
    // inflated view to fragment_browse, then casts the result.
    return (FragmentBrowseBinding)bind(component, view, R.layout.fragment_browse);
  }
}
