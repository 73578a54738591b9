/*
 * Shows details of one file in a full-width dialog with a transparent window background: its name,
 * full path, last-modified date and formatted size. The caller creates it with newInstance and
 * passes the ItemFile with setItemFile before it is shown. The Done button only dismisses it. The
 * title and Done backgrounds take the app colour from BaseActivity.
 */
package com.ixsavel.pptreader.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseActivity;
import com.ixsavel.pptreader.model.ItemFile;
import com.ixsavel.pptreader.utils.FileUtils;
import com.ixsavel.pptreader.view.OnActionCallback;

import java.io.File;
import java.text.SimpleDateFormat;

public class InfoDialog extends DialogFragment {
    private OnActionCallback callback;
    private ItemFile itemFile;
    private TextView tvInfo;

    public static InfoDialog newInstance() {
        Bundle args = new Bundle();
        InfoDialog fragment = new InfoDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setItemFile(ItemFile file) {
        this.itemFile = file;
    }

    public void setCallback(OnActionCallback mCallback) {
        this.callback = mCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_info_ppt, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The width matches the screen and the height wraps the content. The transparent
        // background leaves only the layout's own drawing visible.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // itemFile must be set by this point, or the getPath call throws NullPointerException.
        File file = new File(itemFile.getPath());
        // The pattern gives a two-digit month, a two-digit day and a four-digit year separated by
        // " / ". lastModified is in milliseconds, which format accepts as a Number.
        SimpleDateFormat formatter = new SimpleDateFormat("MM / dd / yyyy");
        String lastModify = formatter.format(file.lastModified());
        TextView tv = getDialog().findViewById(R.id.txtNameFile);
        tv.setText(file.getName());
        ((TextView) getDialog().findViewById(R.id.txtPath)).setText(file.getPath());
        ((TextView) getDialog().findViewById(R.id.txtLastModify)).setText(lastModify);
        TextView txtSize = getDialog().findViewById(R.id.txtSize);
        // length is in bytes, and FileUtils.formatFileSize turns it into display text.
        txtSize.setText(FileUtils.formatFileSize(file.length()));
        getDialog().findViewById(R.id.tv_title).setBackgroundColor(BaseActivity.getColorApp());
        getDialog().findViewById(R.id.tv_done).setBackgroundColor(BaseActivity.getColorApp());
        getDialog().findViewById(R.id.tv_done).setOnClickListener(v -> {
            dismiss();
        });
    }
}
