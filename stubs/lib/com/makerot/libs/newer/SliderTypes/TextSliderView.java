// Stand-in for the slider library's text slide: the image (loaded by Picasso) with its title below.
package com.makerot.libs.newer.SliderTypes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class TextSliderView extends BaseSliderView {
    private final LinearLayout view;
    private final ImageView image;
    private final TextView title;

    public TextSliderView(Context context) {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        image = new ImageView(context);
        title = new TextView(context);
        view.addView(image, LinearLayout.LayoutParams.MATCH_PARENT, 0);
        ((LinearLayout.LayoutParams) image.getLayoutParams()).weight = 1;
        view.addView(title);
    }

    public void description(String description) {
        title.setText(description);
    }

    public void image(String url) {
        Picasso.with(view.getContext()).load(url).into(image);
    }

    public void setScaleType(ScaleType scaleType) {
        // The argument is ignored in this stub, so every image is stretched with FIT_XY, unlike
        // the slider library, which applies the scale type passed in.
        image.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    public void setOnSliderClickListener(final OnSliderClickListener listener) {
        final BaseSliderView slide = this;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSliderClick(slide);
            }
        });
    }

    @Override
    public View getView() {
        return view;
    }
}
