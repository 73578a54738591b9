/*
 * Gives typed access to the views of the fake_loading_native_main layout, so callers never search
 * the tree by ID themselves. Both inflate methods build the view tree from that layout and pass
 * its root to bind. bind finds four required child views by ID and wraps them, along with the
 * root, in an immutable instance. The root must itself be a ShimmerFrameLayout, and it is exposed
 * both through getRoot and as shimmerContainer. If any child is missing, bind throws instead of
 * returning a partial binding.
 */
package com.ixsavel.pptreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixsavel.pptreader.R;

public final class FakeLoadingNativeMainBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final LinearLayout adChoicesContainerLoad;

    @NonNull
    public final ImageView nativeAdIconLoad;

    @NonNull
    public final TextView nativeAdSponsoredLabelLoad;

    @NonNull
    public final TextView nativeAdTitle;

    /**
     * Holds the same object as rootView, because bind passes the cast root for both constructor
     * arguments.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    private FakeLoadingNativeMainBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull LinearLayout adChoicesContainerLoad, @NonNull ImageView nativeAdIconLoad,
            @NonNull TextView nativeAdSponsoredLabelLoad, @NonNull TextView nativeAdTitle,
            @NonNull ShimmerFrameLayout shimmerContainer) {
        this.rootView = rootView;
        this.adChoicesContainerLoad = adChoicesContainerLoad;
        this.nativeAdIconLoad = nativeAdIconLoad;
        this.nativeAdSponsoredLabelLoad = nativeAdSponsoredLabelLoad;
        this.nativeAdTitle = nativeAdTitle;
        this.shimmerContainer = shimmerContainer;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FakeLoadingNativeMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree: with no parent, the inflated root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FakeLoadingNativeMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the root can still take layout params from parent,
        // then attaches it by hand below. Calling with attachToParent true and a null parent fails
        // at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.fake_loading_native_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FakeLoadingNativeMainBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID into id before searching, so breaking out of this block leaves
        // id naming the first view that was not found. For example, if the icon is absent, the
        // check breaks with id equal to R.id.native_ad_icon_load and the two later lookups never
        // run.
        missingId: {
            id = R.id.ad_choices_container_load;
            LinearLayout adChoicesContainerLoad = ViewBindings.findChildViewById(rootView, id);
            if (adChoicesContainerLoad == null) {
                break missingId;
            }

            id = R.id.native_ad_icon_load;
            ImageView nativeAdIconLoad = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdIconLoad == null) {
                break missingId;
            }

            id = R.id.native_ad_sponsored_label_load;
            TextView nativeAdSponsoredLabelLoad = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdSponsoredLabelLoad == null) {
                break missingId;
            }

            id = R.id.native_ad_title;
            TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdTitle == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a ShimmerFrameLayout
            // throws ClassCastException here, after all four children were found.
            ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

            return new FakeLoadingNativeMainBinding((ShimmerFrameLayout) rootView,
                    adChoicesContainerLoad, nativeAdIconLoad, nativeAdSponsoredLabelLoad,
                    nativeAdTitle, shimmerContainer);
        }
        // Reached only through a break; it turns the remembered numeric ID into its full resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
