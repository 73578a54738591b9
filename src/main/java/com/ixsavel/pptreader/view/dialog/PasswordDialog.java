/*
 * Inflates the password layout through view binding, sizes its window, and wires Done and Cancel
 * to the callback given by setCallback.
 */
package com.ixsavel.pptreader.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.databinding.DialogEnterPasswordBinding;
import com.ixsavel.pptreader.view.OnActionCallback;

/**
 * Asks for the password of a locked document. Done reports ("KEY_OK", typed password), Cancel
 * reports ("cancel", null); the caller dismisses the dialog.
 */
public class PasswordDialog extends DialogFragment {
    private DialogEnterPasswordBinding binding;
    private OnActionCallback callback;

    public static PasswordDialog newInstance() {
        Bundle bundle = new Bundle();
        PasswordDialog dialog = new PasswordDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Must be called before either button can be tapped, since both listeners call it without a
     * null check.
     */
    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogEnterPasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog window exists once onCreateView has returned, so sizing works here: full
        // width and the height of the content; the transparent background lets the layout's own
        // shape show.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only the two buttons close it, so the reader always hears an answer.
        setCancelable(false);
        // The password is passed exactly as typed, without trimming, and may be empty; checking it
        // is left to the callback.
        binding.tvDone.setOnClickListener(v -> callback.callback(Const.KEY_OK, binding.edtPassword.getText().toString()));
        binding.tvCancel.setOnClickListener(v -> callback.callback(Const.KEY_CANCEL, null));
    }
}
