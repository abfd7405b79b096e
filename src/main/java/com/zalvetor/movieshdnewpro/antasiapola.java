package com.zalvetor.movieshdnewpro;

import android.net.Uri;
import android.os.Bundle;

import com.app.util.NetworkUtils;

/**
 * Search results: misderitu's list screen, filled from the search answer for the query in "ci_buyuong".
 */
public class antasiapola extends misderitu {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String query = getIntent().getStringExtra("ci_buyuong");
        setTitle(query);
        if (NetworkUtils.isConnected(this)) {
            new MovieListTask().execute(new String[]{"http://catalog.example/garam/halus.php?search=" + Uri.encode(query) + "&maklamp=" + packageName});
        }
    }
}
