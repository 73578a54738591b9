package com.ixsavel.pptreader.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.model.BookmarkModel;
import com.ixsavel.pptreader.utils.SharedPrefs;
import com.ixsavel.pptreader.view.OnActionCallback;
import com.ixsavel.pptreader.view.adapter.BookmarkAdapter;

import java.util.List;

/**
 * Bottom-sheet bookmark picker. Choosing an entry passes its BookmarkModel to the callback and
 * dismisses the sheet.
 */
public class BookmarkBottomDialog extends BottomSheetDialogFragment {
    private final OnActionCallback callback;
    private List<BookmarkModel> modelList;
    private BookmarkModel bookmarkModel;
    private Integer pos = 0;
    private final Context context;

    public BookmarkBottomDialog(Context context, List<BookmarkModel> data, OnActionCallback mCallback) {
        this.callback = mCallback;
         modelList = data;
         this.context = context;

    }

    /**
     * Used by the framework to recreate a shown sheet after a rotation or a restore. Its list and
     * caller are gone then, so that sheet closes at once.
     */
    public BookmarkBottomDialog() {
        this(null, null, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_bookmark, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);

    }

    private void initView(View view) {
        // Tapping the outer container dismisses the sheet without reporting anything.
        view.findViewById(R.id.ct_container).setOnClickListener(v -> dismiss());
        // Marks the entry at the saved "KEY_POS" index as selected. If the value can't be read or
        // the index is out of range, the exception is caught and logged, nothing is marked, and
        // the list starts at the top.
        try {
            pos = SharedPrefs.getInstance().get(Const.KEY_POS, Integer.class);
            modelList.get(pos).setSelect(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        BookmarkAdapter adapter = new BookmarkAdapter(modelList, context);
        adapter.setmCallback(new OnActionCallback() {
            @Override
            public void callback(String type, Object content) {
                // Only "KEY_POS" events report and close the sheet. Other event types from the
                // adapter are ignored.
                if (type.equals(Const.KEY_POS)) {
                    bookmarkModel = (BookmarkModel) content;
                    callback.callback(null, bookmarkModel);
                    dismiss();
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        RecyclerView rcBookmark = view.findViewById(R.id.rc_bookmark);
        rcBookmark.setLayoutManager(layoutManager);
        layoutManager.scrollToPosition(pos);
        rcBookmark.setAdapter(adapter);
    }
}
