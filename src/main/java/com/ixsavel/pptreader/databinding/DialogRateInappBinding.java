/*
 * Binds the dialog_rate_inapp layout without data binding. inflate creates the view tree and
 * always hands it to bind, which looks up seven required child views by id and wraps them, with
 * the root, in a holder of final fields. A missing child stops bind at the first failed lookup and
 * raises NullPointerException naming that view's resource; otherwise the public fields are never
 * null. The root must be a RelativeLayout, because bind casts it.
 */
package com.ixsavel.pptreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavel.pptreader.R;
import com.ymb.ratingbar_lib.RatingBar;

public final class DialogRateInappBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btLater;

  @NonNull
  public final TextView btRate;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSubTitle;

  private DialogRateInappBinding(@NonNull RelativeLayout rootView, @NonNull TextView btLater,
      @NonNull TextView btRate, @NonNull EditText edtContent, @NonNull AppCompatImageView icon,
      @NonNull RatingBar rating, @NonNull TextView title, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btLater = btLater;
    this.btRate = btRate;
    this.edtContent = edtContent;
    this.icon = icon;
    this.rating = rating;
    this.title = title;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateInappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout params come from it, yet never attaches during
   * inflation; attaching happens through addView only when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static DialogRateInappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rate_inapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order, bt_later first and tv_sub_title last, so when several views are
   * missing only the first in that order is reported. The lookups search below rootView, not
   * rootView itself.
   */
  @NonNull
  public static DialogRateInappBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_later;
      TextView btLater = ViewBindings.findChildViewById(rootView, id);
      if (btLater == null) {
        break missingId;
      }

      id = R.id.bt_rate;
      TextView btRate = ViewBindings.findChildViewById(rootView, id);
      if (btRate == null) {
        break missingId;
      }

      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new DialogRateInappBinding((RelativeLayout) rootView, btLater, btRate, edtContent,
          icon, rating, title, tvSubTitle);
    }
    // getResourceName turns the recorded int id into its full package:type/name form for the
    // message; this runs only when the labeled block was left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
