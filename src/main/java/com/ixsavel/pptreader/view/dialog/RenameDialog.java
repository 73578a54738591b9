/*
 * A dialog fragment for renaming the file in the ItemFile passed to newInstance. onViewCreated
 * splits the file name into base name and extension, puts the base name in the edit field, and
 * gives the field focus and the keyboard after a short delay. Done trims the text, strips the
 * extension and appends it again. If no file in the same folder has that name, Done passes the new
 * name to the OnActionCallback and closes, so setCallback must be called first. The clear icon,
 * the enabled state of Done and its tint all follow whether the text is empty.
 */
package com.ixsavel.pptreader.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseActivity;
import com.ixsavel.pptreader.model.ItemFile;
import com.ixsavel.pptreader.view.OnActionCallback;
import com.ixsavel.pptreader.view.OnCommonCallback;
import com.ixsavel.pptreader.view.widget.CustomRenameEditText;

import java.io.File;

public class RenameDialog extends DialogFragment {
    private CustomRenameEditText edtName;
    private TextView btDone;
    private ItemFile itemFile;
    private String extension;
    private OnActionCallback callback;

    /**
     * The item travels in the arguments bundle under "data" and is read back in onViewCreated, so
     * ItemFile must be Serializable and the value is kept when the fragment is re-created.
     */
    public static RenameDialog newInstance(ItemFile itemFile) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", itemFile);
        RenameDialog dialog = new RenameDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_rename, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The window is made full width, with its height fitted to the content and a transparent
        // background behind the layout.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        itemFile = (ItemFile) this.getArguments().getSerializable("data");
        edtName = getDialog().findViewById(R.id.edt_name);
        btDone = getDialog().findViewById(R.id.tv_done);
        // get extension file
        String name = new File(itemFile.getPath()).getName();
        // The extension includes the dot: "deck.pptx" gives ".pptx", and a name without a dot
        // after its first character gives "".
        int lastDotIndex = name.lastIndexOf(".");
        extension = lastDotIndex > 0 ? name.substring(lastDotIndex) : "";
        Log.d("android_log", "onViewCreated: " + extension);

        //name file with not extension bcs add edt
        String filename = lastDotIndex > 0 ? name.substring(0, lastDotIndex) : name;

        // Only a dot after the first character splits the name, so ".hidden" stays whole in the
        // field and has no extension.
        edtName.setText(filename);

        //show cursor at the end
        edtName.setSelection(edtName.getText().length());

        //show or hide clear icon
        updateTextUI(name);


        // Focus, keyboard and cursor placement run 500 ms later on a handler bound to the main
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return; // closed within the delay
                }
                edtName.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edtName, InputMethodManager.SHOW_IMPLICIT);
                edtName.setSelection(edtName.getText().length());
            }
        }, 500);

        // Background tint lists are only set on Lollipop and later; older versions keep the
        // layout's own background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            btDone.setBackgroundTintList(ColorStateList.valueOf(BaseActivity.getColorApp()));
        }

        btDone.setOnClickListener(v -> {
            // replace removes every occurrence of the extension, not just a trailing one: with
            // ".pptx", the text "a.pptx.pptx" becomes "a", while "report" stays "report" before
            // ".pptx" is appended.
            String newName = edtName.getText().toString().trim().replace(extension,"");
            // An empty name, or the bare extension, only shows the error and leaves the dialog open.
            if (newName.isEmpty()) {
                edtName.setError("not empty this field!");
                return;
            }
            newName += extension;
            // The check looks only in the original file's folder. Leaving the name unchanged
            // ("deck.pptx" stays "deck.pptx") finds the file itself and shows the toast. No file
            // is renamed here; only the name is handed on.
            if(new File(new File(itemFile.getPath()).getParent(), newName).exists()){
                Toast.makeText(getContext(), getString(R.string.file_existed), Toast.LENGTH_SHORT).show();
            } else {
                // The key is an empty string here, and the value is the full new name with its
                // extension, such as "notes.pptx".
                callback.callback("",newName);
                hideKeyboard(edtName);
                dismiss();
            }
        });

        // Cancel closes without calling the callback.
        getDialog().findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            hideKeyboard(edtName);
            dismiss();
        });

        edtName.addTextChangedListener(new OnCommonCallback() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updateTextUI(s);
                // Done is disabled and tinted grey while the field is empty or blank.
                btDone.setEnabled(!s.toString().trim().isEmpty());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (s.toString().trim().isEmpty()) {
                        // Grey marks the disabled state; any non-blank text restores the app
                        // color.
                        btDone.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#CCCCCC")));
                    } else
                        btDone.setBackgroundTintList(ColorStateList.valueOf(BaseActivity.getColorApp()));
                }
            }
        });


        // Tapping the right-hand drawable, the clear icon, empties the field, and the text watcher
        // then hides the icon and disables Done.
        edtName.setDrawableClickListener(new CustomRenameEditText.DrawableClickListener() {
            public void onClick(DrawablePosition target) {
                switch (target) {
                    case RIGHT:
                        edtName.setText("");
                        break;
                    default:
                        break;
                }
            }

        });
    }


    /**
     * Needs the fragment to be attached, because getActivity supplies the input method service.
     */
    private void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager)
                getActivity().getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                view.getWindowToken(), 0);
    }


    /**
     * The clear icon sits on the right only while the text is non-empty; a resource id of 0 means
     * no drawable on that side.
     */
    private void updateTextUI(CharSequence s) {
        if (!TextUtils.isEmpty(s)) {
            edtName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clear_rename, 0);
        } else {
            edtName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }


    /**
     * onViewCreated overwrites this with the item from the arguments, so only a value set after
     * the view is created affects the existence check in Done.
     */
    public void setItemFile(ItemFile itemFile) {
        this.itemFile = itemFile;

    }

    /**
     * edtName is assigned in onViewCreated, so this works only after the view has been created.
     */
    public void setError(String error) {
        edtName.setError(error);
    }
}
