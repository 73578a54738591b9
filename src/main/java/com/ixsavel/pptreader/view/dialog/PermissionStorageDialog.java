/*
 * Shows the storage permission layout as an uncancellable dialog. Allow calls onPressGrant, then
 * starts the request that fits the API level, and the answer comes back later through
 * onRequestPermissionsResult or onResume, both of which lead into reportResult. The requested flag
 * links the two halves: it is raised when a request starts and lowered by the first report, so the
 * callback hears one outcome per request.
 */
package com.ixsavel.pptreader.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.common.control.interfaces.PermissionCallback;
import com.common.control.utils.PermissionUtils;
import com.ixsavel.pptreader.R;

/**
 * Explains and requests storage access. Allow asks for it the way the API level needs (all-files
 * access settings page on API 30+, the runtime READ/WRITE permissions below); once the user comes
 * back the result is reported as onPermissionGranted or onPermissionDenied. Deny reports
 * onPressDenied. Closing the dialog is left to the callback.
 */
public class PermissionStorageDialog extends DialogFragment {
    /**
     * Request code for the runtime prompt; results carrying any other code are ignored.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 1001;

    private PermissionCallback callback;
    /**
     * Set while a request is out, so the result is reported once.
     */
    private boolean requested;

    public static PermissionStorageDialog newInstance() {
        PermissionStorageDialog dialog = new PermissionStorageDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    /**
     * The activity must be a FragmentActivity, or the cast throws ClassCastException.
     */
    public void showDialog(Activity activity) {
        show(((FragmentActivity) activity).getSupportFragmentManager(), "PermissionStorageDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_permission_storage, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.findViewById(R.id.bt_allow).setOnClickListener(v -> {
            // onPressGrant runs first, before any permission screen appears.
            callback.onPressGrant();
            requestStoragePermission();
        });
        view.findViewById(R.id.bt_deny).setOnClickListener(v -> callback.onPressDenied());
    }

    private void requestStoragePermission() {
        requested = true;
        // On API 30 and up, storage is granted through the all-files access switch in settings
        // instead of a runtime prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName())));
            } catch (ActivityNotFoundException e) {
                // When no activity handles the per-app page, the general all-files access list
                // opens instead, where the user picks the app.
                startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
            }
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            reportResult();
        }
    }

    /**
     * The settings page and the system permission prompt both return through here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // On the first display requested is still false, so nothing is reported until Allow has
        // been pressed.
        reportResult();
    }

    private void reportResult() {
        if (!requested) {
            return;
        }
        // Cleared before the callback runs; below API 30 both the prompt result and the resume
        // that follows reach reportResult, and only the first of them reports.
        requested = false;
        // Whether access counts as granted is decided by PermissionUtils from the current state,
        // not from the prompt's grantResults.
        if (PermissionUtils.isStoragePermissionGranted(requireContext())) {
            callback.onPermissionGranted();
        } else {
            callback.onPermissionDenied();
        }
    }
}
