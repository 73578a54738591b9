package com.ixsavel.pptreader.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.model.ItemLanguage;
import com.ixsavel.pptreader.utils.app.AppPreferences;
import com.ixsavel.pptreader.view.activity.GuideActivity;
import com.ixsavel.pptreader.view.activity.LanguageActivity;
import com.ixsavel.pptreader.view.activity.OnboardingActivity;
import com.ixsavel.pptreader.view.activity.SettingsActivity;
import com.ixsavel.pptreader.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/** Scratch driver (temporary): language, onboarding, guide. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LangDrive {
    private final File out = new File(System.getProperty("drive.out", "/tmp/lang/shots"));
    private int shot;
    private Application app;

    private void setup(String name) {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage");
        AppStart.grantStorage(app);
        out.mkdirs();
        shot = 0;
        prefix = name;
    }

    private String prefix;

    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("drive: open " + cls.getSimpleName() + " " + intent);
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        AppStart.settle();
        snap(a, "");
        return a;
    }

    private Intent next() {
        Intent i;
        Intent last = null;
        while ((i = shadowOf(app).getNextStartedActivity()) != null) {
            System.out.println("drive: started " + i);
            last = i;
        }
        return last;
    }

    private void snap(Activity a, String tag) throws Exception {
        View view = a.getWindow().getDecorView();
        int w = view.getWidth() > 0 ? view.getWidth() : 480;
        int h = view.getHeight() > 0 ? view.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        File png = new File(out, String.format("%s-%02d-%s%s.png", prefix, ++shot, a.getClass().getSimpleName(), tag));
        try (FileOutputStream os = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("drive: screen " + png);
    }

    private void tapLanguage(Activity a, String code) throws Exception {
        RecyclerView rc = a.findViewById(R.id.rc_language);
        for (int p = 0; p < rc.getAdapter().getItemCount(); p++) {
            rc.scrollToPosition(p);
            rc.measure(View.MeasureSpec.makeMeasureSpec(rc.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rc.getHeight(), View.MeasureSpec.EXACTLY));
            rc.layout(rc.getLeft(), rc.getTop(), rc.getRight(), rc.getBottom());
            RecyclerView.ViewHolder vh = rc.findViewHolderForAdapterPosition(p);
            if (((ItemLanguage) vh.itemView.getTag()).getLanguageToLoad().equals(code)) {
                vh.itemView.performClick();
                AppStart.settle();
                snap(a, "-tap-" + code);
                return;
            }
        }
        throw new AssertionError("no " + code);
    }

    private void onboard(Activity ob) throws Exception {
        for (int k = 0; k < 6; k++) {
            if (ob.findViewById(R.id.bottom).getVisibility() == View.VISIBLE) {
                ob.findViewById(R.id.bt_next).performClick();
            } else {
                System.out.println("drive: bottom hidden, waiting");
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2500));
            }
            AppStart.settle();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
            AppStart.settle();
            if (ob.isFinishing()) break;
            snap(ob, "-p" + ((ViewPager) ob.findViewById(R.id.view_pager)).getCurrentItem());
        }
    }

    @Test
    public void firstRun() throws Exception {
        setup("first");
        String code = System.getProperty("drive.lang", "fr");
        Intent i = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        i.setClass(app, SplashActivity.class);
        open(i);
        Activity lang = open(next());
        tapLanguage(lang, code);
        lang.findViewById(R.id.iv_done).performClick();
        AppStart.settle();
        Activity ob = open(next());
        onboard(ob);
        open(next());
        System.out.println("drive: stored " + AppPreferences.getInstance(app).getCurrentLanguage()
                + " chosen " + AppPreferences.getInstance(app).isChooseLanguage());
    }

    @Test
    public void fromSettings() throws Exception {
        setup("settings");
        AppPreferences.getInstance(app).setChooseLanguage(true);
        AppPreferences.getInstance(app).setCurrentLanguage(System.getProperty("drive.lang", "fr"));
        Activity s = open(new Intent(app, SettingsActivity.class));
        s.findViewById(R.id.ll_language).performClick();
        Activity lang = open(next());
        tapLanguage(lang, "de");
        lang.findViewById(R.id.iv_done).performClick();
        AppStart.settle();
        open(next());
    }

    @Test
    public void onboardingFour() throws Exception {
        setup("ob4");
        AppStart.settle();
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("native_ads_full_screen_intro", (Object) true));
        Activity ob = open(new Intent(app, OnboardingActivity.class));
        onboard(ob);
        Intent n = next();
        if (n != null) open(n);
    }

    @Test
    public void guide() throws Exception {
        setup("guide");
        Activity g = open(new Intent(app, GuideActivity.class));
        ViewPager vp = g.findViewById(R.id.view_pager);
        for (int p = 1; p < 3; p++) {
            vp.setCurrentItem(p);
            AppStart.settle();
            snap(g, "-p" + p);
        }
        g.findViewById(R.id.bt_start).performClick();
        AppStart.settle();
        open(next());
    }
}
