// Stand-in for com.common.control.databinding.LoadFbNativeBinding (maker's library, not served
// here): the view binding of the library's native-ad holder layout; it keeps the bound root.
package com.common.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoadFbNativeBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LoadFbNativeBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadFbNativeBinding bind(@NonNull View rootView) {
        return new LoadFbNativeBinding(rootView);
    }
}
