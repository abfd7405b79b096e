package com.app.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.model.SlideItem;
import com.makerot.libs.newer.SliderLayout;
import com.zalvetor.movieshdnewpro.R;

import java.util.ArrayList;

public class SliderFragment extends Fragment implements com.makerot.libs.newer.b.a.b {
    ArrayList<SlideItem> slides;
    SlideItem currentSlide;

    public static SliderFragment newInstance(ArrayList<SlideItem> items) {
        SliderFragment f = new SliderFragment();
        Bundle args = new Bundle();
        args.putSerializable("slides", items);
        f.setArguments(args);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.carasehat, container, false);
        SliderLayout sliderLayout = (SliderLayout) view.findViewById(R.id.slider);
        slides = (ArrayList<SlideItem>) getArguments().getSerializable("slides");


        // An empty slide list adds no slides.
        for (int index=0; index<slides.size(); index++){
            currentSlide = slides.get(index);

            com.makerot.libs.newer.b.b textSliderView = new com.makerot.libs.newer.b.b(getContext());

            textSliderView.a(currentSlide.getTitle());
            // The slide's image name is appended to the fixed images path.
            textSliderView.b("http://content-server.example/garam/images/" + currentSlide.getImage());
            textSliderView.a(com.makerot.libs.newer.b.a.c.Fit);

            // the slide's link is opened on click
            textSliderView.g().putString("extra", currentSlide.getLink());
            // This fragment is the listener for every slide.
            textSliderView.a(this);

            sliderLayout.a(textSliderView);
        }

        sliderLayout.setPresetIndicator(SliderLayout.a.Center_Bottom);
        sliderLayout.setCustomAnimation(new com.makerot.libs.newer.a.b());

        return view;
    }

    /**
     * Opens the clicked slide's stored link with ACTION_VIEW.
     */
    @Override
    public void a(com.makerot.libs.newer.b.a slider) {

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(slider.g().getString("extra")));
        startActivity(intent);
    }
}
