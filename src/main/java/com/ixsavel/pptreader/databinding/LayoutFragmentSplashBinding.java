package com.ixsavel.pptreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavel.pptreader.R;

/**
 * Data-binding base for R.layout.layout_fragment_splash. ivMain is final and is set once in the
 * constructor.
 */
public abstract class LayoutFragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMain;

  protected LayoutFragmentSplashBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMain = ivMain;
  }

  /**
   * Uses the default binding component. root receives the view only when attachToRoot is true;
   * otherwise it just supplies layout params.
   */
  @NonNull
  public static LayoutFragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_fragment_splash, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutFragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentSplashBinding>inflateInternal(inflater, R.layout.layout_fragment_splash, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static LayoutFragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_fragment_splash, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutFragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentSplashBinding>inflateInternal(inflater, R.layout.layout_fragment_splash, null, false, component);
  }

  /**
   * Binds a view that was already inflated from R.layout.layout_fragment_splash, using the default
   * component.
   */
  public static LayoutFragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutFragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from R.layout.layout_fragment_splash.
    return (LayoutFragmentSplashBinding)bind(component, view, R.layout.layout_fragment_splash);
  }
}
