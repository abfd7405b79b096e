/*
 * Runs the splash screen: it plays an animation, fetches the ad settings during it, and moves on
 * to danurisuki when the animation ends. When the animation starts, ConfigFetchTask downloads the
 * settings. On the UI thread, it stores the banner, interstitial and ad app ids in
 * AdSettingsDatabase, where the list screens read them, and then loads an interstitial. When the
 * animation ends, the interstitial is shown only if one has finished loading by then.
 */
package com.zalvetor.movieshdnewpro;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.app.database.AdSettingsDatabase;
import com.app.util.NetworkUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sdsmdg.tastytoast.TastyToast;

import org.json.JSONException;
import org.json.JSONObject;

public class turednu extends AppCompatActivity {

    ImageView splashImage;
    AdSettingsDatabase database;
    public static String packageName;
    /**
     * Static, so a loaded ad outlives this activity and stays reachable from later splash runs in
     * the same process.
     */
    static InterstitialAd interstitialAd;
    String interstitialId;

    private void loadInterstitial() {
        // Reads the id that saveSettings saved a moment earlier; saveSettings is the only caller.
        interstitialId = database.getTypeValue("INTERSTITIAL");
        interstitialAd = new InterstitialAd(getBaseContext());
        interstitialAd.setAdUnitId(interstitialId);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // After each close, a fresh ad is requested so the shared instance is ready to show again.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }
        });
    }

    private void showInterstitial() {
        // The ad is only created once the settings request has finished
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.macamjula);
        packageName = getApplicationContext().getPackageName();
        database = new AdSettingsDatabase(getApplicationContext());
        splashImage = findViewById(R.id.imageView);
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.animasi);
        splashImage.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation anim) {
                // danurisuki is launched first and this activity finishes right after, so the
                // splash is left whether or not an ad was ready.
                startActivity(new Intent(getApplicationContext(), danurisuki.class));
                showInterstitial();
                finish();
            }
            @Override
            public void onAnimationRepeat(Animation anim) {

            }
            @Override
            public void onAnimationStart(Animation anim) {
                // The settings request starts with the animation so it can finish while the splash
                // plays; when offline, a toast is shown and no settings are written this run.
                if (NetworkUtils.isConnected(turednu.this)) {
                    new ConfigFetchTask().execute(new String[]{"http://catalog.example/garam/halus.php?home=00&maklamp=" + packageName});
                } else {
                    TastyToast.makeText(turednu.this, getString(R.string.conne_msg1), 1, 3);
                }
            }
        });
    }

    @SuppressLint("StaticFieldLeak")
    private class ConfigFetchTask extends AsyncTask {

        protected String download(String... urls) {
            return NetworkUtils.fetchData(urls[0]);
        }

        protected void saveSettings(final String result) {
            super.onPostExecute(result);
            // A null or empty response stores nothing, and no interstitial is loaded.
            if (result != null && result.length() != 0) {
                try {
                    JSONObject response = new JSONObject(result);
                    // Expects {"ActionJson":{"ikeh":[{"BANNER":..,"INTERSTITIAL":..,"ID":..}]}};
                    // only the first array element is read.
                    JSONObject post = response.getJSONObject("ActionJson").getJSONArray("ikeh").getJSONObject(0);
                    // Each setting becomes one row in "sirawaitam": Tipe holds the key that
                    // getTypeValue is later queried by, and IDIkeh holds the value.
                    ContentValues bannerValues = new ContentValues();
                    bannerValues.put("Tipe", "BANNER");
                    bannerValues.put("IDIkeh", post.getString("BANNER"));
                    database.insertRow("sirawaitam", bannerValues, null);
                    ContentValues interstitialValues = new ContentValues();
                    interstitialValues.put("Tipe", "INTERSTITIAL");
                    interstitialValues.put("IDIkeh", post.getString("INTERSTITIAL"));
                    database.insertRow("sirawaitam", interstitialValues, null);
                    ContentValues idValues = new ContentValues();
                    idValues.put("Tipe","ID");
                    idValues.put("IDIkeh", post.getString("ID"));
                    database.insertRow("sirawaitam", idValues, null);
                    // Runs only after all three rows are written. If any key is missing,
                    // JSONException skips the remaining inserts and the interstitial load, and
                    // earlier rows stay in place.
                    loadInterstitial();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                TastyToast.makeText(turednu.this, getString(R.string.nodata), 1, 3);
            }
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // params is the String[] passed to execute, so the cast holds.
            return download((String[]) params);
        }

        @Override
        protected void onPostExecute(Object obj) {
            saveSettings((String) obj);
        }
    }
}
