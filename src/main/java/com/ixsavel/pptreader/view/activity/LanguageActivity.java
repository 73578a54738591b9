/*
 * Lets the user pick the app language and then applies it. initListLanguage builds mList and,
 * outside the splash flow, checks the current language; initRCLanguage gives mList to
 * LanguageAdapter and moves that language to the top. Taps come back through callback, which moves
 * the check mark and records the choice in itemLanguage. Done saves the choice to AppPreferences,
 * switches the Locale and resource configuration, and replaces the task with MainActivity or, on a
 * first run from splash, OnboardingActivity. Arriving from splash changes several steps: nothing
 * is preselected, Done stays hidden until the first tap, notification permission is requested, and
 * native ads come from AdCache.
 */
package com.ixsavel.pptreader.view.activity;

import static android.os.Build.VERSION.SDK_INT;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.control.manager.AdmobManager;
import com.common.control.manager.AppOpenManager;
import com.ixsavel.pptreader.AdCache;
import com.ixsavel.pptreader.Const;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.base.BaseActivity;
import com.ixsavel.pptreader.consent_dialog.remote_config.RemoteConfigManager;
import com.ixsavel.pptreader.databinding.ActivityLanguageBinding;
import com.ixsavel.pptreader.eventlogger.EventLogger;
import com.ixsavel.pptreader.model.ItemLanguage;
import com.ixsavel.pptreader.utils.LanguageUtils;
import com.ixsavel.pptreader.utils.SharePreferenceUtils;
import com.ixsavel.pptreader.utils.app.AppPreferences;
import com.ixsavel.pptreader.view.adapter.LanguageAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LanguageActivity extends BaseActivity<ActivityLanguageBinding> {
    /**
     * The language that Done will apply; it stays null until a tap or, outside splash, until
     * initListLanguage finds the current language.
     */
    private ItemLanguage itemLanguage;
    private LanguageAdapter languageAdapter;
    /**
     * A scratch list used to reorder mList in initRCLanguage; it is cleared before each use.
     */
    private final List<ItemLanguage> temporaryList = new ArrayList<>();
    /**
     * Read from the "fromSplash" extra in initView; when true, it selects the first-launch path
     * throughout the screen.
     */
    private boolean fromSplash;
    /**
     * Shared with LanguageAdapter; once the adapter has it, reorders happen in place with clear
     * and addAll rather than by reassigning the field.
     */
    private List<ItemLanguage> mList = new ArrayList<>();
    /**
     * Guards the one-time work in callback: revealing Done and, from splash, subscribing to the
     * second cached native ad.
     */
    private boolean firstShowNative = false;
    /**
     * Ad unit IDs from RemoteConfigManager, with the high variant first, read once when the
     * activity object is constructed; listId2 holds the pair from the Language2 getters.
     */
    private ArrayList listId1 = new ArrayList<>(
            Arrays.asList(
                    RemoteConfigManager.getInstance().getNativeLanguage1High(),
                    RemoteConfigManager.getInstance().getNativeLanguage1()));

    private ArrayList listId2 = new ArrayList<>(
            Arrays.asList(
                    RemoteConfigManager.getInstance().getNativeLanguage2High(),
                    RemoteConfigManager.getInstance().getNativeLanguage2()));

    /**
     * Set by the lfo1NativeHigh observer. On the first tap from splash, a missing second cached ad
     * triggers a new getNativeLanguage1 load only when this flag is true.
     */
    private boolean isLfo1HighLoaded = false;

    public LanguageActivity() {
    }
    /**
     * On any broadcast, it waits 500 ms on the main looper and then requests POST_NOTIFICATIONS
     * through someActivityResultLauncher. The anonymous class reads that field only when it runs,
     * so the later declaration is already initialized by then.
     */
    private BroadcastReceiver closeSplashReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    someActivityResultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                }
            }, 500);
        }
    };

    /**
     * The flag travels as the "fromSplash" extra that initView reads; start(Context) passes false.
     */
    public static void start(Context context, boolean fromSplash) {
        Intent intent = new Intent(context, LanguageActivity.class);
        intent.putExtra("fromSplash", fromSplash);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        start(context, false);
    }

    /**
     * Builds a new list on every call, with English first and all 21 entries unchecked
     * (ic_disable), so setImgSelect on one caller's items never shows up in another caller's list.
     */
    public static List<ItemLanguage> getListCountry() {
        List<ItemLanguage> listCountry = new ArrayList<>();

        listCountry.add(new ItemLanguage(R.drawable.flag_en, "English", R.drawable.ic_disable, "en"));
        listCountry.add(new ItemLanguage(R.drawable.flag_pt, "Português", R.drawable.ic_disable, "pt"));
        listCountry.add(new ItemLanguage(R.drawable.flag_hi, "हिन्दी", R.drawable.ic_disable, "hi"));
        listCountry.add(new ItemLanguage(R.drawable.flag_es, "Español", R.drawable.ic_disable, "es"));
        listCountry.add(new ItemLanguage(R.drawable.flag_in, "Bahasa Indonesia", R.drawable.ic_disable, "in"));
        listCountry.add(new ItemLanguage(R.drawable.flag_ar, "اللغة العربية", R.drawable.ic_disable, "ar"));
        listCountry.add(new ItemLanguage(R.drawable.flag_bg, "български език", R.drawable.ic_disable, "bg"));
        listCountry.add(new ItemLanguage(R.drawable.flag_zh, "中文", R.drawable.ic_disable, "zh"));
        listCountry.add(new ItemLanguage(R.drawable.flag_cs, "Čeština", R.drawable.ic_disable, "cs"));
        listCountry.add(new ItemLanguage(R.drawable.flag_pl, "Polski", R.drawable.ic_disable, "pl"));
        listCountry.add(new ItemLanguage(R.drawable.flag_nl, "Nederlands", R.drawable.ic_disable, "nl"));
        listCountry.add(new ItemLanguage(R.drawable.flag_fr, "Français", R.drawable.ic_disable, "fr"));
        listCountry.add(new ItemLanguage(R.drawable.flag_de, "Deutsch", R.drawable.ic_disable, "de"));
        listCountry.add(new ItemLanguage(R.drawable.flag_el, "Ελληνικά", R.drawable.ic_disable, "el"));
        listCountry.add(new ItemLanguage(R.drawable.flag_it, "Italiano", R.drawable.ic_disable, "it"));
        listCountry.add(new ItemLanguage(R.drawable.flag_ko, "한국어", R.drawable.ic_disable, "ko"));
        listCountry.add(new ItemLanguage(R.drawable.flag_ru, "Русский", R.drawable.ic_disable, "ru"));
        listCountry.add(new ItemLanguage(R.drawable.flag_ro, "Română", R.drawable.ic_disable, "ro"));
        listCountry.add(new ItemLanguage(R.drawable.flag_sv, "Svenska", R.drawable.ic_disable, "sv"));
        listCountry.add(new ItemLanguage(R.drawable.flag_th, "ไทย", R.drawable.ic_disable, "th"));
        listCountry.add(new ItemLanguage(R.drawable.flag_vi, "Tiếng Việt", R.drawable.ic_disable, "vi"));

        return listCountry;
    }

    /**
     * Reads the code stored under Const.SHARE_PREF_LANGUAGE, defaulting to "en", from the file of
     * the same name and returns the matching flag drawable. For example, a stored "de" gives
     * flag_de, and a code not in the list gives 0. It uses no instance state.
     */
    public int getFlagIcon(Context context) {
        List<ItemLanguage> listCountry = getListCountry();
        SharedPreferences shareFlag = context.getSharedPreferences(Const.SHARE_PREF_LANGUAGE, Context.MODE_PRIVATE);
        String language = shareFlag.getString(Const.SHARE_PREF_LANGUAGE, "en");

        for (int i = 0; i < listCountry.size(); i++) {
            if (listCountry.get(i).getLanguageToLoad().equals(language)) {
                return listCountry.get(i).getImageFlag();
            }
        }
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    protected void initView() {
        fromSplash = getIntent().getBooleanExtra("fromSplash", false);

        if (fromSplash) {
            // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU) on, so
            // older versions skip the request.
            if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                someActivityResultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
            // INVISIBLE, unlike GONE, keeps Done's space in the layout; callback makes it visible
            // on the first tap.
            binding.ivDone.setVisibility(View.INVISIBLE);
        }
        binding.ctTopBar.setBackgroundColor(getColorApp());

        if (fromSplash) {
            // From splash, the preloaded high native ad is shown in frAd when present; a null
            // value falls back to loading the regular Language1 unit, and isLfo1HighLoaded records
            // which of the two happened.
            AdCache.getInstance().lfo1NativeHigh.observe(this, ad -> {
                if (ad == null) {
                    isLfo1HighLoaded = false;
                    AdmobManager.getInstance().loadNative(this, RemoteConfigManager.getInstance().getNativeLanguage1(), binding.frAd, R.layout.custom_native_language2);
                } else {
                    isLfo1HighLoaded = true;
                    AdmobManager.getInstance().showNative(this, ad, binding.frAd, R.layout.custom_native_language2);
                }
            });
        } else {
            AdmobManager.getInstance().loadNative(LanguageActivity.this,
                    "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID",
                    binding.frAd, R.layout.custom_native_language2);
        }

        AppOpenManager.getInstance().hideNativeOrBannerWhenShowOpenApp(binding.frAd);

        // initListLanguage must run first because it assigns a new list to mList, and
        // initRCLanguage hands the adapter whatever mList holds at that moment.
        initListLanguage();
        initRCLanguage();
        handleButtonBack();

        Animation zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoon_n_shake);

        // Each time the animation ends, a new copy is loaded with this same listener and started
        // on ivDone, so once it is running the zoom-and-shake repeats without end.
        zoomAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Animation zoomAnimation = AnimationUtils.loadAnimation(LanguageActivity.this, R.anim.zoon_n_shake);
                zoomAnimation.setAnimationListener(this);
                binding.ivDone.startAnimation(zoomAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back is hidden until a language has been confirmed once; Done sets that flag through
     * setChooseLanguage(true).
     */
    private void handleButtonBack() {
        if (!AppPreferences.getInstance(this).isChooseLanguage()) {
            binding.btBack.setVisibility(View.GONE);
        } else {
            binding.btBack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Outside splash, moves the current language to the front and keeps the rest in their original
     * order. For a current language of "fr", the list becomes fr, en, pt, hi, es, and so on. With
     * no match, the order is unchanged.
     */
    private void initRCLanguage() {
        languageAdapter = new LanguageAdapter(mList, this);
        binding.rcLanguage.setLayoutManager(new LinearLayoutManager(this));
        binding.rcLanguage.setAdapter(languageAdapter);
        languageAdapter.setmCallback(this);
        if (fromSplash) {
            return;
        }
        temporaryList.clear();
        ItemLanguage itemLanguageSelectedTemp = null;
        for (ItemLanguage item : mList) {
            if (item.getLanguageToLoad().equals(AppPreferences.getInstance(this).getCurrentLanguage())) {
                itemLanguageSelectedTemp = item;
            } else {
                temporaryList.add(item);
            }
        }
        if (itemLanguageSelectedTemp != null) {
            temporaryList.add(0, itemLanguageSelectedTemp);
        }
        mList.clear();
        mList.addAll(temporaryList);
    }

    @Override
    public void callback(String key, Object object) {
        super.callback(key, object);
        // Only the first call reveals Done. From splash, it also subscribes to the second cached
        // native ad, which is shown in frAd when present; when it is absent, the regular Language1
        // unit is reloaded only if the first high ad had been shown.
        if (!firstShowNative) {
            firstShowNative = true;
            binding.ivDone.setVisibility(View.VISIBLE);
            if (fromSplash) {
                AdCache.getInstance().lfo2NativeHigh.observe(this, ad -> {
                    if (ad == null) {
                        if (isLfo1HighLoaded) {
                            AdmobManager.getInstance().loadNative(this, RemoteConfigManager.getInstance().getNativeLanguage1(), binding.frAd, R.layout.custom_native_language2);
                        }
                    } else {
                        AdmobManager.getInstance().showNative(this, ad, binding.frAd, R.layout.custom_native_language2);
                    }
                });
            }
        }

        // All marks are cleared before the tapped item is checked, so after a language tap only
        // that item shows ic_language_checked_new; the adapter is redrawn only in that branch.
        for (ItemLanguage item : mList) {
            item.setImgSelect(R.drawable.ic_disable);
        }
        if (key.equals(Const.KEY_LANGUAGE) && object instanceof ItemLanguage) {
            itemLanguage = (ItemLanguage) object;
            itemLanguage.setImgSelect(R.drawable.ic_language_checked_new);

            languageAdapter.notifyDataSetChanged();
        }
        // Logged on every call, whatever the key.
        logEvent("click_item_language");
    }

    /**
     * From splash nothing is preselected. Otherwise the current language is checked, taken as the
     * choice for Done, and the method returns at once. If no entry matches, English stays first
     * and nothing is checked.
     */
    private void initListLanguage() {
        mList = getListCountry();
        if (fromSplash) {
            return;
        }
        ItemLanguage mFirstLanguage = mList.get(0);
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getLanguageToLoad().equals(AppPreferences.getInstance(this).getCurrentLanguage())) {
                mList.get(i).setImgSelect(R.drawable.ic_language_checked_new);
                mFirstLanguage = mList.get(i);
                itemLanguage = mFirstLanguage;
                return;
            }
        }
        mList.remove(mFirstLanguage);
        mList.add(0, mFirstLanguage);
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; the result is only logged as allow or deny.
     */
    ActivityResultLauncher<String> someActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean isGranted) {
                    if (isGranted) {
                        EventLogger.firebaseLog(LanguageActivity.this, "pms_noti_allow");
                    } else {
                        EventLogger.firebaseLog(LanguageActivity.this, "pms_noti_deny");
                    }
                }
            });

    @Override
    protected void addEvent() {
        binding.ivDone.setOnClickListener(view -> {
            // Tapping Done without choosing keeps the checked language; with none checked (from
            // splash) it falls back to the default from LanguageUtils.
            if (itemLanguage == null) {
                itemLanguage = LanguageUtils.getDefaultItemLanguage();
            }

            // setChooseLanguage(true) is what makes the Back button appear on later visits (see
            // handleButtonBack).
            AppPreferences.getInstance(this).setCurrentLanguage(itemLanguage.getLanguageToLoad());
            AppPreferences.getInstance(this).setChooseLanguage(true);
            // new Locale(code) takes the two-letter code as is, for example "pt" with no country.
            // It becomes the JVM default and is written into this activity's resource
            // configuration before any navigation happens.
            Locale myLocale = new Locale(itemLanguage.getLanguageToLoad());
            Locale.setDefault(myLocale);
            Configuration config = new Configuration();
            config.locale = myLocale;
            LanguageActivity.this.getResources()
                    .updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

            Intent intent;
            // Routing works like this: from settings the target is always MainActivity. From
            // splash it is OnboardingActivity on the first run, and MainActivity afterwards;
            // isFirstTime is checked before setFirstOpen marks the run, so onboarding appears
            // once.
            if (!fromSplash) {
                intent = new Intent(this, MainActivity.class);
            } else if (SharePreferenceUtils.isFirstTime(LanguageActivity.this)) {
                SharePreferenceUtils.setFirstOpen(LanguageActivity.this);
                intent = new Intent(this, OnboardingActivity.class);
            } else {
                intent = new Intent(this, MainActivity.class);
            }
            // CLEAR_TASK with NEW_TASK clears the existing task, so Back from the next screen does
            // not return here; the "flag" extra carries the chosen flag's drawable id.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("flag", itemLanguage.getImageFlag());
            startActivity(intent);
            finish();
        });

        binding.btBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        if (fromSplash) {
            MainActivity.start(this);
        }
        finish();
    }
}
