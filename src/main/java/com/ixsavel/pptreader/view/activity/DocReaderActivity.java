/*
 * Opens a document from a path or a Uri, decides its kind and shows it: slides go into a pager
 * with a thumbnail strip, other kinds into one view in frDoc. onCreate sets the locale, hides the
 * controls that don't apply, starts the ads and calls load, which reads on a worker thread and
 * returns to the main thread with showSlides, the text view, or showError. listSlide and mPrefs
 * are public static, so other screens can reach the slides and bookmarks. Slide controls all check
 * loaded(), because the slides arrive after onCreate has returned. Every bookmark change goes
 * through saveBookmark, which rewrites the whole JSON entry for the path.
 */
package com.ixsavel.pptreader.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.common.control.interfaces.AdCallback;
import com.common.control.manager.AdmobManager;
import com.common.control.manager.AppOpenManager;
import com.ixsavel.pptreader.App;
import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.ads.InterSlideShowAdsExecutor;
import com.ixsavel.pptreader.consent_dialog.remote_config.RemoteConfigManager;
import com.ixsavel.pptreader.databinding.ActivityReaderBinding;
import com.ixsavel.pptreader.model.BookmarkCache;
import com.ixsavel.pptreader.model.BookmarkModel;
import com.ixsavel.pptreader.model.FavoriteFile;
import com.ixsavel.pptreader.model.MySlide;
import com.ixsavel.pptreader.utils.CommonUtils;
import com.ixsavel.pptreader.utils.JsonUtils;
import com.ixsavel.pptreader.utils.LanguageUtils;
import com.ixsavel.pptreader.utils.app.AppPreferences;
import com.ixsavel.pptreader.view.adapter.ListFileAdapter;
import com.ixsavel.pptreader.view.adapter.SlideAdapter;
import com.ixsavel.pptreader.view.adapter.SlidePagerAdapter;
import com.ixsavel.pptreader.view.dialog.BookmarkBottomDialog;
import com.ixsavel.pptreader.view.dialog.JumpDialog;
import com.wxiwei.office.common.TextDocument;
import com.wxiwei.office.pg.control.Presentation;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reader for every document but PDF. Slides are rendered through the office engine into listSlide
 * and shown in a pager with a thumbnail strip; Word, Excel/CSV and text files show as plain pages.
 * activity_reader is a view binding, so this screen inflates it itself instead of extending
 * BaseActivity. Bookmarks are kept per file path in mPrefs as BookmarkCache JSON, 0-based.
 */
public class DocReaderActivity extends LocalizationActivity {
    /**
     * onCreate replaces it with an empty list and showSlides with the rendered one, so a reader
     * opened later replaces the slides of an earlier one.
     */
    public static List<MySlide> listSlide = new ArrayList<>();
    /**
     * The "BOOKMARK" file, keyed by document path, each value a BookmarkCache as JSON; assigned in
     * onCreate.
     */
    public static SharedPreferences mPrefs;
    /**
     * Intent extra keys, written by start and read by onCreate.
     */
    private static final String FILE_PATH = "FILE_PATH";
    private static final String MIME_TYPE = "MIME_TYPE";

    private ActivityReaderBinding binding;
    /**
     * Empty when the intent carried no path; open and share then use the intent's Uri.
     */
    private String path;
    /**
     * Created in showSlides, so it stays null for non-slide documents and while slides are
     * loading.
     */
    private ViewPager viewPager;
    private SlideAdapter slideAdapter;
    /**
     * Whether path is in the favourites table; read in onCreate and flipped by toggleFavourite.
     */
    private boolean isFavourite;

    /**
     * path is the file's path where known; uri opens it when the path can't be read. mimeType may
     * be null, and then the extension tells the type.
     */
    public static void start(Context context, String path, Uri uri, String mimeType) {
        Intent intent = new Intent(context, DocReaderActivity.class);
        intent.putExtra(FILE_PATH, path);
        intent.putExtra(MIME_TYPE, mimeType);
        intent.setData(uri);
        // Passes the caller's read access to the Uri on to this activity, which open needs when
        // the path can't be read.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * "PPT", "DOC", "EXCEL" (csv too) or "TXT" from the mime type, else from the extension; null
     * for anything else.
     */
    static String getType(String mimeType, String path) {
        // Locale.ROOT keeps case rules of the device language, such as Turkish dotted and dotless
        // i, from changing the match.
        String mime = mimeType == null ? "" : mimeType.toLowerCase(Locale.ROOT);
        // Mime checks run first and in this order; e.g. a presentationml type contains
        // "presentation" and gives PPT, while a wordprocessingml type matches neither of the first
        // two lines and gives DOC through "word".
        if (mime.contains("powerpoint") || mime.contains("presentation")) return "PPT";
        // "text/csv" is caught here, before the "text/" rule, so CSV shows as a sheet.
        if (mime.contains("excel") || mime.contains("spreadsheet") || mime.contains("csv")) return "EXCEL";
        if (mime.contains("word")) return "DOC";
        if (mime.startsWith("text/")) return "TXT";
        // Only when the mime type names none of these does the extension decide; matches needs the
        // whole name to fit, so "deck.pptx" gives PPT but "deck.pptx.bak" gives null.
        String name = path == null ? "" : path.toLowerCase(Locale.ROOT);
        if (name.matches(".*\\.(ppt|pptx|pps|ppsx)")) return "PPT";
        if (name.matches(".*\\.(xls|xlsx|csv)")) return "EXCEL";
        if (name.matches(".*\\.(doc|docx)")) return "DOC";
        if (name.endsWith(".txt")) return "TXT";
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language chosen in the app, as BaseActivity sets it for the other screens.
        Configuration config = new Configuration();
        config.locale = new Locale(AppPreferences.getInstance(this).isChooseLanguage()
                ? AppPreferences.getInstance(this).getCurrentLanguage() : LanguageUtils.getDefaultLanguage());
        // Runs before the binding inflates, so the layout's strings come out in this language.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        binding = ActivityReaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mPrefs = getSharedPreferences("BOOKMARK", MODE_PRIVATE);
        // Emptied so slides of a previous document are neither shown nor counted while this one
        // loads.
        listSlide = new ArrayList<>();
        path = getIntent().getStringExtra(FILE_PATH);
        if (path == null) {
            // No path was found behind a handed-in Uri: the document is read from the Uri alone,
            // as the PDF reader does with an empty path.
            path = "";
        }
        String type = getType(getIntent().getStringExtra(MIME_TYPE), path);
        binding.tvTitle.setText(new File(path).getName());
        binding.ivIcon.setImageResource(ListFileAdapter.getIcon(new File(path)));
        // The favourite state is looked up by the exact path string.
        isFavourite = App.getInstance().getDatabase().favoriteDao().getObject(path) != null;
        showFavourite();
        // Night mode, swipe and print belong to the PDF reader; the tooltips are not shown.
        gone(binding.btPrint, binding.btMode, binding.btSwipe, binding.scrollView, binding.tvScrollPage,
                binding.tvZoom, binding.ctTooltip);
        // For every kind but slides, the page, bookmark, slide show, grid and mirroring controls
        // are hidden, as all of them work on listSlide.
        if (!"PPT".equals(type)) {
            gone(binding.frSlide, binding.frPageCount, binding.btJump, binding.btBookmark, binding.wrapBookMark,
                    binding.btSlideShow, binding.wrapSlideShow, binding.ctView, binding.btView, binding.wrapMirror);
        }
        addEvent();
        AdmobManager.getInstance().loadAlternateBanner(this, new ArrayList<>(Arrays.asList(RemoteConfigManager.getInstance().getBannerDocHigh(),
                RemoteConfigManager.getInstance().getBannerDoc())), binding.frAd, new AdCallback() {
        });
        AppOpenManager.getInstance().hideNativeOrBannerWhenShowOpenApp(binding.frAd);
        // Starts loading the interstitial that slideShow later shows.
        InterSlideShowAdsExecutor.INSTANCE.load(this);
        // An unknown type shows the error and closes the screen before anything is read.
        if (type == null) {
            showError();
        } else {
            load(type);
        }
    }

    private static void gone(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * A readable local file is opened directly; otherwise, the empty path included, the intent's
     * Uri is opened through the ContentResolver. load's try-with-resources closes the stream.
     */
    private InputStream open() throws IOException {
        File file = new File(path);
        return file.canRead() ? new FileInputStream(file) : getContentResolver().openInputStream(getIntent().getData());
    }

    /**
     * Reads and renders off the main thread, then shows the result on it.
     */
    private void load(String type) {
        // The read runs on a new thread; results come back through runOnUiThread because views may
        // only be changed on the main thread.
        new Thread(() -> {
            // The stream closes once the slide loop or the TextDocument constructor has finished.
            try (InputStream in = open()) {
                if ("PPT".equals(type)) {
                    Presentation presentation = new Presentation(in);
                    List<MySlide> slides = new ArrayList<>();
                    // The engine numbers slides from 1, while stt and the pager count from 0; e.g.
                    // engine slide 3 gets stt 2 and pager page 2.
                    for (int i = 1; i <= presentation.getSlideCount(); i++) {
                        MySlide slide = new MySlide(presentation.slideToImage(i));
                        slide.setStt(i - 1);
                        slides.add(slide);
                    }
                    runOnUiThread(() -> showSlides(presentation, slides));
                } else {
                    TextDocument document = new TextDocument(in, type);
                    runOnUiThread(() -> binding.frDoc.addView(document.createView(this)));
                }
            } catch (Throwable e) {
                e.printStackTrace();
                runOnUiThread(this::showError);
            }
        }).start();
    }

    private void showError() {
        Toast.makeText(this, R.string.cannot_read_file, Toast.LENGTH_LONG).show();
        finish();
    }

    private void showSlides(Presentation presentation, List<MySlide> slides) {
        // The worker can finish after the user has left; nothing is then built on a destroyed
        // activity.
        if (isDestroyed()) return;
        // Puts the rendered presentation on the CommonUtils singleton, where the slide show reads
        // it.
        CommonUtils.getInstance().setSlideView(presentation);
        listSlide = slides;
        // Saved indices outside 0..size-1 are skipped, e.g. a stored 12 for a 10-slide file.
        for (int index : getBookmarkCache().getListPageBookMark()) {
            if (index >= 0 && index < slides.size()) slides.get(index).setBookmark(true);
        }
        slideAdapter = new SlideAdapter(listSlide, this);
        slideAdapter.setViewSlide(presentation);
        // KEY_CLICK_ITEM jumps the pager to the clicked thumbnail; any other key is a bookmark
        // change, an add when it is KEY_BOOKMARK and a removal otherwise. indexOf finds the slide
        // by equality in listSlide.
        slideAdapter.setmCallback((key, data) -> {
            int index = listSlide.indexOf(data);
            if (Const.KEY_CLICK_ITEM.equals(key)) {
                viewPager.setCurrentItem(index);
            } else {
                saveBookmark(index, Const.KEY_BOOKMARK.equals(key));
                // Refreshes the bookmark icon in case the changed slide is the one on screen.
                showPage(viewPager.getCurrentItem());
            }
        });
        binding.rvSlide.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvSlide.setAdapter(slideAdapter);

        SlidePagerAdapter pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager());
        pagerAdapter.setSize(listSlide.size());
        viewPager = new ViewPager(this);
        // A ViewPager built in code has no id, so one is generated before it is added and given
        // its adapter.
        viewPager.setId(View.generateViewId());
        binding.frDoc.addView(viewPager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // onPageSelected does not fire for the first page shown, so its label and selection are
        // set here.
        showPage(0);
    }

    /**
     * True only after showSlides has built the pager for at least one slide; false for non-slide
     * documents and while loading.
     */
    private boolean loaded() {
        return viewPager != null && !listSlide.isEmpty();
    }

    /**
     * Page number "n/N", the strip's selection and the current slide's bookmark icon.
     */
    private void showPage(int position) {
        // Positions past the end are ignored.
        if (position >= listSlide.size()) return;
        // E.g. position 0 of 12 slides shows "1/12".
        binding.tvPage.setText((position + 1) + "/" + listSlide.size());
        slideAdapter.updateSelectedPosition(position);
        binding.rvSlide.scrollToPosition(position);
        binding.imgBookMark.setImageResource(listSlide.get(position).isBookmark()
                ? R.drawable.ic_bookmark_select : R.drawable.ic_bookmark_unselect);
    }

    private BookmarkCache getBookmarkCache() {
        // With no entry yet, a new empty cache for path is returned, so callers never get null.
        BookmarkCache cache = JsonUtils.convertToObject(mPrefs.getString(path, ""));
        return cache != null ? cache : new BookmarkCache(path, new ArrayList<>());
    }

    /**
     * Adds or removes the 0-based slide index; each index is kept once.
     */
    private void saveBookmark(int index, boolean add) {
        BookmarkCache cache = getBookmarkCache();
        // The Integer cast makes remove take the value, not a position; e.g. for [3, 7], index 7
        // removes the 7 and not the element at position 7.
        cache.getListPageBookMark().remove((Integer) index);
        if (add) cache.getListPageBookMark().add(index);
        // The whole cache is written back as JSON under path.
        mPrefs.edit().putString(path, JsonUtils.convertToJson(cache)).apply();
    }

    /**
     * Flips the current slide's flag in memory, stores it, then redraws its thumbnail and the
     * bookmark icon.
     */
    private void toggleBookmark() {
        int index = viewPager.getCurrentItem();
        MySlide slide = listSlide.get(index);
        slide.setBookmark(!slide.isBookmark());
        saveBookmark(index, slide.isBookmark());
        slideAdapter.notifyItemChanged(index);
        showPage(index);
    }

    /**
     * The bookmarked slides in order, each as its thumbnail and 1-based page; a pick shows it.
     */
    private void showBookmarks() {
        List<Integer> pages = getBookmarkCache().getListPageBookMark();
        // The cache is parsed anew on each call, so sorting changes only this copy, not what is
        // stored.
        Collections.sort(pages);
        List<BookmarkModel> list = new ArrayList<>();
        for (int index : pages) {
            // BookmarkModel holds the 1-based page, e.g. index 4 becomes page 5, and the pick
            // below subtracts 1 again.
            if (index >= 0 && index < listSlide.size()) list.add(new BookmarkModel(listSlide.get(index).getBitmap(), index + 1));
        }
        if (list.isEmpty()) {
            Toast.makeText(this, R.string.no_bookmark, Toast.LENGTH_SHORT).show();
            return;
        }
        new BookmarkBottomDialog(this, list, (key, data) -> viewPager.setCurrentItem(((BookmarkModel) data).getPos() - 1))
                .show(getSupportFragmentManager(), "bookmark");
    }

    private void slideShow() {
        Function0<Unit> next = () -> {
            // The slide show gets the 1-based current page; its callback's data goes to
            // saveBookmark as the index, an add for "addBookmark" and a removal for any other key.
            SlideShowActivity.start(this, viewPager.getCurrentItem() + 1,
                    (key, data) -> saveBookmark((int) data, "addBookmark".equals(key)));
            return Unit.INSTANCE;
        };
        // The same step is given as both callbacks of show, so the slide show opens after either
        // of them.
        InterSlideShowAdsExecutor.INSTANCE.show(this, next, next);
    }

    /**
     * The same settings screens as the slide show tries, in the same order.
     */
    private void mirroring() {
        // Each action is tried in order; the first that starts ends the method, a failing one
        // moves on to the next, and the toast shows only when all three fail.
        for (String action : new String[]{"android.settings.WIFI_DISPLAY_SETTINGS",
                "com.samsung.wfd.LAUNCH_WFD_PICKER_DLG", "android.settings.CAST_SETTINGS"}) {
            try {
                startActivity(new Intent(action));
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Toast.makeText(getApplicationContext(), getString(R.string.not_support), Toast.LENGTH_LONG).show();
    }

    private void toggleFavourite() {
        if (isFavourite) {
            // The table is changed first, then the flag and the icon follow it.
            App.getInstance().getDatabase().favoriteDao().delete(path);
        } else {
            App.getInstance().getDatabase().favoriteDao().add(new FavoriteFile(path));
        }
        isFavourite = !isFavourite;
        showFavourite();
    }

    private void showFavourite() {
        binding.ivFavorite.setImageResource(isFavourite ? R.drawable.ic_favorite_checked : R.drawable.ic_un_favourite);
    }

    private void share() {
        File file = new File(path);
        if (file.exists()) {
            CommonUtils.getInstance().shareFile(this, file);
        } else {
            // With no file at path, the intent's Uri is shared instead, its type then coming from
            // the ContentResolver.
            CommonUtils.getInstance().shareFile(this, "", getIntent().getData());
        }
    }

    /**
     * Back, share and favourite work for every document; the slide controls do nothing until
     * loaded() is true.
     */
    private void addEvent() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.btShare.setOnClickListener(v -> share());
        binding.wrapShare.setOnClickListener(v -> share());
        binding.btFavourite.setOnClickListener(v -> toggleFavourite());
        binding.btJump.setOnClickListener(v -> {
            // The dialog returns a 1-based page, turned here into the pager's 0-based index.
            if (loaded()) JumpDialog.start(this, (key, data) -> viewPager.setCurrentItem((int) data - 1));
        });
        binding.btBookmark.setOnClickListener(v -> {
            if (loaded()) showBookmarks();
        });
        binding.wrapBookMark.setOnClickListener(v -> {
            if (loaded()) toggleBookmark();
        });
        View.OnClickListener slideShow = v -> {
            if (loaded()) slideShow();
        };
        binding.btSlideShow.setOnClickListener(slideShow);
        binding.wrapSlideShow.setOnClickListener(slideShow);
        View.OnClickListener grid = v -> {
            // The grid gets only path; the slide picked there comes back through onActivityResult.
            if (loaded()) ViewSlideActivity.start(this, path);
        };
        binding.ctView.setOnClickListener(grid);
        binding.btView.setOnClickListener(grid);
        binding.wrapMirror.setOnClickListener(v -> mirroring());
    }

    /**
     * Bookmarks may have changed in the slide show or the grid.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (loaded()) {
            slideAdapter.notifyDataSetChanged();
            showPage(viewPager.getCurrentItem());
        }
    }

    /**
     * The grid returns the picked slide's 0-based index.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_POSITION serves as the request code; a cancelled result or a screen with no
        // slides leaves the page as it is.
        if (requestCode == ViewSlideActivity.RESULT_POSITION && resultCode == RESULT_OK && data != null && loaded()) {
            // false moves to the slide without the scroll animation.
            viewPager.setCurrentItem(data.getIntExtra(Const.POS_SLIDE, 0), false);
        }
    }

    /**
     * Hands a pending rate prompt to MainActivity, as the PDF reader does.
     */
    @Override
    public void onBackPressed() {
        if (App.getInstance().isShowRate()) {
            MainActivity.isShowRate = true;
            // Cleared in App so the prompt is handed over only once.
            App.getInstance().setShowRate(false);
        }
        super.onBackPressed();
    }
}
