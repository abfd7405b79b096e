// Stand-in for the support library's LinearLayoutManager: one row in the RecyclerView stand-in.
package android.support.v7.widget;

import android.content.Context;
import android.widget.GridLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(GridLayout.UNDEFINED);
    }
}
