/*
 * Holds typed references to the dialog_info_ppt layout's views: four ConstraintLayouts, four
 * ImageViews and four TextViews named for a file's modified time, name, path and size, plus a
 * title and a done view. inflate builds the layout and passes its root to bind. bind resolves all
 * fourteen children by id in order and constructs the binding only when every one is found;
 * otherwise it throws, naming the first missing id.
 */
package com.ixsavel.pptreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavel.pptreader.R;

public final class DialogInfoPptBinding implements ViewBinding {
  /**
   * Returned by getRoot; all other fields are views found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The ct, iv and txt fields come in four matching groups keyed by modified, name, path and size.
   */
  @NonNull
  public final ConstraintLayout ctFileModified;

  @NonNull
  public final ConstraintLayout ctFileName;

  @NonNull
  public final ConstraintLayout ctFilePath;

  @NonNull
  public final ConstraintLayout ctFileSize;

  @NonNull
  public final ImageView ivFileModified;

  @NonNull
  public final ImageView ivFileName;

  @NonNull
  public final ImageView ivFilePath;

  @NonNull
  public final ImageView ivFileSize;

  /**
   * Declared as an ImageView, whereas DialogEnterPasswordBinding and DialogInfoBinding hold
   * tv_done as a TextView.
   */
  @NonNull
  public final ImageView tvDone;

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
   * Private, so callers obtain an instance only through bind and no field can be null.
   */
  private DialogInfoPptBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout ctFileModified, @NonNull ConstraintLayout ctFileName,
      @NonNull ConstraintLayout ctFilePath, @NonNull ConstraintLayout ctFileSize,
      @NonNull ImageView ivFileModified, @NonNull ImageView ivFileName,
      @NonNull ImageView ivFilePath, @NonNull ImageView ivFileSize, @NonNull ImageView tvDone,
      @NonNull TextView tvTitle, @NonNull TextView txtLastModify, @NonNull TextView txtNameFile,
      @NonNull TextView txtPath, @NonNull TextView txtSize) {
    this.rootView = rootView;
    this.ctFileModified = ctFileModified;
    this.ctFileName = ctFileName;
    this.ctFilePath = ctFilePath;
    this.ctFileSize = ctFileSize;
    this.ivFileModified = ivFileModified;
    this.ivFileName = ivFileName;
    this.ivFilePath = ivFilePath;
    this.ivFileSize = ivFileSize;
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
  public static DialogInfoPptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a container's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the parent-derived layout params and
    // still hands bind the inflated root rather than the parent; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_info_ppt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoPptBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks to the throw below with id holding that view's id; with
    // ct_file_name and txtSize both absent, the message names ct_file_name because it is checked
    // second.
    missingId: {
      id = R.id.ct_file_modified;
      ConstraintLayout ctFileModified = ViewBindings.findChildViewById(rootView, id);
      if (ctFileModified == null) {
        break missingId;
      }

      id = R.id.ct_file_name;
      ConstraintLayout ctFileName = ViewBindings.findChildViewById(rootView, id);
      if (ctFileName == null) {
        break missingId;
      }

      id = R.id.ct_file_path;
      ConstraintLayout ctFilePath = ViewBindings.findChildViewById(rootView, id);
      if (ctFilePath == null) {
        break missingId;
      }

      id = R.id.ct_file_size;
      ConstraintLayout ctFileSize = ViewBindings.findChildViewById(rootView, id);
      if (ctFileSize == null) {
        break missingId;
      }

      id = R.id.iv_file_modified;
      ImageView ivFileModified = ViewBindings.findChildViewById(rootView, id);
      if (ivFileModified == null) {
        break missingId;
      }

      id = R.id.iv_file_name;
      ImageView ivFileName = ViewBindings.findChildViewById(rootView, id);
      if (ivFileName == null) {
        break missingId;
      }

      id = R.id.iv_file_path;
      ImageView ivFilePath = ViewBindings.findChildViewById(rootView, id);
      if (ivFilePath == null) {
        break missingId;
      }

      id = R.id.iv_file_size;
      ImageView ivFileSize = ViewBindings.findChildViewById(rootView, id);
      if (ivFileSize == null) {
        break missingId;
      }

      id = R.id.tv_done;
      // If the view found under tv_done is not an ImageView, this assignment throws a
      // ClassCastException before the null check is reached.
      ImageView tvDone = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a FrameLayout for this cast to succeed; the constructor arguments follow
      // the field order.
      return new DialogInfoPptBinding((FrameLayout) rootView, ctFileModified, ctFileName, ctFilePath,
          ctFileSize, ivFileModified, ivFileName, ivFilePath, ivFileSize, tvDone, tvTitle,
          txtLastModify, txtNameFile, txtPath, txtSize);
    }
    // The numeric id is converted to its package:type/entry resource name so the message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
