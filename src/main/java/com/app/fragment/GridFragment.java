/*
 * Shows the movies saved in SavedMoviesDatabase as a grid and reloads them whenever the fragment
 * resumes, so rows added or removed elsewhere appear on return. onCreateView builds the grid and
 * the database helper. onResume reads all rows, and loadItems binds a fresh GridAdapter and
 * toggles the empty view. The back key replaces this fragment with HomeFragment in the Container
 * view.
 */
package com.app.fragment;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.adapter.GridAdapter;
import com.app.database.SavedMoviesDatabase;
import com.app.model.MovieItem;
import com.app.util.ItemOffsetDecoration;
import com.zalvetor.movieshdnewpro.R;

import java.util.ArrayList;

public class GridFragment extends Fragment {
    public RecyclerView recyclerView;
    ArrayList<MovieItem> items;
    GridAdapter adapter;
    /**
     * Set only in onCreateView, so onResume relies on onCreateView having run first.
     */
    SavedMoviesDatabase database;
    private LinearLayout emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.caburudesa, container, false);
        // Placeholder only; onResume() swaps in the rows loaded from the database.
        items = new ArrayList<>();
        // One helper per created view, used by each onResume() call.
        database = new SavedMoviesDatabase(getActivity());

        emptyView = view.findViewById(R.id.akcere);

        recyclerView = view.findViewById(R.id.vertical_courses_list);
        int noOfColumns = getResources().getInteger(R.integer.number_of_column);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), noOfColumns));

        ItemOffsetDecoration spacingItemDecoration = new ItemOffsetDecoration(getActivity(), R.dimen.item_offset);
        recyclerView.addItemDecoration(spacingItemDecoration);

        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // back key returns to the home fragment
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consuming BACK here keeps the activity from handling it; any other key falls
                // through with false.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    HomeFragment fragment = new HomeFragment();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.Container, fragment);
                    transaction.commit();

                    return true;
                }
                return false;
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getAllItems opens and closes the database itself, and this read runs on the main thread.
        items = database.getAllItems();
        loadItems();
    }

    private void loadItems() {
        // The list object is replaced on every resume, so a new adapter is built rather than the
        // old one being notified of changes.
        adapter = new GridAdapter(getActivity(), items);

        recyclerView.setAdapter(adapter);

        // emptyView shows when getItemCount() reports zero, as with an empty raksipatu table.
        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
