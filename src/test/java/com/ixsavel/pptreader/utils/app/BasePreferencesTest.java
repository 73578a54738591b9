package com.ixsavel.pptreader.utils.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J24 BasePreferences: each type it offers is stored and read back; absent keys give the default. */
@RunWith(RobolectricTestRunner.class)
public class BasePreferencesTest {

    @Test
    public void storesAndReadsEachType() {
        BasePreferences prefs = BasePreferences.getInstance(RuntimeEnvironment.getApplication(), "base_prefs");
        assertSame(prefs, BasePreferences.getInstance(RuntimeEnvironment.getApplication(), "other"));
        prefs.putInt("i", 7);
        prefs.putLong("l", 1L << 40);
        prefs.putBoolean("b", true);
        prefs.putString("s", "text");
        prefs.putObject("o", new Point(3, 4)).putInt("j", 1);
        assertEquals(7, prefs.getInt("i", 0));
        assertEquals(1L << 40, prefs.getLong("l", 0));
        assertTrue(prefs.getBoolean("b", false));
        assertEquals("text", prefs.getString("s", null));
        assertEquals(4, prefs.getObject("o", Point.class).y);
        prefs.remove("s");
        assertEquals("none", prefs.getString("s", "none"));
        assertEquals(5, prefs.getInt("missing", 5));
        assertFalse(prefs.getBoolean("missing", false));
        assertNull(prefs.getObject("missing", Point.class));
    }

    static class Point {
        int x, y;

        Point(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }
}
