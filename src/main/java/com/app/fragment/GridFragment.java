package com.app.fragment;

import android.os.Bundle;
import android.support.v4.app.h;
import android.support.v4.app.p;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.adapter.GridAdapter;
import com.app.database.PakuciekDatabase;
import com.app.model.MovieItem;
import com.app.util.ItemOffsetDecoration;
import com.zalvetor.movieshdnewpro.R;

import java.util.ArrayList;

public class GridFragment extends h {
    public RecyclerView recyclerView;
    ArrayList<MovieItem> items;
    GridAdapter adapter;
    PakuciekDatabase database;
    private LinearLayout emptyView;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.caburudesa, container, false);
        // Placeholder only; q() swaps in the rows loaded from the database.
        items = new ArrayList<>();
        // One helper per created view, used by each q() call.
        database = new PakuciekDatabase(j());

        emptyView = (LinearLayout) view.findViewById(R.id.akcere);

        recyclerView = (RecyclerView) view.findViewById(R.id.vertical_courses_list);
        int noOfColumns = k().getInteger(R.integer.number_of_column);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(j(), noOfColumns));

        ItemOffsetDecoration dc = new ItemOffsetDecoration(j(), R.dimen.item_offset);
        recyclerView.a(dc);

        // The key listener gets keys only while this view has focus. Focus in touch mode lets it
        // take focus.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // back key returns to the home fragment
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    HomeFragment fragment = new HomeFragment();
                    p fragmentManager = l().a();
                    fragmentManager.a(R.id.Container, fragment);
                    fragmentManager.b();

                    return true;
                }
                return false;
            }
        });

        return view;
    }

    /**
     * Every call reloads all saved rows and rebuilds the adapter, so rows inserted or deleted
     * elsewhere show on the next call.
     */
    @Override
    public void q() {
        super.q();
        items = database.getAllItems();
        loadItems();
    }

    private void loadItems() {
        adapter = new GridAdapter(j(), items);

        recyclerView.setAdapter(adapter);

        // emptyView shows when a() reports zero, as with an empty raksipatu table.
        if (adapter.a() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
