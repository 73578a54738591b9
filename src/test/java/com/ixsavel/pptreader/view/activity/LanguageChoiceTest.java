/*
 * Drives LanguageActivity under Robolectric in both of its entry modes, which the "fromSplash"
 * extra selects. Each test checks what a choice leaves behind: the language stored in the
 * AppPreferences singleton, the next started Intent, and the translated text on the screens opened
 * afterwards. Rows are read by laying the RecyclerView out by hand and taking each child's
 * ItemLanguage tag, then clicked by child index. The stored choice and the JVM default Locale are
 * shared by every test, so each test first sets the preferences it needs and an @After method puts
 * English back.
 */
package com.ixsavel.pptreader.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.model.ItemLanguage;
import com.ixsavel.pptreader.utils.SharePreferenceUtils;
import com.ixsavel.pptreader.utils.app.AppPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The language screen from the splash and from Settings; the choice on the next screens. */
@RunWith(RobolectricTestRunner.class)
public class LanguageChoiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the preferences object the activity writes to, so a test can preset values before
     * opening the screen and read them back after Done.
     */
    private final AppPreferences prefs = AppPreferences.getInstance(app);

    @After
    public void backToEnglish() { // the stored choice and the default locale outlive a test
        prefs.setChooseLanguage(false);
        prefs.setCurrentLanguage("en");
        Locale.setDefault(Locale.US);
    }

    private LanguageActivity open(boolean fromSplash) {
        // setup() takes the activity through create, start and resume, so the list and the Done
        // and back views exist when this returns.
        return Robolectric.buildActivity(LanguageActivity.class,
                new Intent(app, LanguageActivity.class).putExtra("fromSplash", fromSplash)).setup().get();
    }

    /** The rows' items in list order, after laying the list out. */
    private static List<ItemLanguage> rows(LanguageActivity activity) {
        RecyclerView list = list(activity);
        // A RecyclerView has no children until it is measured and laid out. The fixed 480 by 3000
        // pixel size gives room for the 21 rows the first test counts, so child index equals list
        // position with nothing scrolled.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
        List<ItemLanguage> items = new ArrayList<>();
        // Relies on each row view carrying its ItemLanguage as the view tag; a row with any other
        // tag throws ClassCastException here.
        for (int i = 0; i < list.getChildCount(); i++) items.add((ItemLanguage) list.getChildAt(i).getTag());
        return items;
    }

    private static RecyclerView list(LanguageActivity activity) {
        return activity.findViewById(R.id.rc_language);
    }

    private String french(int id) {
        // Copying the configuration leaves the application's own resources untouched. The derived
        // context then resolves the id in French whatever the default locale is.
        Configuration config = new Configuration(app.getResources().getConfiguration());
        config.setLocale(Locale.FRENCH);
        return app.createConfigurationContext(config).getString(id);
    }

    @Test
    public void firstRunChoiceIsStoredAndTheNextScreensShowIt() {
        prefs.setChooseLanguage(false); // AppPreferences is kept across tests
        // Captured before any choice so the later inequality check proves the French string
        // differs; otherwise the French checks on Onboarding and Guide could pass on an
        // untranslated resource.
        String english = app.getString(R.string.next);
        LanguageActivity lang = open(true);
        // On the first run Done stays invisible until a row is tapped, and there is no back
        // button.
        assertEquals(View.INVISIBLE, lang.findViewById(R.id.iv_done).getVisibility());
        assertEquals(View.GONE, lang.findViewById(R.id.bt_back).getVisibility());
        List<ItemLanguage> items = rows(lang);
        assertEquals(21, items.size());
        assertEquals("en", items.get(0).getLanguageToLoad());
        assertEquals("fr", items.get(11).getLanguageToLoad());

        // Child 11 is French, as asserted above, because the layout keeps every row in place in
        // list order.
        list(lang).getChildAt(11).performClick();
        // Read again after the click so the check sees the rebound drawables: the tapped row shows
        // the checked mark and English at the top shows the disabled one.
        items = rows(lang);
        assertEquals(R.drawable.ic_language_checked_new, items.get(11).getImgSelect());
        assertEquals(R.drawable.ic_disable, items.get(0).getImgSelect());
        assertEquals(View.VISIBLE, lang.findViewById(R.id.iv_done).getVisibility());
        lang.findViewById(R.id.iv_done).performClick();

        assertTrue(prefs.isChooseLanguage());
        assertEquals("fr", prefs.getCurrentLanguage());
        // After Done the choice is saved, the language screen finishes and Onboarding is the next
        // screen started.
        assertTrue(lang.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        assertNotEquals(english, french(R.string.next));
        // Built from the captured Intent so Onboarding receives exactly what the language screen
        // sent.
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        assertEquals(french(R.string.next), ((TextView) onboarding.findViewById(R.id.tv_next)).getText().toString());
        // Guide is built with no Intent from the language screen, so its French label shows the
        // stored choice reaching screens started separately.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(french(R.string.get_start), ((TextView) guide.findViewById(R.id.bt_start)).getText().toString());
    }

    /** From Settings the current language is first and checked, the rest keep their order; Done opens Main, and with no tap keeps the checked one. */
    @Test
    public void fromSettingsTheCurrentComesFirstAndDoneOpensMain() {
        // A language was already chosen; together with a false extra this is the Settings path.
        prefs.setChooseLanguage(true);
        prefs.setCurrentLanguage("de");
        LanguageActivity lang = open(false);
        assertEquals(View.VISIBLE, lang.findViewById(R.id.bt_back).getVisibility());
        List<String> expected = new ArrayList<>();
        // The expected order is the static country list with the current code moved to the front
        // and every other code keeping its relative order.
        for (ItemLanguage item : LanguageActivity.getListCountry()) expected.add(item.getLanguageToLoad());
        expected.remove("de");
        expected.add(0, "de");
        List<String> codes = new ArrayList<>();
        List<ItemLanguage> items = rows(lang);
        for (ItemLanguage item : items) codes.add(item.getLanguageToLoad());
        assertEquals(expected, codes);
        // The current language, now at the top, is the row shown checked.
        assertEquals(R.drawable.ic_language_checked_new, items.get(0).getImgSelect());

        // Tapping this row and then Done stores "pt".
        list(lang).getChildAt(2).performClick(); // Português
        lang.findViewById(R.id.iv_done).performClick();
        assertEquals("pt", prefs.getCurrentLanguage());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // assertEquals on the whole flag word means no flag besides these two may be set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());

        // A new screen puts the just-stored "pt" first and checked, so Done without a tap keeps
        // it.
        open(false).findViewById(R.id.iv_done).performClick(); // no tap: the checked one stays
        assertEquals("pt", prefs.getCurrentLanguage());
    }

    /** From the splash after the first run, Done with no tap stores the device language and opens Main. */
    @Test
    public void fromSplashLaterDoneWithoutTapStoresTheDefaultAndOpensMain() {
        // Marks the first run as past, so the splash path leads to Main instead of Onboarding.
        SharePreferenceUtils.setFirstOpen(app);
        prefs.setCurrentLanguage("fr");
        open(true).findViewById(R.id.iv_done).performClick();
        // The stored "fr" is replaced by "en", the device language here: Robolectric starts in an
        // English locale and the @After method resets the default to Locale.US.
        assertEquals("en", prefs.getCurrentLanguage());
        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
