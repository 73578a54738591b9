package com.welvarix.ssdk.ces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/** J24 welvarix c: created once, its query codes answer from the device, its records keep changes only. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final c info = c.a(app, "app-key", 1, 7, 2);

    @Test
    public void createdOnceWithTheFirstCallersKey() {
        assertSame(info, c.a(null, "other-key", 0, 0, 0));
        assertEquals("app-key", c.d());
        assertEquals(0, c.f());
    }

    @Test
    public void queryCodesAnswerFromTheDevice() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        assertEquals("JST", info.a(122, null));
        TimeZone.setDefault(zone);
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
        assertEquals("[]", info.a(124, null));
        assertEquals(app.getPackageResourcePath(), info.a(142, null));
        assertEquals(java.util.Locale.getDefault().getLanguage(), info.a(121, null));
        assertNull(info.a(999, null));
        assertEquals(true, info.a(147, null));
        PackageManager pm = app.getPackageManager();
        pm.setComponentEnabledSetting(new ComponentName(app, "com.ixsavel.pptreader.view.activity.SplashActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        assertEquals(false, info.a(147, null));
    }

    @Test
    public void recordsKeepOnlyChangedValues() {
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
}
