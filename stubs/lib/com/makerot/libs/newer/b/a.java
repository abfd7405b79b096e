// Stand-in for the slider library's base slide: its bundle, click listener and scale type.
package com.makerot.libs.newer.b;

import android.os.Bundle;
import android.view.View;

public abstract class a {

    public interface b {
        void a(a slider);
    }

    public enum c { Fit }

    private final Bundle bundle = new Bundle();

    public Bundle g() {
        return bundle;
    }

    public abstract View getView();
}
