// Stand-in for the support library's fragment manager: hands on to android.app.FragmentManager.
package android.support.v4.app;

import android.app.FragmentManager;

public class m {
    private final FragmentManager manager;

    m(FragmentManager manager) {
        this.manager = manager;
    }

    public p a() {
        return new p(manager.beginTransaction());
    }
}
