/*
 * Holds the layout_guide_mirror layout, whose root is a LinearLayout with no required children.
 * bind checks the root for null and casts it, and both inflate overloads return through bind.
 */
package com.ixsavel.pptreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsavel.pptreader.R;

public final class LayoutGuideMirrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutGuideMirrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the returned view is the guide root, not the parent. The parent is joined
    // by addView only on request, and a null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_guide_mirror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideMirrorBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null view is rejected here by an explicit exception
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutGuideMirrorBinding((LinearLayout) rootView);
  }
}
