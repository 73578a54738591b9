/*
 * Opens Settings from Main's menu button, then clicks each Settings item in turn on that one
 * instance and checks the intent, toast or screen each click produces. next() takes the most
 * recently started activity intent from the shadow application, so each check must follow its
 * click directly. The policy screen is built from its intent, to confirm its WebView loads the
 * bundled page and that the asset contains the policy text.
 */
package com.ixsavel.pptreader.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.ixsavel.pptreader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Settings from the main screen's menu, and each of its items. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns null when nothing new was started, so a click that starts nothing fails on the next
     * call.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void menuOpensSettingsAndEachItemWorks() throws Exception {
        DeviceHost.prepare();
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.iv_menu).performClick();
        Intent open = next();
        assertEquals(SettingsActivity.class.getName(), open.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();

        settings.findViewById(R.id.ll_feedback).performClick();
        // The started intent wraps the mail intent in EXTRA_INTENT, as a chooser does. The mail
        // intent itself is checked for SENDTO to the support address.
        Intent mail = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:" + app.getString(R.string.support_email)), mail.getData());

        settings.findViewById(R.id.go_to_premium).performClick();
        assertEquals(app.getString(R.string.coming_soon), ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.ll_language).performClick();
        assertEquals(LanguageActivity.class.getName(), next().getComponent().getClassName());

        settings.findViewById(R.id.ll_policy).performClick();
        // The policy activity must be built from the queued intent to see which URL its WebView
        // loaded.
        PolicyWebViewActivity policy = Robolectric.buildActivity(PolicyWebViewActivity.class, next()).setup().get();
        WebView page = policy.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/policy.html", shadowOf(page).getLastLoadedUrl());
        // The asset is opened directly, because the shadow WebView records the URL but does not
        // render the page.
        try (InputStream in = app.getAssets().open("policy.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Privacy Policy"));
        }

        settings.findViewById(R.id.iv_back).performClick();
        assertTrue(settings.isFinishing());
    }
}
