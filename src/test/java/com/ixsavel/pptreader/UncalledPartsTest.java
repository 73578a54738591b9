/*
 * Robolectric tests that drive app parts directly on the shared Robolectric application: each sets
 * up the device state or files a part reads, calls it, and compares the answer with fixed
 * expectations. State that would outlive a test, such as the default time zone and the sdcard
 * link, is put back or removed before the test ends.
 */
package com.ixsavel.pptreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.ixsavel.pptreader.ads.IdAdRC;
import com.ixsavel.pptreader.ads.InterSlideShowAdsExecutor;
import com.ixsavel.pptreader.host.DeviceMediaStore;
import com.ixsavel.pptreader.utils.DocUtils;
import com.ixsavel.pptreader.utils.DocumentUtil;
import com.ixsavel.pptreader.utils.app.BasePreferences;
import com.welvarix.ssdk.ces.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeSet;

import kotlin.Unit;

/** The device-info singleton, the document scanners, the ad config and executor, BasePreferences. */
@RunWith(RobolectricTestRunner.class)
public class UncalledPartsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void deviceInfoIsCreatedOnceAnswersFromTheDeviceAndRecordsChanges() {
        c info = c.a(app, "app-key", 1, 7, 2);
        assertSame(info, c.a(null, "other-key", 0, 0, 0));
        assertEquals("app-key", c.d());
        assertEquals(0, c.f());
        // The default time zone is process-wide, so it is saved here and restored right after the
        // check.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        assertEquals("JST", info.a(122, null));
        TimeZone.setDefault(zone);
        // Each value is written through the content resolver just before the read that follows it,
        // so the expected string matches what was stored.
        Settings.System.putInt(app.getContentResolver(), "screen_brightness", 128);
        assertEquals("128", info.a(141, null));
        Settings.Secure.putString(app.getContentResolver(), "android_id", " a1b2 ");
        assertEquals("a1b2", info.a(201, null));
        ((WifiManager) app.getSystemService("wifi")).setWifiEnabled(true);
        shadowOf((TelephonyManager) app.getSystemService("phone")).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        assertEquals("10", info.a(145, null));
        Map<String, Object> params = new HashMap<>();
        params.put("a", 1);
        params.put("b", null);
        info.a(params);
        assertEquals("{\"a\":1,\"b\":\"\"}", info.a(133, null));
        assertEquals("35", info.a(236, "ro.build.version.sdk"));
        assertNull(info.a(999, null));
        assertEquals(true, info.a(147, null));
        app.getPackageManager().setComponentEnabledSetting(new ComponentName(app, "com.ixsavel.pptreader.view.activity.SplashActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        assertEquals(false, info.a(147, null));
        // c, d and b(String) record a value only when it is non-empty and changed; 131 counts them.
        int changes = (int) info.a(131, null);
        info.c("a");
        info.c("a");
        info.d("");
        info.b("user-1");
        assertEquals(changes + 2, info.a(131, null));
        assertEquals("user-1", c.e());
        info.a("first", "user-2", "session", "last");
        assertEquals("user-2", c.e());
    }

    /**
     * Collects file names into a sorted set, so the assertions do not depend on scan order;
     * natural String order puts upper-case names first, so "UPPER.PPTX" leads.
     */
    private static TreeSet<String> names(List<File> list) {
        TreeSet<String> names = new TreeSet<>();
        for (File f : list) names.add(f.getName());
        return names;
    }

    /**
     * Both scanners build "sdcard/" + relative path, which a device resolves from its root; here a
     * "sdcard" link in the working folder points at external storage the same way.
     */
    @Test
    public void scannersFillTheCallersListThroughTheirFilters() throws Exception {
        // Registers DeviceMediaStore under the media authority, so MediaStore queries made by the
        // scanners are answered by it.
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        Path link = Paths.get("sdcard");
        // createSymbolicLink fails if the link already exists, so any leftover link is removed
        // first.
        Files.deleteIfExists(link);
        Files.createSymbolicLink(link, Environment.getExternalStorageDirectory().toPath());
        try {
            File docs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
            docs.mkdirs();
            String[] files = {"deck.pptx", "small.ppt", "empty.pptx", "report.pdf", "notes.txt", "photo.png", "UPPER.PPTX"};
            // Each size belongs to the name at the same index: small.ppt is 500 bytes, empty.pptx
            // is empty and the rest are 2000.
            int[] sizes = {2000, 500, 0, 2000, 2000, 2000, 2000};
            for (int i = 0; i < files.length; i++) Files.write(new File(docs, files[i]).toPath(), new byte[sizes[i]]);
            List<File> found = new ArrayList<>();
            DocUtils.INSTANCE.scanData(app, found);
            // DocUtils is expected to keep the 2000-byte .pptx, .pdf and .txt files in either
            // letter case, and to leave out small.ppt, empty.pptx and the image.
            assertEquals("[UPPER.PPTX, deck.pptx, notes.txt, report.pdf]", names(found).toString());
            found.clear();
            new DocumentUtil().scanData(app, found);
            // DocumentUtil is expected to keep only the PowerPoint files with content, small.ppt
            // included, and to leave out the PDF, the text file and the image.
            assertEquals("[UPPER.PPTX, deck.pptx, small.ppt]", names(found).toString());
        } finally {
            // Removed in finally, so a failing assertion does not leave the link in the working
            // folder.
            Files.deleteIfExists(link);
        }
    }

    @Test
    public void remoteFlagsSwitchAdUnitsOff() {
        // Both units start from a non-empty value, so an empty result can only come from loading
        // the config.
        IdAdRC.INSTANCE.setInterSplash("stale");
        IdAdRC.INSTANCE.setBannerMainHigh("stale");
        IdAdRC.INSTANCE.loadRemoteConfig();
        // Idling the main looper runs whatever loadRemoteConfig posted to it before the values are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // default_config has every ad flag false.
        assertEquals("", IdAdRC.INSTANCE.getInterSplash());
        assertEquals("", IdAdRC.INSTANCE.getBannerMainHigh());
    }

    @Test
    public void slideShowAdWithNoFillRunsTheNullCallbackAndCounts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterSlideShowAdsExecutor ads = InterSlideShowAdsExecutor.INSTANCE;
        ads.load(activity);
        // Idling lets the load attempt finish, so show sees its no-fill outcome.
        shadowOf(Looper.getMainLooper()).idle();
        boolean[] ran = new boolean[2];
        // The first lambda is expected not to run and the second to run, so the second is the one
        // used when no ad is available.
        ads.show(activity, () -> { ran[0] = true; return Unit.INSTANCE; }, () -> { ran[1] = true; return Unit.INSTANCE; });
        assertFalse(ran[0]);
        assertTrue(ran[1]);
        ads.resetCount();
        ads.countTimeShowAds();
        // Worked count: resetCount leaves 1, countTimeShowAds raises it to 2, and a second
        // resetCount brings it back to 1.
        assertEquals(2, ads.getCountAd());
        ads.resetCount();
        assertEquals(1, ads.getCountAd());
    }

    @Test
    public void basePreferencesStoresAndReadsEachType() {
        BasePreferences prefs = BasePreferences.getInstance(app, "base_prefs");
        // A second request under another name is expected to return the same instance.
        assertSame(prefs, BasePreferences.getInstance(app, "other"));
        prefs.putInt("i", 7);
        // 1L << 40 is beyond the int range, so this checks that a long is kept at full width.
        prefs.putLong("l", 1L << 40);
        prefs.putBoolean("b", true);
        prefs.putString("s", "text");
        // putObject returns an object that accepts putInt, so the two calls chain.
        prefs.putObject("o", new int[]{3, 4}).putInt("j", 1);
        assertEquals(7, prefs.getInt("i", 0));
        assertEquals(1L << 40, prefs.getLong("l", 0));
        assertTrue(prefs.getBoolean("b", false));
        assertEquals("text", prefs.getString("s", null));
        assertEquals(4, prefs.getObject("o", int[].class)[1]);
        prefs.remove("s");
        assertEquals("none", prefs.getString("s", "none"));
        assertEquals(5, prefs.getInt("missing", 5));
        // Missing keys give back the default passed in, and getObject gives null for a missing
        // key.
        assertNull(prefs.getObject("missing", int[].class));
    }
}
