/*
 * Checks App's startup work and the splash's routing under Robolectric. It covers the database,
 * Remote Config defaults, the last-ad time, the file service, where a launcher start goes for each
 * language and first-run state, the closing of screens still open when a new splash starts, and
 * the force-update dialog with its Update path. splash() and screen() are public static so
 * SplashFileTest can reuse them. Language and first-run flags are set through AppPreferences and
 * SharePreferenceUtils before each launch, and they persist between launches within a test.
 */
package com.ixsavel.pptreader.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixsavel.feature.forceupdate.ForceUpdateManager;
import com.ixsavel.feature.forceupdate.IForceUpdate;
import com.ixsavel.pptreader.App;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.services.FileCreatedService;
import com.ixsavel.pptreader.utils.PreferencesHelper;
import com.ixsavel.pptreader.utils.SharePreferenceUtils;
import com.ixsavel.pptreader.utils.app.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The start and the splash's routing, the force-update check. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    /** Starts a splash with intent, lets its chain run and returns the activities it started, in order. */
    public static List<Intent> splash(Class<? extends SplashActivity> splash, Intent intent) {
        Activity activity = Robolectric.buildActivity(splash, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        List<Intent> started = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            started.add(0, next);
        }
        return started;
    }

    /**
     * Throws NullPointerException for an intent with no component, such as an implicit intent.
     */
    public static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** A launcher start: the one screen the splash goes on to. */
    private Intent launch() {
        List<Intent> started = splash(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals(1, started.size());
        return started.get(0);
    }

    /** App's start runs whole; force-update check, consent and the unfilled ad pass on to Language. */
    @Test
    public void firstLaunchBootsAndRoutesToLanguage() {
        // App.onCreate has already run before the test body, so each assertion here checks work
        // done at startup rather than anything the test triggers.
        assertSame(app, App.getInstance());
        assertNotNull(app.getDatabase().recentDao().getList());
        assertTrue(FirebaseRemoteConfig.getInstance().getBoolean("has_shortcut"));
        assertEquals(0, PreferencesHelper.getLong("KEY_LAST_AD_SHOWN_TIME")); // initialised
        assertEquals(FileCreatedService.class.getName(), screen(shadowOf(app).getNextStartedService()));
        AppPreferences.getInstance(app).setChooseLanguage(false);
        Intent next = launch();
        assertEquals(LanguageActivity.class.getName(), screen(next));
        // Language must know it came from the splash, and the extra defaults to false when it is
        // absent.
        assertTrue(next.getBooleanExtra("fromSplash", false));
    }

    /** With a language chosen the first launch goes to onboarding, once; later launches to Main. */
    @Test
    public void chosenLanguageRoutesToOnboardingOnceThenMain() {
        AppPreferences.getInstance(app).setChooseLanguage(true);
        // The first launch with a chosen language clears the first-run flag, so the second launch
        // must go to Main.
        assertEquals(OnboardingActivity.class.getName(), screen(launch()));
        assertFalse(SharePreferenceUtils.isFirstTime(app));
        assertEquals(MainActivity.class.getName(), screen(launch()));
    }

    /** A new splash finishes the screens still open; a screen destroyed before is let go. */
    @Test
    public void aNewSplashFinishesOpenScreensAndDestroyedOnesAreLetGo() throws Exception {
        Activity open = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ActivityController<GuideActivity> closed = Robolectric.buildActivity(GuideActivity.class).setup();
        closed.pause().stop().destroy();
        // App's activity list is private, so it is read by reflection. A destroyed activity must
        // already be gone from the list before the new splash starts.
        Field held = App.class.getDeclaredField("lsActivity");
        held.setAccessible(true);
        assertFalse(((List<?>) held.get(app)).contains(closed.get()));
        launch();
        // The new splash finishes only the screens still held, here the open Settings.
        assertTrue(open.isFinishing());
    }

    /** Remote Config asking for a newer version shows the update dialog; Update opens the store and goes on. */
    @Test
    public void updateAskedShowsTheDialogThenGoesOn() {
        // The configured 141 is above the 140 passed to startCheck, which is what makes the dialog
        // appear. The finally block restores the app's defaults even when an assertion fails.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
                Collections.singletonMap(ForceUpdateManager.KEY_FORCE_UPDATE_VERSION, 141));
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            // The one-slot array lets the anonymous callback record which path ran, because
            // captured locals must be effectively final.
            String[] answer = {null};
            ForceUpdateManager.startCheck(activity, 140, new IForceUpdate() {
                @Override
                public void onUpdate() {
                    answer[0] = "update";
                }

                @Override
                public void onGoApp() {
                    answer[0] = "go";
                }
            });
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(app.getString(R.string.force_update_title), shadowOf(dialog).getTitle().toString());
            // Showing the dialog alone calls neither callback.
            assertEquals(null, answer[0]);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The click's follow-up work is posted, so the looper is idled before onUpdate is
            // expected.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("update", answer[0]);
            // The store is opened from the activity with a market Uri, so the intent is read from
            // that activity's shadow.
            assertEquals("market", shadowOf(activity).getNextStartedActivity().getData().getScheme());
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.default_config);
        }
    }
}
