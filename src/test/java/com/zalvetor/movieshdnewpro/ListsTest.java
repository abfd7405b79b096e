/*
 * Robolectric tests for the list screens: misderitu by section, poala by category and antasiapola
 * by search. They also cover the saved toggle across misderitu and the main screen's saved grid,
 * and banner presence driven by AdSettingsDatabase. open builds an activity with text extras and
 * waits for its fetch, so lists and empty views can be read straight after. Expected titles come
 * from the ContentServer the harness starts before each test.
 */
package com.zalvetor.movieshdnewpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.app.database.AdSettingsDatabase;
import com.app.database.SavedMoviesDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;

public class ListsTest extends AppHarness {
    private final Context app = RuntimeEnvironment.getApplication();

    private <T extends Activity> T open(Class<T> screen, String... extras) throws InterruptedException {
        Intent intent = new Intent(app, screen);
        // Extras come as key, value pairs: open(poala.class, "Id", "2", "name", "Family") puts two
        // extras; an odd count would fail at extras[i + 1].
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        finishTasks();
        return activity;
    }

    /**
     * Returns the visibility of the akcere view, which these tests read as the empty-list
     * indicator.
     */
    private static int emptyView(Activity screen) {
        return screen.findViewById(R.id.akcere).getVisibility();
    }

    @Test
    public void sectionListShowsItsMovies() throws Exception {
        misderitu list = open(misderitu.class, "which", "1");
        // List equality checks order too, so the screen must keep the order of the server's
        // answer.
        assertEquals(Arrays.asList("The Long Road", "Star Rovers", "ROAD to Ember"), texts(list.coursesList));
    }

    @Test
    public void categoryListShowsItsMoviesOrEmptyView() throws Exception {
        poala list = open(poala.class, "Id", "2", "name", "Family");
        assertEquals("Family", list.getTitle());
        assertEquals(Arrays.asList("Star Rovers", "Paper Dragons", "ROAD to Ember", "Moon Garden"), texts(list.coursesList));
        assertEquals(View.GONE, emptyView(list));
        // A category with no movies must make the empty view visible.
        assertEquals(View.VISIBLE, emptyView(open(poala.class, "Id", "3", "name", "Documentary")));
    }

    @Test
    public void savingAMovieListsItUntilUnsaved() throws Exception {
        SavedMoviesDatabase saved = new SavedMoviesDatabase(app);
        misderitu list = open(misderitu.class, "which", "0");
        CheckBox toggle = list.coursesList.getChildAt(0).findViewById(R.id.saved);
        assertFalse(toggle.isChecked());
        // performClick flips the box before the listener runs, so this inserts the row for id 1.
        toggle.performClick();
        assertTrue(saved.exists("1"));

        ActivityController<danurisuki> main = Robolectric.buildActivity(danurisuki.class).setup();
        main.get().findViewById(R.id.savedButton).performClick();
        // Running the main looper commits the replace transaction, so the saved grid exists before
        // it is looked up.
        ShadowLooper.idleMainLooper();
        ViewGroup grid = (ViewGroup) main.get().findViewById(R.id.vertical_courses_list);
        assertEquals(Collections.singletonList("The Long Road"), texts(grid));
        toggle = grid.getChildAt(0).findViewById(R.id.saved);
        assertTrue(toggle.isChecked());
        toggle.performClick();
        assertFalse(saved.exists("1"));
        // Pausing and resuming makes the saved grid read the table again; with the row deleted it
        // must show no rows and the empty view.
        main.pause().resume();
        assertEquals(0, grid.getChildCount());
        assertEquals(View.VISIBLE, emptyView(main.get()));
    }

    @Test
    public void bannerOnlyWithAStoredIdAndTheLastStoredIdCounts() throws Exception {
        AdSettingsDatabase settings = new AdSettingsDatabase(app);
        // With no matching rows getTypeValue returns "", and no banner is added on either screen.
        assertEquals("", settings.getTypeValue("BANNER"));
        assertEquals(0, ((ViewGroup) open(misderitu.class, "which", "0").findViewById(R.id.bannerss)).getChildCount());
        assertEquals(0, ((ViewGroup) open(poala.class, "Id", "2").findViewById(R.id.bannerss)).getChildCount());
        // Two rows share the Tipe BANNER; getTypeValue keeps the last row it reads, so
        // "banner-new" wins.
        for (String id : new String[]{"banner-old", "banner-new"}) {
            ContentValues values = new ContentValues();
            values.put("Tipe", "BANNER");
            values.put("IDIkeh", id);
            settings.insertRow("sirawaitam", values, null);
        }
        assertEquals("banner-new", settings.getTypeValue("BANNER"));
        // Once a banner id is stored, each screen adds exactly one child to bannerss.
        assertEquals(1, ((ViewGroup) open(misderitu.class, "which", "0").findViewById(R.id.bannerss)).getChildCount());
        assertEquals(1, ((ViewGroup) open(poala.class, "Id", "2").findViewById(R.id.bannerss)).getChildCount());
    }

    @Test
    public void searchSubmitOpensResults() throws Exception {
        misderitu list = open(misderitu.class, "which", "0");
        Toolbar toolbar = (Toolbar) list.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.search).getActionView()).setQuery("road", true);
        // setQuery with submit true calls onQueryTextSubmit, so the start of the search screen is
        // recorded.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(antasiapola.class.getName(), intent.getComponent().getClassName());
        assertEquals("road", intent.getStringExtra("ci_buyuong"));
    }

    @Test
    public void searchListsMatchingTitlesOrEmptyView() throws Exception {
        antasiapola results = open(antasiapola.class, "ci_buyuong", "rOaD");
        assertEquals("rOaD", results.getTitle());
        // The query is sent as typed: the title shows "rOaD" unchanged, and both titles containing
        // road in any case come back, in order.
        assertEquals(Arrays.asList("The Long Road", "ROAD to Ember"), texts(results.coursesList));
        assertEquals(View.VISIBLE, emptyView(open(antasiapola.class, "ci_buyuong", "no such film")));
    }
}
