/*
 * Declares typed fields for the dialog_exit_app layout, which data binding fills through a
 * concrete subclass. Every inflate overload ends in inflateInternal with that layout id, with or
 * without a parent. Both bind overloads cast the library's binding for that layout. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.ixsavel.pptreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavel.pptreader.R;

public abstract class DialogExitAppBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctExit;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final TextView tvTapExit;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the four views arrive already resolved
   * from the mapped layout and are stored in parameter order.
   */
  protected DialogExitAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctExit, FrameLayout frAd, TextView tvTapExit, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctExit = ctExit;
    this.frAd = frAd;
    this.tvTapExit = tvTapExit;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                             boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null, so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {
    // The root argument supplies layout params and, only when attachToRoot is true, a container
    // the inflated view is added to.
    return ViewDataBinding.<DialogExitAppBinding>inflateInternal(inflater, R.layout.dialog_exit_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
    // No parent is passed, so the view is inflated without a container's layout params and stays
    // detached.
    return ViewDataBinding.<DialogExitAppBinding>inflateInternal(inflater, R.layout.dialog_exit_app, null, false, component);
  }

  public static DialogExitAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by layout id and casts the result to this
    // abstract type.
    return (DialogExitAppBinding)bind(component, view, R.layout.dialog_exit_app);
  }
}
