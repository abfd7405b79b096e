/*
 * Shows a grid of categories fetched from a server. onCreateView sets up the grid and starts
 * FetchCategoriesTask only when a network connection is found. The task downloads JSON off the
 * main thread, then in onPostExecute parses the ActionJson array into items and calls showItems to
 * bind a CategoryAdapter. With no connection no request is made, and the empty view keeps its
 * layout default. The back key replaces this fragment with HomeFragment in the Container view.
 */
package com.app.fragment;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.adapter.CategoryAdapter;
import com.app.model.CategoryItem;
import com.app.util.ItemOffsetDecoration;
import com.app.util.NetworkUtils;
import com.zalvetor.movieshdnewpro.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoriesFragment extends Fragment {
    /**
     * Static, so it is shared by all instances and overwritten on each onCreateView; its value
     * goes into the request URL.
     */
    public static String packageName;
    public RecyclerView recyclerView;
    ArrayList<CategoryItem> items;
    CategoryAdapter adapter;
    private LinearLayout emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.caburudesa, container, false);
        packageName = getActivity().getPackageName();

        items = new ArrayList<>();
        emptyView = view.findViewById(R.id.akcere);

        recyclerView = view.findViewById(R.id.vertical_courses_list);
        // The column count comes from an integer resource, so it can differ between screen
        // configurations.
        int noOfColumns = getResources().getInteger(R.integer.number_of_column);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), noOfColumns));
        ItemOffsetDecoration spacingItemDecoration = new ItemOffsetDecoration(getActivity(), R.dimen.item_offset);
        recyclerView.addItemDecoration(spacingItemDecoration);

        if (NetworkUtils.isConnected(getActivity())) {

            // The request URL carries this app's package name as its query value.
            new FetchCategoriesTask().execute("http://content-server.example/garam/halus.php?cinemax=" + packageName);

        }

        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // back key returns to the home fragment
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning true consumes the key, so the activity does not also handle BACK; any
                // other key returns false and passes on.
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


    /**
     * Builds a new adapter over the current list each time. emptyView shows when getItemCount() reports zero.
     */
    private void showItems() {
        adapter = new CategoryAdapter(getActivity(), items);

        recyclerView.setAdapter(adapter);

        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Being a non-static inner class, the task holds this fragment until onPostExecute runs on the
     * main thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class FetchCategoriesTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            return NetworkUtils.fetchData(params[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // A null or empty body skips parsing and the adapter, and only shows the empty view.
            if (s != null && s.length() != 0) {
                // A JSONException stops parsing at the bad entry, but categories added before it
                // stay in items and showItems still runs. For example, if the third of five
                // objects lacks cid, two categories show.
                try {
                    JSONObject object = new JSONObject(s);
                    JSONArray itemsJson = object.getJSONArray("ActionJson");

                    // Each entry needs a numeric cid and string category_name and category_image
                    // values; otherwise getInt or getString throws.
                    for (int i = 0; i < itemsJson.length(); i++ ) {
                        JSONObject itemObject = itemsJson.getJSONObject(i);
                        CategoryItem item = new CategoryItem();
                        item.setId(itemObject.getInt("cid"));
                        item.setName(itemObject.getString("category_name"));
                        item.setImage(itemObject.getString("category_image"));
                        items.add(item);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                showItems();
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }
}
