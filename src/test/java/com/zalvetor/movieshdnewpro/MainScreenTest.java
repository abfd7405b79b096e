/*
 * Robolectric tests for the splash screen turednu and the main screen danurisuki. They cover
 * stored ad settings and the offline path, home content and section buttons, state restore, slide
 * links, fragment swapping with the back key, and opening a category. home starts the main screen
 * and waits for its first fetch. show taps a button, runs the pending fragment transaction and
 * returns what is then in Container.
 */
package com.zalvetor.movieshdnewpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.app.database.AdSettingsDatabase;
import com.app.fragment.CategoriesFragment;
import com.app.fragment.GridFragment;
import com.app.fragment.HomeFragment;
import com.app.fragment.HorizontalListFragment;
import com.app.fragment.SliderFragment;
import com.app.model.MovieItem;
import com.app.model.SlideItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainScreenTest extends AppHarness {

    private static danurisuki home() throws InterruptedException {
        danurisuki main = Robolectric.setupActivity(danurisuki.class);
        finishTasks();
        return main;
    }

    private static Fragment show(danurisuki main, int button) {
        main.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        return main.getFragmentManager().findFragmentById(R.id.Container);
    }

    @Test
    public void splashStoresAdSettingsAndOpensMainScreen() throws Exception {
        turednu splash = Robolectric.setupActivity(turednu.class);
        finishTasks();
        AdSettingsDatabase settings = new AdSettingsDatabase(splash);
        // The splash must store one row for each of BANNER, INTERSTITIAL and ID, and each is read
        // back through getTypeValue.
        assertEquals("banner-unit-1", settings.getTypeValue("BANNER"));
        assertEquals("interstitial-unit-1", settings.getTypeValue("INTERSTITIAL"));
        assertEquals("app-id-1", settings.getTypeValue("ID"));
        assertEquals(danurisuki.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWithoutNetworkToastsAndMovesOn() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes isConnected return false for the rest of the test.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        turednu splash = Robolectric.setupActivity(turednu.class);
        finishTasks();
        assertEquals(app.getString(R.string.conne_msg1), ShadowToast.getTextOfLatestToast());
        // Offline, no settings are written, so getTypeValue still returns "".
        assertEquals("", new AdSettingsDatabase(app).getTypeValue("BANNER"));
        assertEquals(danurisuki.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeShowsSlidesAndLatestAndOpensSections() throws Exception {
        danurisuki main = home();
        List<String> texts = texts(main.findViewById(R.id.Container));
        assertTrue(texts.containsAll(Arrays.asList("Summer Premieres", "Festival Picks", "Classics Night",
                "The Long Road", "Night Harbour", "Paper Dragons", "Quiet Harbour")));
        // Home must show only slider and latest entries; Star Rovers, which appears in section
        // lists, must be absent.
        assertFalse(texts.contains("Star Rovers"));
        ((ViewGroup) main.findViewById(R.id.sections)).getChildAt(3).performClick();
        // The fourth button, child index 3, must send "3" as "which".
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(misderitu.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("which"));
    }

    @Test
    public void restoredHomeKeepsItsOwnSlidesAndLatest() throws Exception {
        ActivityController<danurisuki> first = Robolectric.buildActivity(danurisuki.class).setup();
        finishTasks();
        Bundle state = new Bundle();
        first.saveInstanceState(state);
        // Calling newInstance with empty lists between the save and the restore checks that
        // restored fragments keep their own lists, not the last ones handed to newInstance.
        SliderFragment.newInstance(new ArrayList<SlideItem>());
        HorizontalListFragment.newInstance(new ArrayList<MovieItem>());
        Context app = RuntimeEnvironment.getApplication();
        // With the network off the restored home cannot fetch again, so its texts can only come
        // from the saved state.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        danurisuki restored = Robolectric.buildActivity(danurisuki.class).setup(state).get();
        assertTrue(texts(restored.findViewById(R.id.Container)).containsAll(Arrays.asList("Festival Picks", "Quiet Harbour")));
    }

    @Test
    public void slideClickOpensItsLink() throws Exception {
        danurisuki main = home();
        ((ViewGroup) main.findViewById(R.id.slider)).getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The second slide's link must become the data of a VIEW intent.
        assertEquals("http://content-server.example/festival", intent.getDataString());
    }

    @Test
    public void buttonsAndBackKeysSwapFragments() throws Exception {
        danurisuki main = home();
        for (int button : new int[]{R.id.categoriesButton, R.id.savedButton}) {
            Fragment shown = show(main, button);
            assertTrue(shown instanceof CategoriesFragment || shown instanceof GridFragment);
            // danurisuki adds no back-stack entry, so the back key sent to the fragment's own view
            // has to be what brings HomeFragment back.
            shown.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            ShadowLooper.idleMainLooper();
            assertTrue(main.getFragmentManager().findFragmentById(R.id.Container) instanceof HomeFragment);
        }
    }

    @Test
    public void categoriesGridOpensACategory() throws Exception {
        danurisuki main = home();
        show(main, R.id.categoriesButton);
        // CategoriesFragment fetches its own list, so a second wait is needed before reading the
        // grid.
        finishTasks();
        ViewGroup grid = (ViewGroup) main.findViewById(R.id.vertical_courses_list);
        assertEquals(Arrays.asList("Drama", "Family", "Documentary"), texts(grid));
        // The second child is Family, so the intent must carry "2" and "Family".
        grid.getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(poala.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("Id"));
        assertEquals("Family", intent.getStringExtra("name"));
    }
}
