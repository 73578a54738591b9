/*
 * Exposes the seven views of the dialog_rate layout that have ids as public final fields on a
 * data-binding object, and offers static factories that either inflate that layout or attach to an
 * already inflated view. Every factory without a component argument reads
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin. All paths therefore
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_rate. The
 * class is abstract; its constructor only stores views that a subclass has already located.
 */
package com.ixsavel.pptreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavel.pptreader.R;
import com.ymb.ratingbar_lib.RatingBar;

public abstract class DialogRateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editQuery;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final ImageView header;

  @NonNull
  public final LinearLayout lnFeedback;

  @NonNull
  public final LinearLayout lnLater;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Forwards the component, root and observable-field count to ViewDataBinding, then keeps the
   * supplied views; it does no lookup itself, so callers must pass views from the same inflated
   * tree.
   */
  protected DialogRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editQuery, EditText edtContent, ImageView header, LinearLayout lnFeedback,
      LinearLayout lnLater, RatingBar rating, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editQuery = editQuery;
    this.edtContent = edtContent;
    this.header = header;
    this.lnFeedback = lnFeedback;
    this.lnLater = lnLater;
    this.rating = rating;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRateBinding>inflateInternal(inflater, R.layout.dialog_rate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRateBinding>inflateInternal(inflater, R.layout.dialog_rate, null, false, component);
  }

  public static DialogRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_rate, since the layout id passed here is what
    // selects the binding class that bind returns.
    return (DialogRateBinding)bind(component, view, R.layout.dialog_rate);
  }
}
