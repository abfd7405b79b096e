/*
 * Binds a list of CategoryItem values to a RecyclerView, one inflated item_category row per entry,
 * showing the name and an image that Picasso loads from the content path plus the item's image
 * name. Tapping a row starts poala with the category id as text under "Id" and the name under
 * "name". The adapter keeps the caller's list rather than a copy of it, and reads its size and
 * entries on demand.
 */
package com.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.model.CategoryItem;
import com.squareup.picasso.Picasso;
import com.zalvetor.movieshdnewpro.R;
import com.zalvetor.movieshdnewpro.poala;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<CategoryItem> items;

    public CategoryAdapter(Context context, ArrayList<CategoryItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CategoryItem item = items.get(position);
        holder.name.setText(item.getName());
        Picasso.with(context).load("http://content-server.example/garam/images/" + item.getImage()).into(holder.image);
        // The listener is set again on every bind, so a recycled row always opens the item it
        // currently shows, not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, poala.class);
                // The id goes out as text: String.valueOf turns id 2 into "2", which is what the
                // category test reads back under "Id".
                intent.putExtra("Id", String.valueOf(item.getId()));
                intent.putExtra("name", item.getName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        ViewHolder(View view) {
            super(view);
            // The two lookups run once per inflated row, and binds then reuse the cached views.
            image = view.findViewById(R.id.image);
            name = view.findViewById(R.id.name);
        }
    }
}
