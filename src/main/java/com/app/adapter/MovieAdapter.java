package com.app.adapter;

import android.content.Context;

import com.app.model.MovieItem;

import java.util.ArrayList;

/**
 * The horizontal row's adapter: the same movie item as the grid.
 */
public class MovieAdapter extends GridAdapter {

    public MovieAdapter(Context context, ArrayList<MovieItem> items) {
        super(context, items);
    }
}
