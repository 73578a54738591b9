/*
 * Holds the icon, title and subtitle views of fragment_introduce, which
 * FragmentIntroduceBindingImpl fills once, and offers inflate and bind entry points that all
 * resolve through ViewDataBinding with R.layout.fragment_introduce. The overloads without a
 * component argument use DataBindingUtil's default component.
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

import com.ixsavel.pptreader.R;

/**
 * Data-binding base for fragment_introduce.
 */
public abstract class FragmentIntroduceBinding extends ViewDataBinding {
  /**
   * Slot 1 of the Impl's id table, keyed by R.id.iv_icon.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * Slot 3 (R.id.tv_sub_title); the Impl passes bindings[3] second, so the argument order follows
   * the constructor parameters, not the slot numbers.
   */
  @NonNull
  public final TextView tvSubTitle;

  /**
   * Slot 2 (R.id.tv_title), passed last by the Impl.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are positional: swapping tvSubTitle and tvTitle in the Impl's call would still
   * compile, since both are TextView, but each view would land in the other's field.
   */
  protected FragmentIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroduceBinding>inflateInternal(inflater, R.layout.fragment_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached root.
    return ViewDataBinding.<FragmentIntroduceBinding>inflateInternal(inflater, R.layout.fragment_introduce, null, false, component);
  }

  public static FragmentIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the view must come from fragment_introduce.
    return (FragmentIntroduceBinding)bind(component, view, R.layout.fragment_introduce);
  }
}
