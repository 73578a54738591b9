/*
 * Runs the app's main screen: it sets up the window, asks for storage permission through a dialog
 * or loads the file list straight away, and then adds one AllFragment that shows the files. A
 * toolbar search field is driven by the isSearching LiveData, whose observer swaps the toolbar
 * icons and the keyboard, while text changes and sort choices reach the fragment as broadcasts.
 * The sort popup reads and writes the sort mode held by ListFileAdapter, and popupDataList records
 * which entry is marked. Native and banner ads, an exit panel and a rate dialog gated by the
 * static isShowRate flag complete the screen. Setup happens in the base-class hooks initView and
 * addEvent, which read the inherited binding.
 */
package com.ixsavel.pptreader.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.control.interfaces.AdCallback;
import com.common.control.interfaces.PermissionCallback;
import com.common.control.interfaces.RateCallback;
import com.common.control.manager.AdmobManager;
import com.common.control.manager.AppOpenManager;
import com.common.control.utils.PermissionUtils;
import com.common.control.utils.RatePrefUtils;
import com.documentmaster.documentscan.extention.ViewExtensionKt;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixsavel.pptreader.App;
import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.ads.InterHomeAdsExecutor;
import com.ixsavel.pptreader.base.BaseActivity;
import com.ixsavel.pptreader.base.OnOptionItemClick;
import com.ixsavel.pptreader.consent_dialog.remote_config.RemoteConfigManager;
import com.ixsavel.pptreader.databinding.ActivityMainBinding;
import com.ixsavel.pptreader.eventlogger.EventLogger;
import com.ixsavel.pptreader.model.FileCategory;
import com.ixsavel.pptreader.model.ItemFile;
import com.ixsavel.pptreader.model.PopupData;
import com.ixsavel.pptreader.model.PopupMore;
import com.ixsavel.pptreader.model.UserFeedback;
import com.ixsavel.pptreader.repository.FileRepository;
import com.ixsavel.pptreader.utils.BroadcastUtils;
import com.ixsavel.pptreader.utils.LanguageUtils;
import com.ixsavel.pptreader.utils.PreferencesHelper;
import com.ixsavel.pptreader.utils.SharePreferenceUtils;
import com.ixsavel.pptreader.view.OnCommonCallback;
import com.ixsavel.pptreader.view.adapter.ListFileAdapter;
import com.ixsavel.pptreader.view.adapter.PopupAdapter;
import com.ixsavel.pptreader.view.adapter.PopupMoreAdapter;
import com.ixsavel.pptreader.view.dialog.PermissionStorageDialog;
import com.ixsavel.pptreader.view.dialog.RateInAppDialog;
import com.ixsavel.pptreader.view.fragment.AllFragment;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

/**
 * Works as OnOptionItemClick so file rows can open the per-file menu in onMore, and as
 * View.OnTouchListener so onTouch can record where a press landed.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements OnOptionItemClick, View.OnTouchListener {
    public static final String ACTION_SORT_TYPE = "ACTION_SORT_TYPE";
    public static final String ACTION_SORT_NAME = "ACTION_SORT_NAME";
    public static final String ACTION_SORT_SIZE = "ACTION_SORT_SIZE";
    public static final String ACTION_SORT_DATE = "ACTION_SORT_DATE";
    public static final String ACTION_ALL_FILE = "ACTION_ALL_FILE";
    public static final int ITEM_ALL_FILE = 0;
    /**
     * Private twin of ITEM_ALL_FILE with the same value 0. The state field is compared against
     * these private constants, just as RECENT matches ITEM_RECENT at 1 and FAVORITE matches
     * ITEM_FAVOURITE at 2.
     */
    private static final int ALL_FILE = 0;
    public static final int ITEM_RECENT = 1;
    private static final int RECENT = 1;
    public static final int ITEM_FAVOURITE = 2;
    private static final int FAVORITE = 2;
    /**
     * Extra read from ACTION_SELECT_TAB broadcasts. Its value is used as an index into the
     * repository's category list, so it must lie within that list.
     */
    public static final String KEY_TAB_TYPE = "KEY_TAB_TYPE";
    /**
     * Created only by requestPermission. The exit panel's click handler shows it again when
     * permission is still missing.
     */
    private PermissionStorageDialog dialog;
    /**
     * The single fragment instance. Because initMainFragment checks isAdded, it is added at most
     * once, however many times loading reports back.
     */
    private final AllFragment allFragment = new AllFragment();

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * Same as start(Context), but it also puts the boolean extra "from_onboard_permission" on the
     * intent.
     */
    public static void start(Context context, boolean fromOnboardRequestPermission) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("from_onboard_permission", fromOnboardRequestPermission);
        context.startActivity(intent);
    }

    private ListFileAdapter adapterSearch;
    /**
     * Holds the four sort entries from initPopupData, in the order type, name, size, date, with
     * the current mode marked. A fresh PopupAdapter receives this same list each time the sort
     * popup opens.
     */
    private List<PopupData> popupDataList;

    /**
     * Static, so it survives across instances. Only onResume acts on it: it shows the rate dialog
     * once, and then clears the flag whenever the app is not yet rated.
     */
    public static boolean isShowRate = false;

    public static final String SEARCH_UPDATE = "SEARCH_UPDATE";
    boolean doubleBackToExitPressedOnce = false;
    private static LanguageUtils languageUtils;

    /**
     * Builds a rounded background with two states. A selected view gets a solid fill in
     * selectColor with a corner radius of 20. Any other view gets a white fill with a 3 px #E5E5E5
     * outline. StateListDrawable picks the first state set that matches, and the empty set matches
     * every view, so the selected state must be added first.
     */
    public static StateListDrawable makeSelector(int selectColor) {
        StateListDrawable res = new StateListDrawable();
        GradientDrawable shape1 = new GradientDrawable();
        shape1.setCornerRadius(20f);
        shape1.setColor(selectColor);

        GradientDrawable shape2 = new GradientDrawable();
        shape2.setCornerRadius(20f);
        shape2.setColor(Color.WHITE);
        shape2.setStroke(3, Color.parseColor("#E5E5E5"));

        res.addState(new int[]{android.R.attr.state_selected}, shape1);
        res.addState(new int[]{}, shape2);
        return res;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onResume() {
        super.onResume();
        InterHomeAdsExecutor.INSTANCE.load(this);
        if (!RatePrefUtils.isRated()) {
            if (PermissionUtils.isStoragePermissionGranted(this)) {
                if (isShowRate) {
                    showRateDialog(false);
                }
            }
            // The flag is cleared even when permission is missing, so the prompt does not turn up
            // on some later resume.
            isShowRate = false;
        }
        // Each resume leaves the search field empty and unfocused. Clearing the text runs the
        // TextWatcher in eventSearch, which broadcasts an empty ACTION_SEARCH.
        ViewExtensionKt.disableFocus(binding.main.edtSearch);
        cancelSearch();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Puts one fixed string entry into the bundle before the superclass saves its own state,
        // so the saved bundle is never empty.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView() {
        InterHomeAdsExecutor.INSTANCE.resetCount();
        // ADJUST_RESIZE shrinks the layout when the keyboard opens instead of panning it.
        // STATE_VISIBLE asks for the keyboard to be shown when the window gets focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        PreferencesHelper.putBoolean(Const.CONFIG_BT_BACK, true);
        // Stores the default display's size in the App statics for other code to read.
        App.width = getWindowManager().getDefaultDisplay().getWidth();
        App.height = getWindowManager().getDefaultDisplay().getHeight();

        // Registered before the permission branch, so finish and tab-select broadcasts are heard
        // even while the permission dialog is open.
        initPermissionReceiver();

        // state starts at ALL_FILE, so this paints the All tab as active.
        updateState();
        // Without permission, loading waits until the dialog callback calls loadData. With
        // permission, loading starts at once.
        if (!PermissionUtils.isStoragePermissionGranted(this)) {
            requestPermission();
        } else {
            loadData();
        }
        initPopupData();
        // addOnCompleteListener runs on both success and failure, so the toolbar is recoloured
        // either way.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(task -> {
            updateTheme();
        });
        updateViewLanguage();
        // Preloads the exit-screen native ad from two remote-config unit ids, with the high id
        // listed first. When an ad arrives, it is shown in frAd with the custom_native_onboarding
        // layout. Clicks and impressions are logged.
        AdmobManager.getInstance()
                .preloadAlternateNative(this,
                        new ArrayList<>(Arrays.asList(RemoteConfigManager.getInstance().getNativeExitAppHigh(),
                                RemoteConfigManager.getInstance().getNativeExitApp())),
                        new AdCallback() {
                            @Override
                            public void onAdClicked() {
                                logEvent("ads_clicked_native_exit_app");
                            }

                            @Override
                            public void onAdImpression() {
                                logEvent("ads_impression_native_exit_app");
                            }

                            @Override
                            public void onNativeAds(NativeAd nativeAd) {
                                super.onNativeAds(nativeAd);
                                AdmobManager.getInstance().showNative(MainActivity.this, nativeAd, binding.main.frAd,
                                        R.layout.custom_native_onboarding);
                            }
                        });
        AppOpenManager.getInstance().hideNativeOrBannerWhenShowOpenApp(binding.main.frAd);
        // Loads a collapsible banner into frAds from the main banner ids, again with the high id
        // listed first. The hide call after it hands this container to AppOpenManager as well.
        AdmobManager.getInstance()
                .loadAlternateCollapsibleBanner(this,
                        new ArrayList<>(Arrays.asList(RemoteConfigManager.getInstance().getBannerMainHigh(),
                                RemoteConfigManager.getInstance().getBannerMain())),
                        binding.main.frAds, new AdCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                            }
                        });
        AppOpenManager.getInstance().hideNativeOrBannerWhenShowOpenApp(binding.main.frAds);
        // Paired with the unregister call in onDestroy. Without that call the receiver would stay
        // registered with LocalBroadcastManager after the activity is destroyed.
        LocalBroadcastManager.getInstance(this).registerReceiver(closeSplashReceiver,
                new IntentFilter("Close_Splash"));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeSplashReceiver);
        super.onDestroy();
    }

    /**
     * Reacts to the "Close_Splash" local broadcast. After 500 ms on the main looper, it asks for
     * POST_NOTIFICATIONS, but only on Android 13 or later and only once storage permission is
     * held.
     */
    private BroadcastReceiver closeSplashReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Handler handler = new Handler(getMainLooper());
            handler.postDelayed(() -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (PermissionUtils.isStoragePermissionGranted(MainActivity.this)) {
                        someActivityResultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                    }
                }

            }, 500);

        }
    };
    /**
     * Registered while the field is initialised, because registerForActivityResult must be called
     * before the activity reaches STARTED. The callback only logs whether the user allowed or
     * denied notifications.
     */
    ActivityResultLauncher<String> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                if (isGranted) {
                    EventLogger.firebaseLog(this, "pms_noti_allow");
                } else {
                    EventLogger.firebaseLog(this, "pms_noti_deny");
                }
            });

    /**
     * Shows the spinner and subscribes to the repository scan. Each onNext adds the fragment and
     * hides the spinner. After the first emission the isAdded guard turns further calls into
     * no-ops, so later emissions only hide the spinner again.
     */
    private void loadData() {
        binding.main.progressCircular.setVisibility(View.VISIBLE);
        FileRepository.getInstance(MainActivity.this).loadAllFile().subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull Object o) {
                initMainFragment();
                binding.main.progressCircular.setVisibility(View.GONE);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A failed scan still shows the lists, with what they hold.
                initMainFragment();
                binding.main.progressCircular.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onPostResume() {
        super.onPostResume();
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            final View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }, 600);
    }

    /**
     * Turns off app-open resume ads while the storage dialog is up. Only a grant turns them back
     * on. A denial, or pressing deny, leaves them off.
     */
    private void requestPermission() {
        AppOpenManager.getInstance().disableAppResume();
        dialog = PermissionStorageDialog.newInstance();
        dialog.setCallback(new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // The app-open ad is shown on grant only on Android 11 or later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    AppOpenManager.getInstance().showAdIfAvailable();
                }
                dialog.dismiss();
                AppOpenManager.getInstance().enableAppResume();
                AppOpenManager.getInstance().enableAppResumeWithActivity(MainActivity.class);
                setUserProperties("accept_file_permission");
                logEvent("accept_permission");
                // Loads the files only after the grant, which matches the branch in initView that
                // skipped loading.
                loadData();
            }

            @Override
            public void onPermissionDenied() {
                AppOpenManager.getInstance().disableAppResume();
            }

            @Override
            public void onPressGrant() {
            }

            @Override
            public void onPressDenied() {
                AppOpenManager.getInstance().disableAppResume();
                dialog.dismiss();
                // Pressing deny shows the exit panel. Its click handler can open this same dialog
                // again.
                binding.main.ctExit.setVisibility(View.VISIBLE);
            }
        });
        dialog.showDialog(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void updateTheme() {
        binding.main.toolbar.setBackgroundColor(getColorApp());
    }

    /**
     * List positions map to modes in the same way as the keys in showPopupMenu: 0 is SORT_AZ, 1 is
     * SORT_ZA, 2 is SORT_SIZE and 3 is SORT_DATE. If one mapping changes, the other must change
     * with it. Any mode not matched here, SORT_DATE included, marks position 3.
     */
    private void initPopupData() {
        popupDataList = new ArrayList<>();
        popupDataList.add(new PopupData(getString(R.string.sort_by_type), false, false));
        popupDataList.add(new PopupData(getString(R.string.sort_by_name), false, false));
        popupDataList.add(new PopupData(getString(R.string.sort_by_size), false, false));
        popupDataList.add(new PopupData(getString(R.string.sort_by_date), false, false));

        // Mark the entry matching the current sort mode
        switch (ListFileAdapter.getModeSort()) {
            case FileRepository.SORT_ZA:
                popupDataList.get(1).setSelected(true);
                break;
            case FileRepository.SORT_SIZE:
                popupDataList.get(2).setSelected(true);
                break;
            case FileRepository.SORT_AZ:
                popupDataList.get(0).setSelected(true);
                break;
            default:
                popupDataList.get(3).setSelected(true);
                break;
        }
    }

    /**
     * One receiver handles two actions. ACTION_FINISH closes this screen. ACTION_SELECT_TAB
     * recolours the toolbar, but only if the intent carries KEY_TAB_TYPE, so the -1 default is
     * never used as an index.
     */
    private void initPermissionReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(SplashActivity.ACTION_FINISH);
        filter.addAction(Const.ACTION_SELECT_TAB);
        BroadcastUtils.registerReceiver(this, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(SplashActivity.ACTION_FINISH)) {
                    finish();
                }
                if (intent.getAction().equals(Const.ACTION_SELECT_TAB) && intent.hasExtra(KEY_TAB_TYPE)) {
                    setViewColor(intent.getIntExtra(KEY_TAB_TYPE, -1));
                }
            }
        }, filter);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setViewColor(int position) {
        List<FileCategory> list = FileRepository.getInstance(this).getListCategory();
        String color = list.get(position).getColorTint();
        binding.main.toolbar.setBackgroundColor(Color.parseColor(color));
        binding.main.icSearch.setColorFilter(Color.parseColor("#838383"));
        binding.main.edtSearch.setHintTextColor(Color.parseColor("#838383"));
        // getTextCursorDrawable exists only from API 29, hence the Q check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.main.edtSearch.getTextCursorDrawable().setColorFilter(Color.parseColor("#838383"),
                    PorterDuff.Mode.SRC_ATOP);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(color));
        }
    }

    @Override
    protected void addEvent() {
        binding.main.llAllFile.setOnClickListener(v -> {
            isSearching.setValue(false);
            updateAllFile();
            sendBroadcast(new Intent(Const.ACTION_CLICK_ALL));
        });
        binding.main.llRecent.setOnClickListener(v -> {
            isSearching.setValue(false);
            updateRecent();
            sendBroadcast(new Intent(Const.ACTION_CLICK_RECENT));
        });
        binding.main.llFavorite.setOnClickListener(v -> {
            isSearching.setValue(false);
            updateFavorite();
            sendBroadcast(new Intent(Const.ACTION_CLICK_FAVOURITE));
        });

        binding.main.imgOption.setOnClickListener(view -> {
            logEvent("click_main_sort");
            showPopupMenu(binding.main.imgOption);
        });

        binding.main.ivMenu.setOnClickListener(v -> {
            logEvent("Click_left_menu");
            SettingsActivity.start(this);
            ViewExtensionKt.disableFocus(binding.main.edtSearch);
            hideKeyboard(binding.main.edtSearch);
        });
        // Observing with this activity as owner delivers the initial false once the activity
        // starts, so the false branch also runs at startup. In the false branch, setText("") first
        // fires the TextWatcher's empty ACTION_SEARCH, and ACTION_NO_SEARCH follows after it.
        isSearching.observe(this, aBoolean -> {
            if (aBoolean) {
                ViewExtensionKt.enableFocus(binding.main.edtSearch);
                // In search mode the back arrow takes the place of the menu icon, and the sort and
                // search icons are hidden until isSearching turns false.
                showKeyboard(binding.main.edtSearch);
                binding.main.ivMenu.setVisibility(View.GONE);
                binding.main.ivBackSearch.setVisibility(View.VISIBLE);
                binding.main.imgOption.setVisibility(View.GONE);
                binding.main.icSearch.setVisibility(View.GONE);
            } else {
                ViewExtensionKt.disableFocus(binding.main.edtSearch);
                hideKeyboard(binding.main.edtSearch);
                binding.main.ivMenu.setVisibility(View.VISIBLE);
                binding.main.ivBackSearch.setVisibility(View.GONE);
                binding.main.imgOption.setVisibility(View.VISIBLE);
                binding.main.icSearch.setVisibility(View.VISIBLE);
                binding.main.edtSearch.setText("");
                sendBroadcast(new Intent(Const.ACTION_NO_SEARCH));
            }
        });
        eventSearch();
        // Hides the bottom controller while the soft keyboard is open, so it does not sit above
        // the keyboard in the resized layout.
        KeyboardVisibilityEvent.setEventListener(this, isOpen -> {
            binding.main.wrapController.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        });
        // If storage permission is still missing, a tap on the exit panel reopens the permission
        // dialog and hides the panel. Otherwise the tap just hides the panel.
        binding.main.ctExit.setOnClickListener(v -> {
            if (binding.main.ctExit.getVisibility() == View.VISIBLE) {
                if (!PermissionUtils.isStoragePermissionGranted(this)) {
                    dialog.showDialog(this);
                    binding.main.ctExit.setVisibility(View.GONE);
                    return;
                }
            }
            binding.main.ctExit.setVisibility(View.GONE);
        });
        // The only path in this class that closes the screen from the exit panel, because
        // onBackPressed only shows the panel.
        binding.main.tvTapExit.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * The three tab painters set exactly one tab's icon and label to the active style with
     * app_color, and the other two to the unchecked style.
     */
    private void updateAllFile() {
        binding.main.imgAllFile.setImageResource(R.drawable.ic_all_file);
        binding.main.imgRecent.setImageResource(R.drawable.ic_recent_un);
        binding.main.imgFavorite.setImageResource(R.drawable.ic_favorite_un);
        binding.main.tvAllFile.setTextColor(ContextCompat.getColor(this, R.color.app_color));
        binding.main.tvRecent.setTextColor(ContextCompat.getColor(this, R.color.text_color_un_checked));
        binding.main.tvFavorite.setTextColor(ContextCompat.getColor(this, R.color.text_color_un_checked));
    }

    private void updateRecent() {
        binding.main.imgAllFile.setImageResource(R.drawable.ic_all_file_un);
        binding.main.imgRecent.setImageResource(R.drawable.ic_recent);
        binding.main.imgFavorite.setImageResource(R.drawable.ic_favorite_un);
        binding.main.tvAllFile.setTextColor(ContextCompat.getColor(this, R.color.text_color_un_checked));
        binding.main.tvRecent.setTextColor(ContextCompat.getColor(this, R.color.app_color));
        binding.main.tvFavorite.setTextColor(ContextCompat.getColor(this, R.color.text_color_un_checked));
    }

    private void updateFavorite() {
        binding.main.imgAllFile.setImageResource(R.drawable.ic_all_file_un);
        binding.main.imgRecent.setImageResource(R.drawable.ic_recent_un);
        binding.main.imgFavorite.setImageResource(R.drawable.ic_favorite);
        binding.main.tvAllFile.setTextColor(ContextCompat.getColor(this, R.color.text_color_un_checked));
        binding.main.tvRecent.setTextColor(ContextCompat.getColor(this, R.color.text_color_un_checked));
        binding.main.tvFavorite.setTextColor(ContextCompat.getColor(this, R.color.app_color));
    }

    /**
     * The single switch for search mode. It starts false and is set by the search field click, the
     * back arrow, the tabs, onBackPressed and doAfterViewFile. The observer in addEvent turns each
     * change into view updates.
     */
    private final MutableLiveData<Boolean> isSearching = new MutableLiveData<>(false);

    /**
     * The field starts unfocusable, so a tap is handled as a click that enters search mode instead
     * of opening the keyboard directly. When the keyboard is hidden, focus is dropped again.
     */
    private void eventSearch() {
        ViewExtensionKt.disableFocus(binding.main.edtSearch);
        binding.main.edtSearch.setOnHideKeyboardListener(() -> {
            ViewExtensionKt.disableFocus(binding.main.edtSearch);
        });
        binding.main.ivBackSearch.setOnClickListener(v -> isSearching.setValue(false));
        binding.main.edtSearch.setOnClickListener(v -> {
            isSearching.setValue(true);
            logEvent("click_main_search_file");
        });
        // Done drops focus. Returning false lets the system carry out its default handling of the
        // action as well.
        binding.main.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ViewExtensionKt.disableFocus(binding.main.edtSearch);
            }
            return false;
        });
        // Every change, an empty text included, is broadcast as ACTION_SEARCH with the whole
        // current text under KEY_TEXT. The clear button is shown only while the text is non-empty.
        binding.main.edtSearch.addTextChangedListener(new OnCommonCallback() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s.toString().equals("")) {
                    binding.main.btnClearText.setVisibility(View.GONE);
                } else {
                    binding.main.btnClearText.setVisibility(View.VISIBLE);
                }
                Intent intent = new Intent();
                intent.setAction(Const.ACTION_SEARCH);
                intent.putExtra(Const.KEY_TEXT, s.toString());
                sendBroadcast(intent);
            }
        });
        // Clearing goes through setText, so the watcher hides the button and broadcasts the empty
        // search.
        binding.main.btnClearText.setOnClickListener(v -> binding.main.edtSearch.setText(""));
    }

    /**
     * Resets the field, the keyboard and the toolbar views directly. isSearching is left
     * unchanged.
     */
    private void cancelSearch() {
        binding.main.edtSearch.setText("");
        ViewExtensionKt.disableFocus(binding.main.edtSearch);
        hideKeyboard(binding.main.edtSearch);
        binding.main.imgOption.setVisibility(View.VISIBLE);
        binding.main.wrapController.setVisibility(View.VISIBLE);
    }

    private void setStateSearch(View view, int itemCount) {
        if (itemCount == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The view must hold focus before showSoftInput will open the keyboard for it. App-open resume
     * ads are turned back on afterwards.
     */
    private void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        AppOpenManager.getInstance().enableAppResume();
    }

    @Override
    protected void doAfterViewFile() {
        isSearching.setValue(false);
        hideKeyboard(binding.main.edtSearch);
    }

    private void hideKeyboard(View view) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    private void closeMenu() {
        binding.drawer.closeDrawer(Gravity.START);
    }

    private int state = ALL_FILE;
    private int index = 0;

    /**
     * All three tabs are deselected first, then the tab for state is painted. A state outside 0 to
     * 2 leaves the tab images as they were.
     */
    private void updateState() {
        binding.main.llAllFile.setSelected(false);
        binding.main.llRecent.setSelected(false);
        binding.main.llFavorite.setSelected(false);

        if (state == ALL_FILE) {
            updateAllFile();
        } else if (state == RECENT) {
            updateRecent();
        } else if (state == FAVORITE) {
            updateFavorite();
        }
    }

    /**
     * Builds a focusable dropdown below the anchor, fed with popupDataList. A background drawable
     * is set so the popup closes on outside touches and on back.
     */
    private void showPopupMenu(View view) {

        LinearLayout linearLayout = findViewById(R.id.llSortChangePopup);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_sort, linearLayout);
        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        BitmapDrawable drawable = new BitmapDrawable();
        drawable.setAlpha(255);
        drawable.setColorFilter(Color.parseColor("#99000000"), PorterDuff.Mode.SCREEN);
        popupWindow.setBackgroundDrawable(drawable);
        RecyclerView recyclerView = popupView.findViewById(R.id.rv_popup);
        PopupAdapter adapter = new PopupAdapter(popupDataList, this);
        // sendBroadcast is delivered asynchronously, after this callback returns, so ACTION_SORT
        // receivers already see the new mode set below. A key other than "0" to "3" still
        // broadcasts but changes nothing and leaves the popup open.
        adapter.setmCallback((key, value) -> {
            PopupData popupData = (PopupData) value;
            sendBroadcast(new Intent(Const.ACTION_SORT));
            if (key.equals("0")) {
                ListFileAdapter.setModeSort(FileRepository.SORT_AZ);
                popupWindow.dismiss();
            } else if (key.equals("1")) {
                ListFileAdapter.setModeSort(FileRepository.SORT_ZA);
                popupWindow.dismiss();
            } else if (key.equals("2")) {
                ListFileAdapter.setModeSort(FileRepository.SORT_SIZE);
                popupWindow.dismiss();
            } else if (key.equals("3")) {
                ListFileAdapter.setModeSort(FileRepository.SORT_DATE);
                popupWindow.dismiss();
            }
        });
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        popupWindow.showAsDropDown(view);

        // The popup window exists only after showAsDropDown, so the dim is applied afterwards.
        // FLAG_DIM_BEHIND with dimAmount 0.3 darkens the screen behind the popup by 30%.
        View container = popupWindow.getContentView().getRootView();
        if (container != null) {
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
            p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            p.dimAmount = 0.3f;
            if (wm != null) {
                wm.updateViewLayout(container, p);
            }
        }
    }

    /**
     * commitAllowingStateLoss lets the add go through even when the scan finishes after state was
     * saved. Any exception from the transaction is swallowed, leaving the container empty.
     */
    private void initMainFragment() {
        if (allFragment.isAdded()) {
            return;
        }
        try {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, allFragment)
                    .commitAllowingStateLoss();
        } catch (Exception ignored) {
        }
    }

    private void updateUI() {
        try {
            binding.main.progressCircular.setVisibility(View.GONE);
            sendBroadcast(new Intent(SplashActivity.ACTION_UPDATE_DATA));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10025) {
            RatePrefUtils.isRated();
        }
    }

    /**
     * Back never closes the screen here. In search mode it leaves search; otherwise it shows the
     * exit panel, whose tvTapExit button finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (Boolean.TRUE.equals(isSearching.getValue())) {
            isSearching.setValue(false);
        } else {
            binding.main.ctExit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns at once without storage permission. isFinish decides whether submitting or choosing
     * "maybe later" also closes every activity of the task. From onResume it is false.
     */
    private void showRateDialog(boolean isFinish) {
        if (!PermissionUtils.isStoragePermissionGranted(this)) return;
        RateInAppDialog rateDialog = new RateInAppDialog(this);
        rateDialog.setCallback(new RateCallback() {
            @Override
            public void starRate(float star) {

            }

            @Override
            public void onSubmit(String feedback) {
                RatePrefUtils.forceRate();
                try {
                    // Feedback that is only whitespace is not stored. Non-blank text is written as
                    // a UserFeedback with the current time under the feedback_140 node, at a new
                    // push key. A failure is printed and the thank-you toast is still shown.
                    if (!feedback.trim().isEmpty()) {
                        @SuppressLint("DefaultLocale") UserFeedback userFeedback = new UserFeedback("", feedback, Calendar.getInstance().getTime());
                        DatabaseReference mDatabase = FirebaseDatabase.getInstance().getReference();
                        mDatabase.child("feedback_140").child("" + mDatabase.push().getKey()).setValue(userFeedback);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast.makeText(MainActivity.this, R.string.thankyou, Toast.LENGTH_SHORT).show();
                if (isFinish) {
                    finishAffinity();
                }
                logEvent("click_rate_1_2_3_star");
            }

            @Override
            public void onRate() {
                // Marks the app rated in both RatePrefUtils and SharePreferenceUtils, so onResume
                // stops offering the dialog.
                rateInApp();
                RatePrefUtils.forceRate();
                SharePreferenceUtils.setRated(MainActivity.this);
                logEvent("click_rate_rate_4_5_star");
            }

            @Override
            public void onMaybeLater() {
                // Nothing is marked rated here, so the dialog can appear again on a later resume
                // when isShowRate is set.
                if (isFinish) {
                    finishAffinity();
                }
                logEvent("click_rate_maybelater");
            }
        });
        rateDialog.show();
    }

    /**
     * Runs the two-step Play in-app review. It first requests a ReviewInfo, and only if that
     * succeeds launches the flow with it. The flow's success does not tell whether the user
     * actually left a review.
     */
    private void rateInApp() {
        ReviewManager reviewManager = ReviewManagerFactory.create(MainActivity.this);
        Task<ReviewInfo> managerInfoTask = reviewManager.requestReviewFlow();
        managerInfoTask.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Task<Void> flow = reviewManager.launchReviewFlow(
                        MainActivity.this,
                        task.getResult());
                flow.addOnCompleteListener(flowTask -> {
                    if (flowTask.isSuccessful()) {
                        Log.i("TAG", "rateInApp: ...");
                    }
                });
            }
        });
    }

    private void executeBack() {
        if (doubleBackToExitPressedOnce) {
            SharePreferenceUtils.increaseCountRate(this);
            super.onBackPressed();
        } else {
            this.doubleBackToExitPressedOnce = true;
            new Handler(Looper.getMainLooper()).postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
        }
    }

    @Override
    public void onMore(View v, Object item) {
        LinearLayout linearLayout = findViewById(R.id.llSortChangePopup);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_more, linearLayout);
        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        RecyclerView recyclerView = popupView.findViewById(R.id.rv_popup);
        List<PopupMore> listPopup = new ArrayList<>();
        listPopup.add(new PopupMore(R.drawable.ic_share_more, getString(R.string.share)));
        listPopup.add(new PopupMore(R.drawable.ic_edit_more, getString(R.string.rename)));
        listPopup.add(new PopupMore(R.drawable.ic_detail_more, getString(R.string.detail)));
        listPopup.add(new PopupMore(R.drawable.ic_delete_more, getString(R.string.delete)));
        PopupMoreAdapter adapter = new PopupMoreAdapter(listPopup, this);
        adapter.setItem((ItemFile) item);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        popupWindow.showAsDropDown(v);

    }

    private void updateViewLanguage() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            App.clickX = (int) event.getX();
            App.clickY = (int) event.getY();
            return true;
        }
        return false;
    }
}
