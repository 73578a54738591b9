/*
 * Declares the typed handle for the activity_main layout and the static ways to obtain one. Each
 * inflate overload inflates that layout through ViewDataBinding.inflateInternal, and each bind
 * overload attaches to a view already inflated from it. Overloads without a component argument
 * fill in DataBindingUtil's default component and delegate to the deprecated ones that take it. A
 * subclass supplies the views through the protected constructor.
 */
package com.ixsavel.pptreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ixsavel.pptreader.R;

/**
 * Data-binding base for activity_main. main is the view binding of the included layout_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * This is the layout's root; ActivityMainBindingImpl passes the view from slot 0 here.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final LayoutMainBinding main;

  /**
   * The local field count goes to ViewDataBinding for observable tracking; ActivityMainBindingImpl
   * passes 0.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawer, LayoutMainBinding main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.main = main;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With parent null and attach false, the view comes back detached, and no parent layout params
    // are applied.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the view must come from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
