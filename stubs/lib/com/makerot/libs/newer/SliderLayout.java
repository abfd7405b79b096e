// Stand-in for the slider library's layout: a ViewFlipper that shows each slide in turn.
package com.makerot.libs.newer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class SliderLayout extends ViewFlipper {

    public enum a { Center_Bottom }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAutoStart(true);
    }

    public void a(com.makerot.libs.newer.b.a slide) {
        addView(slide.getView());
    }

    public void setPresetIndicator(a indicator) {
    }

    public void setCustomAnimation(com.makerot.libs.newer.a.b animation) {
    }
}
