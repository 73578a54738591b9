/*
 * Shows a full-screen slideshow of the slides held in the static DocReaderActivity.listSlide, with
 * a pager for the current slide and a thumbnail strip below it. start stores the caller's callback
 * in a static field and passes a 1-based page number, which initView turns into a 0-based index
 * for the pager and strip. Pager swipes and strip taps both go through updateList, which moves the
 * selected flag in the shared list and centers the strip. A broadcast on Const.ACTION_CLICK_SWIPE
 * toggles the strip and its buttons, and the system bars are hidden after a delay on each start or
 * resume.
 */
package com.ixsavel.pptreader.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseActivity;
import com.ixsavel.pptreader.databinding.ActivitySlideshowBinding;
import com.ixsavel.pptreader.model.MySlide;
import com.ixsavel.pptreader.utils.BroadcastUtils;
import com.ixsavel.pptreader.utils.CommonUtils;
import com.ixsavel.pptreader.utils.SharedPrefs;
import com.ixsavel.pptreader.view.OnActionCallback;
import com.ixsavel.pptreader.view.adapter.SlideAdapter;
import com.ixsavel.pptreader.view.adapter.SlidePagerAdapter;
import com.wxiwei.office.pg.control.Presentation;

public class SlideShowActivity extends BaseActivity<ActivitySlideshowBinding> {
    private static String LIST_SLIDE = "LIST_SLIDE";
    private boolean isClick = false;
    private int pos = 0;
    private boolean orientation = false;


    /**
     * Each broadcast flips the strip, mirror button and close button together, keyed off the
     * strip's visibility, so all three stay shown or hidden as one group.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (binding.frSlide.getVisibility() == View.GONE) {
                binding.btMirror.setVisibility(View.VISIBLE);
                binding.frSlide.setVisibility(View.VISIBLE);
                binding.btClose.setVisibility(View.VISIBLE);
            } else {
                binding.btMirror.setVisibility(View.GONE);
                binding.frSlide.setVisibility(View.GONE);
                binding.btClose.setVisibility(View.GONE);
            }
        }
    };

    /**
     * The callback is kept in a static field because only the page number can travel in the
     * Intent; bookmark changes are reported back through it by index.
     */
    public static void start(Context context,  int page, OnActionCallback onActionCallback) {
        callback = onActionCallback;
        Intent intent = new Intent(context, SlideShowActivity.class);
        intent.putExtra("data", page);
        context.startActivity(intent);
    }

    private MySlide slide;
    private Presentation slideView;
    private SlideAdapter adapter;
    private static OnActionCallback callback;

    @Override
    protected void initView() {
        SlidePagerAdapter pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager());
        pagerAdapter.setSize(DocReaderActivity.listSlide.size());
        binding.viewPager.setAdapter(pagerAdapter);
        slideView = CommonUtils.getInstance().getSlideView();
        this.adapter = new SlideAdapter(DocReaderActivity.listSlide, this);
        this.adapter.setViewSlide(slideView);
        // The page extra is 1-based, so every later use subtracts one; page 3 selects index 2.
        pos = getIntent().getIntExtra("data", 0);
        introSlideShow();
        // This scroll runs before the adapter is attached, and updateList below positions the
        // strip again once the selection is set.
        binding.rvSlide.getLayoutManager().scrollToPosition(pos - 1);
        binding.rvSlide.setAdapter(this.adapter);
        // The tapped slide's index is found in the shared list, so the index sent back always
        // matches DocReaderActivity.listSlide.
        this.adapter.setmCallback((key, data) -> {
            slide = (MySlide) data;
            int index = DocReaderActivity.listSlide.indexOf(slide);
            switch (key) {
                case Const.KEY_BOOKMARK:
                   logEvent("click_add_bookmark_slideshow ");
                    // The slide records its own index before the caller is told to add the
                    // bookmark.
                    slide.setStt(index);
                    callback.callback("addBookmark", index);

                    break;
                case Const.KEY_CLICK_ITEM: {
                    // A tap moves the pager, moves the selection, and renders the thumbnail only
                    // if that slide has no cached bitmap yet.
                    gotoSlide(index);
                    updateList(index);
                    try {
                        loadImage(index);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case Const.KEY_NOT_BOOKMARK:
                    logEvent("click_remove_bookmark_slideshow");
                    callback.callback("removeBookmark", index);
                    break;
            }
        });
        // A missing page extra gives pos 0, so get(-1) throws and the screen closes instead of
        // showing nothing.
        try {
            gotoSlide(pos - 1);
            updateList(pos - 1);
            slide = DocReaderActivity.listSlide.get(pos - 1);
            binding.btClose.setOnClickListener(view -> onBackPressed());
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
        BroadcastUtils.registerReceiver(this, receiver, new IntentFilter(Const.ACTION_CLICK_SWIPE));

        binding.btChangeOrientation.setOnClickListener(view -> {
            logEvent("click_slide_show_rotate");
            // The button always switches to the opposite of the current configuration: a portrait
            // screen is forced to landscape, and any other orientation is forced to portrait.
            if (getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
    }

    /**
     * Renders slide index + 1, because the slide view counts from 1. The bitmap is stored both in
     * the shared list and in the adapter, so later taps on the same slide skip rendering.
     */
    private void loadImage(int index) throws InterruptedException {
        if (DocReaderActivity.listSlide.get(index).getBitmap() == null) {
            Bitmap bitmap = slideView.slideToImage(index + 1);
            Thread.sleep(200);
            DocReaderActivity.listSlide.get(index).setBitmap(bitmap);
            adapter.setBitmap(index, bitmap);
        }
    }

    private void introSlideShow() {
        // The intro overlay appears only while the stored flag is false. The flag is written as
        // true on every call, so the overlay is shown on the first slideshow only.
        if (!SharedPrefs.getInstance().get(Const.KEY_FIRST_INTRO, Boolean.class)) {
            binding.ctIntroSlideShow.setVisibility(View.VISIBLE);
            binding.btCloseIntro.setOnClickListener(view -> {
                binding.ctIntroSlideShow.setVisibility(View.GONE);
            });
        }
        SharedPrefs.getInstance().put(Const.KEY_FIRST_INTRO, true);
    }

    /**
     * Same selection path as a strip tap, without rendering a thumbnail.
     */
    private void handleClickPage(MySlide newSlide) {
        slide = newSlide;
        int index = DocReaderActivity.listSlide.indexOf(slide);
        gotoSlide(index);
        updateList(index);
    }

    public void gotoSlide(int page) {
        binding.viewPager.setCurrentItem(page, false);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Clears the flag on the slide returned by getCurrentSelected, sets it on the new one, and
     * redraws only those two rows. Any failure, such as an out-of-range index, is printed and the
     * selection is left partly updated.
     */
    private void updateList(int selected) {
        try {
            int previousPosition = getCurrentSelected();
            DocReaderActivity.listSlide.get(previousPosition).setSelected(false);
            DocReaderActivity.listSlide.get(selected).setSelected(true);

            adapter.updateSelectedPosition(selected);
            adapter.notifyItemChanged(previousPosition);
            adapter.notifyItemChanged(selected);
            binding.rvSlide.smoothScrollToPosition(selected);
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvSlide.getLayoutManager();
            if (layoutManager != null) {
                // Centering offset: with a 1080 px strip and a 300 px item, the offset is 540 -
                // 150 = 390, so the item's left edge sits 390 px in. If the item view is not laid
                // out yet, the code skips centering and relies on the smooth scroll above.
                int stripWidth = binding.rvSlide.getWidth();
                View itemView = layoutManager.findViewByPosition(selected);
                if (itemView != null) {
                    int itemWidth = itemView.getWidth();
                    // Then scroll to the selected item position to center it
                    layoutManager.scrollToPositionWithOffset(selected, stripWidth / 2 - itemWidth / 2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the index of the first slide flagged as selected, or 0 when none is, so the first
     * selection clears slide 0's flag harmlessly.
     */
    private int getCurrentSelected() {
        for (MySlide slide : DocReaderActivity.listSlide) {
            if (slide.isSelected()) {
                return DocReaderActivity.listSlide.indexOf(slide);
            }
        }
        return 0;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The bars are hidden 1200 ms later on a background thread, then on the UI thread, because
        // window insets may only be changed from the UI thread. An interrupt is rethrown unchecked
        // and ends that thread.
        new Thread(() -> {
            try {
                Thread.sleep(1200);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            runOnUiThread(() -> hideNavigationBar());
        }).start();
    }


    /**
     * Repeats the delayed hide on resume so the bars are hidden again after returning from another
     * screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new Thread(() -> {
            try {
                Thread.sleep(1200);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            runOnUiThread(() -> hideNavigationBar());
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver so broadcasts stop reaching this destroyed instance's binding.
        unregisterReceiver(receiver);
        // Drops the static reference to the caller's callback once this screen is gone; an
        // instance recreated in its place still needs it.
        if (isFinishing()) {
            callback = null;
        }
    }

    @Override
    protected void addEvent() {
        binding.btMirror.setOnClickListener(view -> {
            mirroring();
        });
        // Swipes in the pager go through updateList, so the strip follows the pager the same way
        // it does for taps.
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateList(position);
                adapter.setSelectedPosition(position);
                // Rebinds every row after a swipe, not just the two changed ones.
                adapter.notifyDataSetChanged();
                binding.rvSlide.smoothScrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void hideNavigationBar() {
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars());
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());
        // Swiping from an edge shows the bars only for a moment, leaving the slide full-screen.
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    @Override
    protected int getLayoutId() {
        return  R.layout.activity_slideshow;
    }

    /**
     * Tries three settings screens in order, moving to the next only when starting the previous
     * one throws. A toast is shown only when all three fail.
     */
    private void mirroring() {
        // Try opening the standard screen mirroring settings
        try {
            startActivity(new android.content.Intent("android.settings.WIFI_DISPLAY_SETTINGS"));
        } catch (Exception e) {
            // If that fails, try the Samsung mirroring picker
            e.printStackTrace();
            try {
                startActivity(new android.content.Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG"));
            } catch (Exception e1) {
                // Fall back to the cast settings, otherwise tell the user mirroring is not supported
                try {
                    startActivity(new android.content.Intent("android.settings.CAST_SETTINGS"));
                } catch (Exception e2) {
                    Toast.makeText(getApplicationContext(), getString(R.string.not_support), Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
