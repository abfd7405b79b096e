/*
 * Displays a given list of movies in one horizontal scrolling row. newInstance stores the list as
 * a Serializable argument, and onCreateView reads it back and binds it to a MovieAdapter. The
 * fragment fetches nothing itself.
 */
package com.app.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.adapter.MovieAdapter;
import com.app.model.MovieItem;
import com.app.util.ItemOffsetDecoration;
import com.zalvetor.movieshdnewpro.R;

import java.util.ArrayList;

public class HorizontalListFragment extends Fragment {
    ArrayList<MovieItem> movies;
    public RecyclerView recyclerView;
    MovieAdapter adapter;

    /**
     * onCreateView reads the "movies" argument this method stores, and a fragment made with the
     * plain constructor has no arguments to read.
     */
    public static HorizontalListFragment newInstance(ArrayList<MovieItem> items) {
        HorizontalListFragment fragment = new HorizontalListFragment();
        Bundle args = new Bundle();
        args.putSerializable("movies", items);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.emangenak, container, false);
        recyclerView = view.findViewById(R.id.recycleView);
        recyclerView.setHasFixedSize(false);
        // With nested scrolling off, this list does not pass its scroll deltas to a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        ItemOffsetDecoration spacingItemDecoration = new ItemOffsetDecoration(getActivity(), R.dimen.item_offset);
        recyclerView.addItemDecoration(spacingItemDecoration);
        // The cast is unchecked; it relies on newInstance having stored an ArrayList of MovieItem
        // under this key.
        movies = (ArrayList<MovieItem>) getArguments().getSerializable("movies");
        adapter = new MovieAdapter(getActivity(), movies);
        recyclerView.setAdapter(adapter);

        return view;
    }
}
