/*
 * Shows a bookmark list as a dialog-styled activity and hands the picked BookmarkModel back to the
 * caller. start keeps the callback in a static field and passes the list as a Serializable extra.
 * initView marks the saved position and scrolls to it, and the adapter reports taps to this
 * activity. A KEY_POS tap records the model and finishes the activity, and the result is delivered
 * from onStop once it is finishing.
 */
package com.ixsavel.pptreader.view.dialog;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseActivity;
import com.ixsavel.pptreader.databinding.DialogBookmarkBinding;
import com.ixsavel.pptreader.model.BookmarkModel;
import com.ixsavel.pptreader.utils.SharedPrefs;
import com.ixsavel.pptreader.view.OnActionCallback;
import com.ixsavel.pptreader.view.adapter.BookmarkAdapter;

import java.io.Serializable;
import java.util.List;

public class BookmarkDialog extends BaseActivity<DialogBookmarkBinding> {

    private static OnActionCallback callback;
    private BookmarkModel bookmarkModel;

    public static void start(Context mContext, List<BookmarkModel> data, OnActionCallback mCallback) {
        callback = mCallback;
        Intent intent = new Intent(mContext, BookmarkDialog.class);
        // The cast needs the list to be Serializable, as ArrayList is; otherwise it throws
        // ClassCastException.
        intent.putExtra("data", (Serializable) data);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        List<BookmarkModel> data = (List<BookmarkModel>) getIntent().getSerializableExtra("data");
        binding.ctContainer.setOnClickListener(view -> finish());

        // If the saved value can't be read, pos stays 0. If it reads but is out of range, nothing
        // is marked, yet pos keeps that value for the scroll. Example: a saved 2 marks the third
        // row and scrolls to it.
        int pos = 0;
        try {
            pos = SharedPrefs.getInstance().get(Const.KEY_POS, Integer.class);
            data.get(pos).setSelect(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        BookmarkAdapter adapter = new BookmarkAdapter(data, this);
        adapter.setmCallback(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rcBookmark.setLayoutManager(layoutManager);
        layoutManager.scrollToPosition(pos);
        binding.rcBookmark.setAdapter(adapter);

    }

    @Override
    protected void addEvent() {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reports once the picker closes, so closing without a pick reports null to the callback;
        // a stop while it stays open (another app in front) reports nothing.
        if (isFinishing()) {
            callback.callback(null, bookmarkModel);
            callback = null;
        }
    }

    @Override
    public void callback(String type, Object content) {
        super.callback(type, content);
        // type must not be null here. Callback types other than KEY_POS go only to super.
        if (type.equals(Const.KEY_POS)) {
            logEvent("click_page_from_list_bookmark");
            bookmarkModel = (BookmarkModel) content;
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bookmark;
    }
}
