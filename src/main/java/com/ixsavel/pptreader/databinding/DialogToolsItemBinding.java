/*
 * Wraps the dialog_tools_item layout, a LinearLayoutCompat root holding four LinearLayoutCompat
 * children with the ids wrap_delete, wrap_detail, wrap_rename and wrap_share. inflate always
 * creates a fresh tree and passes it to bind. bind resolves the four children in that order and
 * returns a holder whose fields are never null, or throws NullPointerException naming the first id
 * it could not find.
 */
package com.ixsavel.pptreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavel.pptreader.R;

public final class DialogToolsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat wrapDelete;

  @NonNull
  public final LinearLayoutCompat wrapDetail;

  @NonNull
  public final LinearLayoutCompat wrapRename;

  @NonNull
  public final LinearLayoutCompat wrapShare;

  private DialogToolsItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat wrapDelete, @NonNull LinearLayoutCompat wrapDetail,
      @NonNull LinearLayoutCompat wrapRename, @NonNull LinearLayoutCompat wrapShare) {
    this.rootView = rootView;
    this.wrapDelete = wrapDelete;
    this.wrapDetail = wrapDetail;
    this.wrapRename = wrapRename;
    this.wrapShare = wrapShare;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the inflater has no container to build layout params from, and the
   * root stays detached.
   */
  @NonNull
  public static DialogToolsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToolsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tools_item, parent, false);
    // Attaching happens before bind, so if a lookup then fails the root stays in parent even
    // though an exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToolsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.wrap_delete;
      LinearLayoutCompat wrapDelete = ViewBindings.findChildViewById(rootView, id);
      if (wrapDelete == null) {
        break missingId;
      }

      id = R.id.wrap_detail;
      LinearLayoutCompat wrapDetail = ViewBindings.findChildViewById(rootView, id);
      if (wrapDetail == null) {
        break missingId;
      }

      id = R.id.wrap_rename;
      LinearLayoutCompat wrapRename = ViewBindings.findChildViewById(rootView, id);
      if (wrapRename == null) {
        break missingId;
      }

      id = R.id.wrap_share;
      LinearLayoutCompat wrapShare = ViewBindings.findChildViewById(rootView, id);
      if (wrapShare == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; all four children are the ones
      // found above.
      return new DialogToolsItemBinding((LinearLayoutCompat) rootView, wrapDelete, wrapDetail,
          wrapRename, wrapShare);
    }
    // id holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
