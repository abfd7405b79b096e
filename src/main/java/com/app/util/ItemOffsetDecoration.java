/*
 * Gives every RecyclerView item the same gap on all four sides, read once from a dimension
 * resource as whole pixels; two neighbouring items are therefore twice that value apart.
 */
package com.app.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    private final int itemOffset;

    public ItemOffsetDecoration(Context context, int itemOffsetId) {
        itemOffset = context.getResources().getDimensionPixelSize(itemOffsetId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        outRect.set(itemOffset, itemOffset, itemOffset, itemOffset);
    }
}
