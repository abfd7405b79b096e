// Stand-in for the support library's RecyclerView: a GridLayout holding one view per adapter position.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import java.util.ArrayList;

public class RecyclerView extends GridLayout {
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here, unlike RecyclerView, which keeps the flag.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager layout) {
        setColumnCount(layout.spanCount);
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        // Unlike RecyclerView, this creates and binds every position at once, always with view
        // type 0, and never recycles views.
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            Rect offsets = new Rect();
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(holder.itemView.getLayoutParams());
            // Each decoration overwrites the margins, so only the last one's offsets apply;
            // RecyclerView adds up the offsets of all decorations.
            for (ItemDecoration decoration : decorations) {
                decoration.getItemOffsets(offsets, holder.itemView, this);
                params.setMargins(offsets.left, offsets.top, offsets.right, offsets.bottom);
            }
            addView(holder.itemView, params);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class ItemDecoration {
        public abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent);
    }

    public abstract static class LayoutManager {
        final int spanCount;

        LayoutManager(int spanCount) {
            this.spanCount = spanCount;
        }
    }
}
