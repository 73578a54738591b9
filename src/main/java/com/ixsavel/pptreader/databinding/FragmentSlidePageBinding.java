/*
 * Carries the swipe container and preview image of fragment_slide_page as public final fields, set
 * once by a subclass constructor, and offers static inflate and bind entry points. Every path
 * reaches ViewDataBinding with R.layout.fragment_slide_page, and the overloads without a component
 * argument first fetch DataBindingUtil's default component.
 */
package com.ixsavel.pptreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavel.pptreader.R;

/**
 * Data-binding base for fragment_slide_page, one page of the slide show.
 */
public abstract class FragmentSlidePageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctSwipe;

  @NonNull
  public final ImageView ivPreview;

  /**
   * A subclass must supply both views; the base only stores them and passes the root and field
   * count to ViewDataBinding, which sizes its table of observed fields from that count.
   */
  protected FragmentSlidePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctSwipe, ImageView ivPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctSwipe = ctSwipe;
    this.ivPreview = ivPreview;
  }

  @NonNull
  public static FragmentSlidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null until DataBindingUtil.setDefaultComponent is
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSlidePageBinding>inflateInternal(inflater, R.layout.fragment_slide_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached and has no parent layout params,
    // so the caller must add it to a container itself.
    return ViewDataBinding.<FragmentSlidePageBinding>inflateInternal(inflater, R.layout.fragment_slide_page, null, false, component);
  }

  public static FragmentSlidePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlidePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the view must come from fragment_slide_page.
    return (FragmentSlidePageBinding)bind(component, view, R.layout.fragment_slide_page);
  }
}
