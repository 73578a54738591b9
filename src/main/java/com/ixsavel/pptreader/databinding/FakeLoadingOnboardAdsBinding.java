/*
 * Gives typed access to the views of the fake_loading_onboard_ads layout, so callers never search
 * the tree by ID themselves. Each inflate builds the view tree from that layout, and bind then
 * resolves four required child views by ID. bind wraps those children and the root in an immutable
 * instance. The root has to be a ShimmerFrameLayout, and it appears both as getRoot's result and
 * as shimmerContainer. A missing child makes bind throw rather than hand back a partial binding.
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

public final class FakeLoadingOnboardAdsBinding implements ViewBinding {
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
     * Holds the same ShimmerFrameLayout as rootView; bind passes the one cast root for both.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    private FakeLoadingOnboardAdsBinding(@NonNull ShimmerFrameLayout rootView,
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
    public static FakeLoadingOnboardAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the returned root is detached and has
        // no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FakeLoadingOnboardAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so layout params still come from parent, then attaches it in
        // the step below. Passing attachToParent true with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fake_loading_onboard_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FakeLoadingOnboardAdsBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup stores its ID in id first, so the break below exits with id set to the
        // first missing view. For example, if ad_choices_container_load is absent, the very first
        // check breaks and none of the other three views are searched.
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

            // The root is cast rather than searched; a root of another class throws
            // ClassCastException here.
            ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

            return new FakeLoadingOnboardAdsBinding((ShimmerFrameLayout) rootView,
                    adChoicesContainerLoad, nativeAdIconLoad, nativeAdSponsoredLabelLoad,
                    nativeAdTitle, shimmerContainer);
        }
        // Reached only by a break; it turns the numeric ID left in id into its resource name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
