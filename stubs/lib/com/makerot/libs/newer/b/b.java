// Stand-in for the slider library's text slide: the image (loaded by Picasso) with its title below.
package com.makerot.libs.newer.b;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class b extends a {
    private final LinearLayout view;
    private final ImageView image;
    private final TextView title;

    public b(Context context) {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        image = new ImageView(context);
        title = new TextView(context);
        view.addView(image, LinearLayout.LayoutParams.MATCH_PARENT, 0);
        ((LinearLayout.LayoutParams) image.getLayoutParams()).weight = 1;
        view.addView(title);
    }

    public void a(String description) {
        title.setText(description);
    }

    public void b(String url) {
        Picasso.with(view.getContext()).load(url).into(image);
    }

    public void a(a.c scaleType) {
        image.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    public void a(final a.b listener) {
        final a slide = this;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.a(slide);
            }
        });
    }

    @Override
    public View getView() {
        return view;
    }
}
