/*
 * Exposes the container and bookmark list of dialog_bookmark as fields, which
 * DialogBookmarkBindingImpl fills once from the views mapBindings found. Inflate and bind calls
 * all go through ViewDataBinding with R.layout.dialog_bookmark, and the public overloads supply
 * DataBindingUtil's default component.
 */
package com.ixsavel.pptreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavel.pptreader.R;

/**
 * Data-binding base for dialog_bookmark. The root ct_container and rc_bookmark are also looked up
 * by id when the layout is inflated without its binding.
 */
public abstract class DialogBookmarkBinding extends ViewDataBinding {
  /**
   * This is the layout root itself: the Impl passes bindings[0], the view mapBindings found by its
   * layout tag, so it is the same view as getRoot().
   */
  @NonNull
  public final ConstraintLayout ctContainer;

  /**
   * Filled from slot 1, which the Impl's id table keys to R.id.rc_bookmark.
   */
  @NonNull
  public final RecyclerView rcBookmark;

  /**
   * Both views are final and assigned only here; the Impl casts each slot to the declared type, so
   * a layout whose view types no longer match fails with a ClassCastException.
   */
  protected DialogBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctContainer, RecyclerView rcBookmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctContainer = ctContainer;
    this.rcBookmark = rcBookmark;
  }

  @NonNull
  public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBookmarkBinding>inflateInternal(inflater, R.layout.dialog_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned root is detached and carries no parent
    // layout params.
    return ViewDataBinding.<DialogBookmarkBinding>inflateInternal(inflater, R.layout.dialog_bookmark, null, false, component);
  }

  public static DialogBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the view must come from dialog_bookmark.
    return (DialogBookmarkBinding)bind(component, view, R.layout.dialog_bookmark);
  }
}
