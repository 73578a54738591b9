/*
 * Binds R.layout.popup_sort to typed fields. inflate reads the layout detached, may add it to a
 * parent, and passes the root to bind. bind accepts the root only if it is a LinearLayout holding
 * a RecyclerView with ID rv_popup, and throws otherwise.
 */
package com.ixsavel.pptreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavel.pptreader.R;

public final class PopupSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind stores the root itself in this field, so it and getRoot() return one and the same view.
   */
  @NonNull
  public final LinearLayout llSortChangePopup;

  @NonNull
  public final RecyclerView rvPopup;

  private PopupSortBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSortChangePopup, @NonNull RecyclerView rvPopup) {
    this.rootView = rootView;
    this.llSortChangePopup = llSortChangePopup;
    this.rvPopup = rvPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only when attachToParent is false; the root is inflated detached and then
   * added by hand, so bind always receives the layout root.
   */
  @NonNull
  public static PopupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-ID exception.
      LinearLayout llSortChangePopup = (LinearLayout) rootView;

      id = R.id.rv_popup;
      RecyclerView rvPopup = ViewBindings.findChildViewById(rootView, id);
      if (rvPopup == null) {
        break missingId;
      }

      return new PopupSortBinding((LinearLayout) rootView, llSortChangePopup, rvPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
