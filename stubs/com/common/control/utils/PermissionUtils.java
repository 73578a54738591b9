// Stand-in for com.common.control.utils.PermissionUtils (maker's library, not served here): whether
// the app may read the device's documents. From Android 11 (API 30) that is all-files access
// (granted on the system settings screen), before it the READ_EXTERNAL_STORAGE permission.
package com.common.control.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    public static boolean isStoragePermissionGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
