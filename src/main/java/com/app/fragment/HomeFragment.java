/*
 * Builds the home page: a grid of section buttons from the sections string array, then, when a
 * network is up, a background fetch of the home JSON. Its slider and latest arrays become a
 * SliderFragment and a HorizontalListFragment in two child containers. The buttons exist before
 * any fetch, so they work offline. Parsing and the child transaction run on the main thread in
 * onPostExecute.
 */
package com.app.fragment;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;

import com.app.model.MovieItem;
import com.app.model.SlideItem;
import com.app.util.NetworkUtils;
import com.zalvetor.movieshdnewpro.R;
import com.zalvetor.movieshdnewpro.misderitu;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home, container, false);

        // One button a section; misderitu picks the section from its "which" extra.
        GridLayout sections = view.findViewById(R.id.sections);
        String[] names = getResources().getStringArray(R.array.sections);
        for (int index = 0; index < names.length; index++) {
            // The loop index becomes the "which" extra as text, so the fourth button, index 3,
            // sends "3", as the home test expects.
            final String which = String.valueOf(index);
            // Buttons are made in code, so their number always follows the length of the array.
            Button button = new Button(getActivity());
            button.setText(names[index]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), misderitu.class);
                    intent.putExtra("which", which);
                    startActivity(intent);
                }
            });
            sections.addView(button);
        }

        // The app's package name goes into the request as maklamp; no fetch starts unless
        // isConnected reports a connected active network.
        if (NetworkUtils.isConnected(getActivity())) {
            new HomeTask().execute("http://catalog.example/garam/halus.php?home=00&maklamp=" + getActivity().getPackageName());
        }
        return view;
    }

    @SuppressLint("StaticFieldLeak")
    private class HomeTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            // fetchData returns null on any IO failure, and onPostExecute treats that like an
            // empty body.
            return NetworkUtils.fetchData(params[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // getActivity is null once the fragment is detached, for instance after another
            // section was shown before the answer came; nothing is shown then.
            if (s == null || s.length() == 0 || getActivity() == null) {
                return;
            }
            ArrayList<SlideItem> slides = new ArrayList<>();
            ArrayList<MovieItem> latest = new ArrayList<>();
            // One try covers both arrays, so a bad field stops parsing where it stands: slides
            // read so far are kept, and a fault inside slider leaves latest empty.
            try {
                JSONObject object = new JSONObject(s).getJSONObject("ActionJson");
                JSONArray slider = object.getJSONArray("slider");
                for (int index = 0; index < slider.length(); index++) {
                    JSONObject post = slider.getJSONObject(index);
                    SlideItem item = new SlideItem();
                    item.setTitle(post.getString("title"));
                    item.setImage(post.getString("image"));
                    item.setLink(post.getString("link"));
                    slides.add(item);
                }
                JSONArray posts = object.getJSONArray("latest");
                for (int index = 0; index < posts.length(); index++) {
                    JSONObject post = posts.getJSONObject(index);
                    MovieItem item = new MovieItem();
                    item.setId(post.getInt("id"));
                    item.setTitle(post.getString("channel_title"));
                    item.setImage(post.getString("channel_thumbnail"));
                    latest.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The transaction runs even after a parse error, so the containers get whatever lists
            // were built, possibly empty ones.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // replace rather than add, so a later answer swaps out the old child fragments instead
            // of stacking new ones over them.
            transaction.replace(R.id.sliderContainer, SliderFragment.newInstance(slides));
            transaction.replace(R.id.latestContainer, HorizontalListFragment.newInstance(latest));
            transaction.commit();
        }
    }
}
