/*
 * Shows MovieItem values in item_movie rows with a title, an image and a saved checkbox, and keeps
 * that box in step with the raksipatu table through SavedMoviesDatabase. On each bind the box is
 * ticked when a row with the movie's id exists. A tap then inserts id, title and image, or deletes
 * every row with that id. MovieAdapter reuses this class unchanged for the horizontal row.
 */
package com.app.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.database.SavedMoviesDatabase;
import com.app.model.MovieItem;
import com.squareup.picasso.Picasso;
import com.zalvetor.movieshdnewpro.R;

import java.util.ArrayList;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<MovieItem> items;
    private final SavedMoviesDatabase database;

    public GridAdapter(Context context, ArrayList<MovieItem> items) {
        this.context = context;
        this.items = items;
        // One helper per adapter; exists, insertRow and deleteById each get the writable database
        // themselves, so no open call is needed first.
        database = new SavedMoviesDatabase(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_movie, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MovieItem item = items.get(position);
        final String id = String.valueOf(item.getId());
        holder.title.setText(item.getTitle());
        Picasso.with(context).load("http://content-server.example/garam/images/" + item.getImage()).into(holder.image);
        // The ticked state comes from the table, not from the view, so a recycled box that was
        // ticked for another movie is reset here.
        holder.saved.setChecked(database.exists(id));
        holder.saved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click has already flipped the box, so isChecked gives the new state: ticked
                // means save, unticked means remove.
                if (((CheckBox) v).isChecked()) {
                    ContentValues values = new ContentValues();
                    values.put("id", item.getId());
                    values.put("title", item.getTitle());
                    values.put("image", item.getImage());
                    // Title and image are stored with the id so getAllItems can rebuild the saved
                    // list from the table alone.
                    database.insertRow("raksipatu", values, null);
                } else {
                    // deleteById gets the text id; "1" removes the row stored as 1, as the
                    // saved-movie test checks.
                    database.deleteById(id);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final CheckBox saved;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            title = view.findViewById(R.id.title);
            saved = view.findViewById(R.id.saved);
        }
    }
}
