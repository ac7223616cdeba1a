package com.solneto.xbqcore.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分割线
 */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;
    private final int columnCount;
    private final int headerCount;

    public SpaceItemDecoration(int horizontalSpace, int verticalSpace, int columnCount, int headerCount,
                               int footerCount) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.columnCount = columnCount;
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Headers, and views with no adapter position, get no offsets.
        if (position < headerCount) {
            return;
        }
        position = position - headerCount;
        // Share the horizontal spacing evenly so every column ends up with the same width.
        int offsetCenter = horizontalSpace * (columnCount + 1) / columnCount;
        int index = position % columnCount;
        // Each item's left plus right equals offsetCenter. With spacing 10 and two columns that is
        // 15: the first column gets 10 and 5, the second 5 and 10.
        outRect.left = (index + 1) * horizontalSpace - index * offsetCenter;
        outRect.right = (index + 1) * offsetCenter - (index + 1) * horizontalSpace;
        // Only rows after the first get top spacing.
        if (position >= columnCount) {
            outRect.top = verticalSpace;
        }
    }
}
