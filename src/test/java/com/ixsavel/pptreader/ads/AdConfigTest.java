package com.ixsavel.pptreader.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

/** J24 IdAdRC reads Remote Config; InterSlideShowAdsExecutor loads, shows (no ad fills) and counts. */
@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {

    @Test
    public void remoteFlagsSwitchUnitsOff() {
        IdAdRC.INSTANCE.setInterSplash("stale");
        IdAdRC.INSTANCE.setBannerMainHigh("stale");
        IdAdRC.INSTANCE.loadRemoteConfig();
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
        shadowOf(Looper.getMainLooper()).idle();
        boolean[] ran = new boolean[2];
        ads.show(activity, () -> { ran[0] = true; return Unit.INSTANCE; }, () -> { ran[1] = true; return Unit.INSTANCE; });
        assertFalse(ran[0]);
        assertTrue(ran[1]);
        ads.resetCount();
        ads.countTimeShowAds();
        assertEquals(2, ads.getCountAd());
        ads.resetCount();
        assertEquals(1, ads.getCountAd());
    }
}
