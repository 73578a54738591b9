/*
 * Holds typed references to the ten views of activity_settings that carry ids, and provides the
 * static factories that create a binding for that layout. The component-taking overloads pass
 * R.layout.activity_settings to ViewDataBinding, which builds the concrete subclass; that subclass
 * fills the final fields once through the protected constructor. The overloads without a component
 * forward to them with DataBindingUtil.getDefaultComponent(), so only the component-taking
 * variants name the layout id.
 */
package com.ixsavel.pptreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavel.pptreader.R;

/**
 * Data-binding base for activity_settings.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgItem3;

  @NonNull
  public final ConstraintLayout goToPremium;

  @NonNull
  public final ConstraintLayout headerMenu;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCommonIssues;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final TextView tvVersion;

  /**
   * A subclass calls this after it has found and cast each view. The superclass call must come
   * first, as Java requires, and then each field is stored unchanged. _localFieldCount is the
   * number of observable fields the subclass tracks; the implementation passes 0.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgItem3, ConstraintLayout goToPremium, ConstraintLayout headerMenu,
      ImageView ivBack, ImageView ivCommonIssues, ImageView ivLanguage, LinearLayout llFeedback,
      LinearLayout llLanguage, LinearLayout llPolicy, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgItem3 = bgItem3;
    this.goToPremium = goToPremium;
    this.headerMenu = headerMenu;
    this.ivBack = ivBack;
    this.ivCommonIssues = ivCommonIssues;
    this.ivLanguage = ivLanguage;
    this.llFeedback = llFeedback;
    this.llLanguage = llLanguage;
    this.llPolicy = llPolicy;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true, the inflated tree is added to
    // root. With root null, no parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent, so the new
    // root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave attaching the root view to the caller.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new tree, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the view must come from activity_settings.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
