/*
 * Holds typed references to the info dialog's views: a done card, cancel and done labels, a title,
 * and four text views named for a file's last-modified time, name, path and size. Both inflate
 * overloads route through bind, which finds each view under the root by id in a fixed order and
 * throws if one is missing. getRoot returns the FrameLayout root.
 */
package com.ixsavel.pptreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavel.pptreader.R;

public final class DialogInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; each public field is a view found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView lyDone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtLastModify;

  @NonNull
  public final TextView txtNameFile;

  @NonNull
  public final TextView txtPath;

  @NonNull
  public final TextView txtSize;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogInfoBinding(@NonNull FrameLayout rootView, @NonNull CardView lyDone,
      @NonNull TextView tvCancel, @NonNull TextView tvDone, @NonNull TextView tvTitle,
      @NonNull TextView txtLastModify, @NonNull TextView txtNameFile, @NonNull TextView txtPath,
      @NonNull TextView txtSize) {
    this.rootView = rootView;
    this.lyDone = lyDone;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
    this.txtLastModify = txtLastModify;
    this.txtNameFile = txtNameFile;
    this.txtPath = txtPath;
    this.txtSize = txtSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the view gets the parent's layout params while bind
    // still receives the inflated root; a null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Lookups run in declaration order, and the first null one breaks out with id set to that
    // view's id; if both txtPath and txtSize are absent, only txtPath is reported.
    missingId: {
      id = R.id.lyDone;
      CardView lyDone = ViewBindings.findChildViewById(rootView, id);
      if (lyDone == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtLastModify;
      TextView txtLastModify = ViewBindings.findChildViewById(rootView, id);
      if (txtLastModify == null) {
        break missingId;
      }

      id = R.id.txtNameFile;
      TextView txtNameFile = ViewBindings.findChildViewById(rootView, id);
      if (txtNameFile == null) {
        break missingId;
      }

      id = R.id.txtPath;
      TextView txtPath = ViewBindings.findChildViewById(rootView, id);
      if (txtPath == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new DialogInfoBinding((FrameLayout) rootView, lyDone, tvCancel, tvDone, tvTitle,
          txtLastModify, txtNameFile, txtPath, txtSize);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
