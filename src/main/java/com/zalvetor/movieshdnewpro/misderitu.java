/*
 * Shows a grid of movies for one catalog list, chosen by the "which" extra, with an optional
 * banner ad and a search box. onCreate reads the banner settings stored by the splash screen and
 * builds the grid. When online, it starts a MovieListTask for the matching query. The task toggles
 * the progress bar through showLoading and downloads off the UI thread. It then parses the JSON
 * into the shared items list and hands that list to a fresh GridAdapter through updateAdapter.
 * Back and the toolbar home button both return to danurisuki.
 */
package com.zalvetor.movieshdnewpro;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.app.model.MovieItem;
import com.app.util.ItemOffsetDecoration;
import com.app.util.NetworkUtils;
import com.app.adapter.GridAdapter;
import com.app.database.AdSettingsDatabase;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class misderitu extends AppCompatActivity {

    private ProgressBar progressBar;
    public RecyclerView coursesList;
    private LinearLayout emptyView;
    /**
     * Static and reset by every onCreate; it is appended to every catalog request as the maklamp
     * parameter.
     */
    public static String packageName;
    GridAdapter adapter;
    String appId;
    AdSettingsDatabase settings;
    String bannerId;
    String category;
    /**
     * Created empty in onCreate before any task starts, filled only by MovieListTask.parseResults,
     * and read by updateAdapter.
     */
    ArrayList<MovieItem> items;

    /**
     * When hiding, only the progress bar and list change; the empty view is left for updateAdapter
     * or parseResults to set once the result is known.
     */
    private void showLoading(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
            coursesList.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            coursesList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new adapter over the whole items list on each call, so the grid shows everything
     * parsed so far; with zero items the empty view is shown instead.
     */
    private void updateAdapter() {
        adapter = new GridAdapter(this, items);
        coursesList.setAdapter(adapter);
        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP removes any activities stacked above an existing danurisuki in the task,
        // rather than just finishing this screen.
        Intent upIntent = new Intent(this, danurisuki.class);
        upIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(upIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sayabulaka);

        settings = new AdSettingsDatabase(this);
        // The "BANNER" and "ID" keys match the Tipe values that turednu stores after its settings
        // request; until that request succeeds they may be absent.
        bannerId = settings.getTypeValue("BANNER");
        appId = settings.getTypeValue("ID");

        packageName = getApplicationContext().getPackageName();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        Intent intent = getIntent();
        // Compared with Objects.equals below, so a null extra simply matches no case.
        category = intent.getStringExtra("which");

        items = new ArrayList<>();
        emptyView = findViewById(R.id.akcere);
        progressBar = findViewById(R.id.progressBar);
        // The banner block runs only with a non-empty unit id; otherwise MobileAds is not
        // initialized here and the banner layout is left untouched.
        if (bannerId != null && !bannerId.isEmpty()) {
            MobileAds.initialize(misderitu.this, appId);
            AdView mAdView = new AdView(this);
            mAdView.setAdUnitId(bannerId);
            mAdView.setAdSize(AdSize.SMART_BANNER);
            final RelativeLayout bannerLayout = findViewById(R.id.bannerss);
            bannerLayout.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // The banner container is made visible only after a load succeeds, so a failed ad
            // leaves the layout as inflated.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    bannerLayout.setVisibility(View.VISIBLE);
                }
            });
        }
        // coursesList must be assigned before any task starts, because onPreExecute calls
        // showLoading, which changes its visibility.
        coursesList = findViewById(R.id.vertical_courses_list);
        // The column count comes from resources, so it can differ per screen configuration.
        int spanCount = getResources().getInteger(R.integer.number_of_column);
        coursesList.setHasFixedSize(true);
        coursesList.setLayoutManager(new GridLayoutManager(this, spanCount));
        ItemOffsetDecoration spacingItemDecoration = new ItemOffsetDecoration(this, R.dimen.item_offset);
        coursesList.addItemDecoration(spacingItemDecoration);
        // When offline, no request is made and no message is shown; the screen stays as inflated.
        if (NetworkUtils.isConnected(this)) {
            // Each value from "0" to "5" selects one query parameter; for example, "2" requests
            // the trending list. Any other value starts no task, so neither showLoading nor
            // updateAdapter runs.
            if (Objects.equals(category, "0")) {
                new MovieListTask().execute(new String[]{"http://catalog.example/garam/halus.php?latest=00&maklamp=" + packageName});
            } else if (Objects.equals(category, "1")) {
                new MovieListTask().execute(new String[]{"http://catalog.example/garam/halus.php?featured=000&maklamp=" + packageName});
            } else if (Objects.equals(category, "2")) {
                new MovieListTask().execute(new String[]{"http://catalog.example/garam/halus.php?trending=00&maklamp=" + packageName});
            } else if (Objects.equals(category, "3")) {
                new MovieListTask().execute(new String[]{"http://catalog.example/garam/halus.php?action=00&maklamp=" + packageName});
            } else if (Objects.equals(category, "4")) {
                new MovieListTask().execute(new String[]{"http://catalog.example/garam/halus.php?animation=00&maklamp=" + packageName});
            } else if (Objects.equals(category, "5")) {
                new MovieListTask().execute(new String[]{"http://catalog.example/garam/halus.php?scifi=00&maklamp=" + packageName});
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_men, menu);
        final MenuItem menuItem = menu.findItem(R.id.search);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        // Losing focus collapses the search field and empties its text, so it reopens blank.
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    MenuItemCompat.collapseActionView(menuItem);
                    searchView.setQuery("", false);
                }
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The submitted text is passed to antasiapola under the "ci_buyuong" extra.
                Intent intent = new Intent(misderitu.this, antasiapola.class);
                intent.putExtra("ci_buyuong", query);
                startActivity(intent);
                // Clearing focus also fires the focus listener above, which collapses the search
                // action view.
                searchView.clearFocus();
                // Returning false lets SearchView also run its default submit handling.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow is routed through onBackPressed, so both paths land on
            // danurisuki the same way.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @SuppressLint("StaticFieldLeak")
    class MovieListTask extends AsyncTask {

        /**
         * Only the first URL is used; execute is called with a one-element array here.
         */
        protected String download(String... urls) {
            return NetworkUtils.fetchData(urls[0]);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoading(true);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // execute received a String[] as its varargs array, so params is that same array and
            // the cast succeeds.
            return download((String[]) params);
        }

        @Override
        protected void onPostExecute(Object obj) {
            // Runs on the UI thread with the downloaded text, which may be null.
            parseResults((String) obj);
        }

        protected void parseResults(final String result) {
            super.onPostExecute(result);
            showLoading(false);
            // A null or empty response shows the empty view without touching the adapter.
            if (result != null && result.length() != 0) {
                try {
                    JSONObject response = new JSONObject(result);
                    // Expects
                    // {"ActionJson":[{"id":..,"channel_title":..,"channel_thumbnail":..},...]}; a
                    // missing key or a wrong type throws JSONException.
                    JSONArray posts = response.getJSONArray("ActionJson");
                    for (int i=0 ; i < posts.length() ; i++) {
                        JSONObject post = posts.getJSONObject(i);
                        MovieItem item = new MovieItem();
                        item.setId(post.getInt("id"));
                        item.setTitle(post.getString("channel_title"));
                        item.setImage(post.getString("channel_thumbnail"));
                        items.add(item);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after both a full parse and a partial one, so the grid reflects whatever
                // reached items.
                updateAdapter();
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }
}
