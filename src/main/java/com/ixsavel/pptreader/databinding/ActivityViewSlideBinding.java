/*
 * Gives typed access to the back icon, the slide list and the title view of activity_view_slide,
 * and supplies static factories that inflate the layout or bind an existing view. The
 * component-taking overloads pass R.layout.activity_view_slide to ViewDataBinding, which creates
 * the concrete subclass. The remaining overloads forward to them with
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixsavel.pptreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavel.pptreader.R;

/**
 * Data-binding base for activity_view_slide, the slide grid.
 */
public abstract class ActivityViewSlideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcSlide;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass supplies the views it found, already cast. Each is stored once in a final field.
   */
  protected ActivityViewSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rcSlide, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rcSlide = rcSlide;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityViewSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewSlideBinding>inflateInternal(inflater, R.layout.activity_view_slide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is not attached, and no parent layout params are
    // applied.
    return ViewDataBinding.<ActivityViewSlideBinding>inflateInternal(inflater, R.layout.activity_view_slide, null, false, component);
  }

  public static ActivityViewSlideBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component, and creates no new
    // views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the view must come from activity_view_slide.
    return (ActivityViewSlideBinding)bind(component, view, R.layout.activity_view_slide);
  }
}
