/*
 * Exposes the eight views of activity_slideshow that carry ids as final fields, and supplies the
 * static inflate and bind factories for that layout. Both component-taking overloads pass
 * R.layout.activity_slideshow to ViewDataBinding, which builds the concrete subclass. The
 * overloads without a component forward to them with DataBindingUtil.getDefaultComponent(). Two
 * subclasses, a default one and an Ar one, fill these fields through the same protected
 * constructor with the same slot mapping, so callers can work with either result through this type
 * alone.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixsavel.pptreader.R;

/**
 * Data-binding base for activity_slideshow. rvSlide gets its horizontal LinearLayoutManager from the
 * layout; the layout-ar variant maps to the Ar binding class.
 */
public abstract class ActivitySlideshowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btChangeOrientation;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final TextView btCloseIntro;

  @NonNull
  public final ImageView btMirror;

  @NonNull
  public final ConstraintLayout ctIntroSlideShow;

  @NonNull
  public final FrameLayout frSlide;

  @NonNull
  public final RecyclerView rvSlide;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A subclass calls this after locating each view. The fields are set once and stay fixed for the
   * life of the binding. _localFieldCount counts the observable fields the subclass watches.
   */
  protected ActivitySlideshowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btChangeOrientation, ImageView btClose, TextView btCloseIntro, ImageView btMirror,
      ConstraintLayout ctIntroSlideShow, FrameLayout frSlide, RecyclerView rvSlide,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btChangeOrientation = btChangeOrientation;
    this.btClose = btClose;
    this.btCloseIntro = btCloseIntro;
    this.btMirror = btMirror;
    this.ctIntroSlideShow = ctIntroSlideShow;
    this.frSlide = frSlide;
    this.rvSlide = rvSlide;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySlideshowBinding>inflateInternal(inflater, R.layout.activity_slideshow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller must attach the returned root view itself, for
    // example through setContentView.
    return ViewDataBinding.<ActivitySlideshowBinding>inflateInternal(inflater, R.layout.activity_slideshow, null, false, component);
  }

  public static ActivitySlideshowBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component, instead of inflating a
    // new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlideshowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the view must come from activity_slideshow.
    return (ActivitySlideshowBinding)bind(component, view, R.layout.activity_slideshow);
  }
}
