/*
 * Binding for dialog_ask_page that exposes its two text buttons, btDeny and btGrant, with static
 * factories to inflate the layout or bind an existing view. The component-taking overloads pass
 * R.layout.dialog_ask_page to ViewDataBinding, which builds the concrete subclass. The remaining
 * overloads forward to them with DataBindingUtil.getDefaultComponent().
 */
package com.ixsavel.pptreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavel.pptreader.R;

/**
 * Data-binding base for dialog_ask_page.
 */
public abstract class DialogAskPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btDeny;

  @NonNull
  public final TextView btGrant;

  /**
   * A subclass passes both buttons after locating them. Each is kept in a final field.
   */
  protected DialogAskPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btDeny, TextView btGrant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDeny = btDeny;
    this.btGrant = btGrant;
  }

  @NonNull
  public static DialogAskPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot controls whether root receives the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAskPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAskPageBinding>inflateInternal(inflater, R.layout.dialog_ask_page, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAskPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAskPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root, for example as dialog
    // content.
    return ViewDataBinding.<DialogAskPageBinding>inflateInternal(inflater, R.layout.dialog_ask_page, null, false, component);
  }

  public static DialogAskPageBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAskPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the view must come from dialog_ask_page.
    return (DialogAskPageBinding)bind(component, view, R.layout.dialog_ask_page);
  }
}
