/*
 * Abstract data-binding holder for the dialog_set_default_app layout, exposing its nine views that
 * have ids, including two plain Views, as public final fields. Static inflate and bind methods
 * route through the deprecated overloads, which take an explicit component; the others supply
 * DataBindingUtil.getDefaultComponent(). Locating the views is left to a subclass, which passes
 * them into the constructor.
 */
package com.ixsavel.pptreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavel.pptreader.R;

public abstract class DialogSetDefaultAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView btNotNow;

  @NonNull
  public final Button btSetDefault;

  @NonNull
  public final ImageView ivSetAppDefault;

  @NonNull
  public final TextView tvAllways;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvJustOne;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so callers get no widget-specific API for this field or for
   * viewLineHorizontal.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineHorizontal;

  /**
   * Stores the views by parameter position; the five TextView parameters share a type, so a caller
   * that swaps two of them puts a view into the wrong field with no compile error.
   */
  protected DialogSetDefaultAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btNotNow, Button btSetDefault, ImageView ivSetAppDefault, TextView tvAllways,
      TextView tvHeader, TextView tvJustOne, TextView tvTitle, View viewLine,
      View viewLineHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNotNow = btNotNow;
    this.btSetDefault = btSetDefault;
    this.ivSetAppDefault = ivSetAppDefault;
    this.tvAllways = tvAllways;
    this.tvHeader = tvHeader;
    this.tvJustOne = tvJustOne;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLineHorizontal = viewLineHorizontal;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; the three- and four-argument
   * forms both end in inflateInternal with R.layout.dialog_set_default_app.
   */
  @NonNull
  public static DialogSetDefaultAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetDefaultAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetDefaultAppBinding>inflateInternal(inflater, R.layout.dialog_set_default_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetDefaultAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root has no parent.
   */
  @NonNull
  @Deprecated
  public static DialogSetDefaultAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSetDefaultAppBinding>inflateInternal(inflater, R.layout.dialog_set_default_app, null, false, component);
  }

  public static DialogSetDefaultAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetDefaultAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSetDefaultAppBinding)bind(component, view, R.layout.dialog_set_default_app);
  }
}
