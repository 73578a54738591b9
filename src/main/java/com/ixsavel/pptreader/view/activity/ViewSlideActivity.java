/*
 * Shows the slides held in DocReaderActivity.listSlide as a two-column grid and lets the user
 * bookmark slides or pick one. Bookmarks are slide indexes in that static list, saved as JSON in
 * DocReaderActivity.mPrefs under the file path. So both static fields must be filled before this
 * screen starts. Tapping a slide sends its index back to the caller as the activity result.
 */
package com.ixsavel.pptreader.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseActivity;
import com.ixsavel.pptreader.databinding.ActivityViewSlideBinding;
import com.ixsavel.pptreader.model.BookmarkCache;
import com.ixsavel.pptreader.model.MySlide;
import com.ixsavel.pptreader.utils.JsonUtils;
import com.ixsavel.pptreader.view.adapter.ViewSlideAdapter;

import java.io.File;
import java.util.ArrayList;

public class ViewSlideActivity extends BaseActivity<ActivityViewSlideBinding> {
    /**
     * Request code passed to startActivityForResult, so the caller can recognise this screen's
     * result.
     */
    public static final int RESULT_POSITION = 100;
    private String path;
    private BookmarkCache bookmarkCache;
    private ViewSlideAdapter slideAdapter;

    /**
     * Puts only the path extra on the intent and sets no data URI.
     */
    public static void start(Activity context, String path) {
        Intent intent = new Intent(context, ViewSlideActivity.class);
        intent.putExtra(Const.FILE_PATH, path);
        context.startActivityForResult(intent, RESULT_POSITION);
    }

    /**
     * For a content URI, the name is read from the DISPLAY_NAME column. The last-segment fallback
     * runs only when the provider returns null. A non-content scheme keeps "", and any exception
     * also yields "".
     */
    public static String getFileName(Context context, Uri uri) {
        String result = "";
        try {
            if (uri.getScheme().equals("content")) {
                try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    }
                }
            }
            if (result == null) {
                result = uri.getPath();
                int cut = result.lastIndexOf('/');
                if (cut != -1) {
                    result = result.substring(cut + 1);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void initView() {
        path = getIntent().getStringExtra(Const.FILE_PATH);
        // When the stored entry converts to null, an empty cache is created and written at once,
        // so later reads find it.
        if (getBookmarkFromJson() == null) {
            bookmarkCache = new BookmarkCache(path, new ArrayList<>());
            saveCacheBookmark();
        } else {
            bookmarkCache = getBookmarkFromJson();
        }

        // start() sets no data, so getData() is null here. uri.getScheme() then throws inside
        // getFileName, which returns "", and the title falls back to the file name taken from
        // path.
        String name = getFileName(this, getIntent().getData());
        if (name.isEmpty()) {
            name = new File(path).getName();
        }
        binding.tvTitle.setText(name);

        ArrayList<MySlide> slideList = new ArrayList<>();
        slideList.clear();
        // Copies the current slides. Callbacks still look up indexes in the shared static list.
        slideList.addAll(DocReaderActivity.listSlide);
        slideAdapter = new ViewSlideAdapter(slideList, this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // Every position takes a span of 1, so each slide fills one of the two columns.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (position % 3 == 0 ? 1 : 1);
            }
        });

        binding.rcSlide.setLayoutManager(gridLayoutManager);
        binding.rcSlide.setAdapter(slideAdapter);

        slideAdapter.setmCallback((action, value) -> {
            MySlide slide = (MySlide) value;
            // The index is found by equality in the static list and is both the bookmark value and
            // the returned result.
            int posSlide = DocReaderActivity.listSlide.indexOf(slide);
            switch (action) {
                case Const.KEY_NOT_BOOKMARK:
                    removeBookmark(posSlide);
                    break;
                case Const.KEY_BOOKMARK:
                    addBookmark(posSlide);
                    break;
                case Const.KEY_CLICK_ITEM:
                    Intent intent = new Intent();
                    intent.putExtra(Const.POS_SLIDE, posSlide);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                    default:
                        break;
            }
        });
    }

    private void addBookmark(int position) {
        // Tests the stored copy but edits bookmarkCache; both come from the same preference entry.
        if (this.getBookmarkFromJson().getListPageBookMark().contains(position)){
            return;
        }
        bookmarkCache.getListPageBookMark().add(position);
        saveCacheBookmark();
    }

    private BookmarkCache getBookmarkFromJson() {
        return JsonUtils.convertToObject(DocReaderActivity.mPrefs.getString(path, ""));
    }

    private void removeBookmark(int position) {
        if (!this.getBookmarkFromJson().getListPageBookMark().contains(position)) {
            return;
        }
        // The cast makes List.remove remove the value, not the element at that index. For [5, 2]
        // and position 2, this gives [5] instead of an out-of-range removal.
        bookmarkCache.getListPageBookMark().remove((Integer) position);
        saveCacheBookmark();
    }

    /**
     * apply() writes asynchronously. A conversion failure is only printed, and the stored entry is
     * left as it was.
     */
    private void saveCacheBookmark() {
        try {
            String listBookMarksJson = JsonUtils.convertToJson(bookmarkCache);
            DocReaderActivity.mPrefs.edit().putString(path, listBookMarksJson).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void addEvent() {
        binding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling setResult, so the caller receives RESULT_CANCELED and no slide
        // index.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_slide;
    }

}
