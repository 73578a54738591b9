package com.ixsavel.pptreader.consent_dialog;

import static com.ixsavel.pptreader.view.activity.SplashRoutingTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.consent_dialog.remote_config.RemoteConfigManager;
import com.ixsavel.pptreader.utils.app.AppPreferences;
import com.ixsavel.pptreader.view.activity.OnboardingActivity;
import com.ixsavel.pptreader.view.activity.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** The consent step on the splash and on touches, from the Remote Config values. */
@RunWith(RobolectricTestRunner.class)
public class ConsentDialogManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ConsentDialogManager manager = ConsentDialogManager.getInstance();

    @After
    public void xmlDefaults() { // Remote Config is kept across tests
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.default_config);
    }

    /** A new process: the next RemoteConfigManager fetches anew. */
    private static void newRemoteConfigManager() throws Exception {
        Field instance = RemoteConfigManager.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** A new process whose first fetch has completed, with the XML defaults. */
    private static void fetched() throws Exception {
        newRemoteConfigManager();
        RemoteConfigManager.getInstance().loadRemote();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The values the server gives the fetch under way. */
    private static void server(boolean showConsent) {
        Map<String, Object> values = new HashMap<>();
        values.put("is_show_consent", showConsent);
        values.put("limit_function_in_app", 2);
        values.put("reshow_gdpr_splash", 3);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);
    }

    private boolean canRequestAds() {
        return UserMessagingPlatform.getConsentInformation(app).canRequestAds();
    }

    @Test
    public void splashWithConsentOnAsksTheServiceThenGoesOn() throws Exception {
        newRemoteConfigManager();
        AppPreferences.getInstance(app).setChooseLanguage(true);
        ActivityController<SplashActivity> splash =
                Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).create();
        server(true); // the splash waits for its fetch before the consent step
        splash.start().resume().visible();
        for (int i = 0; i < 50 && !splash.get().isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(canRequestAds());
        assertTrue(splash.get().isFinishing());
        assertEquals(OnboardingActivity.class.getName(), screen(shadowOf(app).getNextStartedActivity()));
    }

    /** Off, the splash goes on without asking the service and no touch is consumed. */
    @Test
    public void consentOffNeverAsks() throws Exception {
        fetched();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] answer = {"none"};
        manager.showConsentDialogSplash(activity, formError -> answer[0] = formError);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, answer[0]);
        for (int i = 0; i < 5; i++) assertFalse(manager.showConsentDialogOnButtonClick(activity));
        assertFalse(canRequestAds());
    }

    /** On, with no consent yet: touches pass up to the limit, the next opens the form and is consumed. */
    @Test
    public void touchAfterTheLimitOpensTheForm() throws Exception {
        fetched();
        server(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(manager.showConsentDialogOnButtonClick(activity));
        assertFalse(manager.showConsentDialogOnButtonClick(activity));
        assertFalse(canRequestAds());
        assertTrue(manager.showConsentDialogOnButtonClick(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(canRequestAds()); // the service answered: consent is not required
        for (int i = 0; i < 3; i++) assertFalse(manager.showConsentDialogOnButtonClick(activity));
    }
}
