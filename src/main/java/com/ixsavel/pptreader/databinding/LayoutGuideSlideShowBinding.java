/*
 * Holds the layout_guide_slide_show layout, a LinearLayout root with no required children. Both
 * inflate overloads return through bind, which rejects null and casts the root. Any other root
 * type fails the cast.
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

public final class LayoutGuideSlideShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutGuideSlideShowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideSlideShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideSlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the guide root while parent supplies layout params.
    // addView attaches it only when asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_guide_slide_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideSlideShowBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null at run time, so null is caught here before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutGuideSlideShowBinding((LinearLayout) rootView);
  }
}
