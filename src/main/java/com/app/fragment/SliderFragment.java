/*
 * Builds an image slider from slides passed in through newInstance. Each SlideItem becomes a
 * TextSliderView with its title as the caption, an image loaded from the server's images folder,
 * and its link kept in the view's bundle. Clicking a slide opens that link with an ACTION_VIEW
 * intent.
 */
package com.app.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.model.SlideItem;
import com.makerot.libs.newer.Animations.DescriptionAnimation;
import com.makerot.libs.newer.SliderLayout;
import com.makerot.libs.newer.SliderTypes.BaseSliderView;
import com.makerot.libs.newer.SliderTypes.TextSliderView;
import com.zalvetor.movieshdnewpro.R;

import java.util.ArrayList;

public class SliderFragment extends Fragment implements BaseSliderView.OnSliderClickListener {
    ArrayList<SlideItem> slides;
    /**
     * Used only as the loop variable in onCreateView; after the loop it holds the last slide.
     */
    SlideItem currentSlide;

    public static SliderFragment newInstance(ArrayList<SlideItem> items) {
        SliderFragment fragment = new SliderFragment();
        Bundle args = new Bundle();
        args.putSerializable("slides", items);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.carasehat, container, false);
        SliderLayout sliderLayout = view.findViewById(R.id.slider);
        slides = (ArrayList<SlideItem>) getArguments().getSerializable("slides");


        // Slides are added in list order, and an empty list adds none.
        for (int index=0; index<slides.size(); index++){
            currentSlide = slides.get(index);

            TextSliderView textSliderView = new TextSliderView(getActivity());

            // The title becomes the description text, shown with the DescriptionAnimation set
            // below.
            textSliderView.description(currentSlide.getTitle());
            textSliderView.image("http://content-server.example/garam/images/" + currentSlide.getImage());
            textSliderView.setScaleType(BaseSliderView.ScaleType.Fit);

            // the slide's link is opened on click
            textSliderView.getBundle().putString("extra", currentSlide.getLink());
            textSliderView.setOnSliderClickListener(this);

            sliderLayout.addSlider(textSliderView);
        }

        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderLayout.setCustomAnimation(new DescriptionAnimation());

        return view;
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {

        // The string stored under "extra" in onCreateView goes unchecked through Uri.parse, so
        // whatever link the SlideItem held becomes the intent's data.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(slider.getBundle().getString("extra")));
        startActivity(intent);
    }
}
