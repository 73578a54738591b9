/*
 * Declares the fields for the dialog_jump layout (two AppCompatTextViews, a container, a
 * CustomEdittext and a LinearLayout), which data binding fills through a concrete subclass. Every
 * inflate overload ends in inflateInternal for dialog_jump, with or without a parent. Both bind
 * overloads cast the library's binding for an existing view of that layout. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.ixsavel.pptreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.control.widget.CustomEdittext;
import com.ixsavel.pptreader.R;

public abstract class DialogJumpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btCancel;

  @NonNull
  public final AppCompatTextView btOk;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomEdittext edtPage;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Fields are assigned from the constructor arguments in this order; the subclass passes views
   * already resolved from the layout's bindings array.
   */
  protected DialogJumpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btCancel, AppCompatTextView btOk, ConstraintLayout container,
      CustomEdittext edtPage, LinearLayout llSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.container = container;
    this.edtPage = edtPage;
    this.llSearch = llSearch;
  }

  @NonNull
  public static DialogJumpBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                          boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJumpBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot,
                                          @Nullable Object component) {
    // The root argument supplies layout params and, only when attachToRoot is true, a container
    // the inflated view is added to.
    return ViewDataBinding.<DialogJumpBinding>inflateInternal(inflater, R.layout.dialog_jump, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJumpBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object component) {
    // No parent is given, so the inflated view stays detached and has no container layout params.
    return ViewDataBinding.<DialogJumpBinding>inflateInternal(inflater, R.layout.dialog_jump, null, false, component);
  }

  public static DialogJumpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJumpBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for dialog_jump to this abstract type.
    return (DialogJumpBinding)bind(component, view, R.layout.dialog_jump);
  }
}
