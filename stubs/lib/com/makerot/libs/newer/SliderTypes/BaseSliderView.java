// Stand-in for the slider library's base slide: its bundle, click listener and scale type.
package com.makerot.libs.newer.SliderTypes;

import android.os.Bundle;
import android.view.View;

public abstract class BaseSliderView {

    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    public enum ScaleType { Fit }

    private final Bundle bundle = new Bundle();

    public Bundle getBundle() {
        return bundle;
    }

    public abstract View getView();
}
