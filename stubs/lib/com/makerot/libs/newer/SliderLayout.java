// Stand-in for the slider library's layout: a ViewFlipper that shows each slide in turn.
package com.makerot.libs.newer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

import com.makerot.libs.newer.Animations.DescriptionAnimation;
import com.makerot.libs.newer.SliderTypes.BaseSliderView;

public class SliderLayout extends ViewFlipper {

    public enum PresetIndicators { Center_Bottom }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAutoStart(true);
    }

    public void addSlider(BaseSliderView slide) {
        addView(slide.getView());
    }

    /**
     * Ignored in this stub, so no page indicator is drawn, unlike the slider library, which places
     * its indicator at the chosen preset.
     */
    public void setPresetIndicator(PresetIndicators indicator) {
    }

    public void setCustomAnimation(DescriptionAnimation animation) {
    }
}
