// Stand-in for com.common.control.interfaces.PermissionCallback (maker's library, not served here).
package com.common.control.interfaces;

public interface PermissionCallback {
    void onPermissionGranted();

    void onPermissionDenied();

    void onPressGrant();

    void onPressDenied();
}
