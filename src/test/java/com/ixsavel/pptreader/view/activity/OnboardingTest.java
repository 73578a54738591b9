/*
 * Drives OnboardingActivity and GuideActivity under Robolectric through their ViewPagers and
 * buttons, advancing the main looper after each step so page changes and timed moves run. The
 * onboarding page count follows the native_ads_full_screen_intro remote config default: three
 * pages normally, four with the flag on. The last Next on onboarding and Start on the guide each
 * start MainActivity and finish their own screen. The flag test changes FirebaseRemoteConfig
 * defaults on the shared instance, so it restores R.xml.default_config in a finally block.
 */
package com.ixsavel.pptreader.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixsavel.pptreader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

/** Onboarding (3 or 4 pages by the remote flag, Prev/Next, then Main) and the guide screen. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        // Half a second of main-looper time runs posted work without reaching the 3-second move on
        // the ad page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static View page(ViewPager pager, int position) {
        // instantiateItem returns the fragment the adapter already holds for that position, so its
        // view is the one on screen.
        Fragment fragment = (Fragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, position);
        return fragment.requireView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Next on the last page opens Main as the first run and closes onboarding. */
    private void nextOnLastPageOpensMain(OnboardingActivity onboarding) {
        // tv_next is found through the decor view; on the last page it shows the get_start text,
        // not next.
        assertEquals(app.getString(R.string.get_start), text(onboarding.getWindow().getDecorView(), R.id.tv_next));
        onboarding.findViewById(R.id.bt_next).performClick();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // With false as the default, a missing extra fails the check.
        assertTrue(main.getBooleanExtra("isFirstTime", false));
        assertTrue(onboarding.isFinishing());
    }

    @Test
    public void threePagesPrevNextThenMain() {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        idle();
        ViewPager pager = onboarding.findViewById(R.id.view_pager);
        // With the flag at its default, there are three pages.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(app.getString(R.string.title1), text(page(pager, 0), R.id.tv_title));
        assertEquals(app.getString(R.string.sub_title_intro_1), text(page(pager, 0), R.id.tv_sub_title));
        View next = onboarding.findViewById(R.id.bt_next);
        next.performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        // The second page shows its Lottie view.
        assertEquals(View.VISIBLE, page(pager, 1).findViewById(R.id.lottie).getVisibility());
        // Prev goes back one page, as Next goes forward one.
        onboarding.findViewById(R.id.bt_pre).performClick();
        idle();
        assertEquals(0, pager.getCurrentItem());
        // Two clicks before idling still land on page 2, the last one.
        next.performClick();
        next.performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(app.getString(R.string.title_intro_3), text(page(pager, 2), R.id.tv_title));
        nextOnLastPageOpensMain(onboarding);
    }

    /** With native_ads_full_screen_intro the unfilled ad page is third, hides the buttons and moves on after 3 s. */
    @Test
    public void fourPagesWhenTheFlagIsOnAndTheAdPageMovesOn() {
        // Set before the activity is built so it reads true when it decides the page count.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
                Collections.singletonMap("native_ads_full_screen_intro", (Object) true));
        try {
            OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
            idle();
            ViewPager pager = onboarding.findViewById(R.id.view_pager);
            assertEquals(4, pager.getAdapter().getCount());
            onboarding.findViewById(R.id.bt_next).performClick();
            onboarding.findViewById(R.id.bt_next).performClick();
            idle();
            assertEquals(2, pager.getCurrentItem());
            // On the unfilled ad page, the bottom bar holding the buttons is gone.
            assertEquals(View.GONE, onboarding.findViewById(R.id.bottom).getVisibility());
            // After three seconds the pager moves on to the last page by itself, and the bar
            // returns.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(3, pager.getCurrentItem());
            assertEquals(View.VISIBLE, onboarding.findViewById(R.id.bottom).getVisibility());
            nextOnLastPageOpensMain(onboarding);
        } finally {
            // Restores the bundled defaults so later tests see the flag off again.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.default_config);
        }
    }

    /** Three guide pages with their indicator; Start opens Main in a fresh task. */
    @Test
    public void guideShowsThreePagesAndStartOpensMain() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        idle();
        ViewPager pager = guide.findViewById(R.id.view_pager);
        TabLayout tabs = guide.findViewById(R.id.tab_indicator);
        assertEquals(3, pager.getAdapter().getCount());
        // The indicator has one tab per page.
        assertEquals(3, tabs.getTabCount());
        // Moving the pager directly must move the indicator with it.
        pager.setCurrentItem(2);
        idle();
        assertEquals(2, tabs.getSelectedTabPosition());
        // The third page has an image set on its main view.
        assertNotNull(((ImageView) page(pager, 2).findViewById(R.id.iv_main)).getDrawable());
        guide.findViewById(R.id.bt_start).performClick();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Comparing the whole flag word means Main starts in a fresh task with no other flags.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags());
        assertTrue(guide.isFinishing());
    }
}
