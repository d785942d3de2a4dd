package cn.gx.city;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between the items of a list, in dp: left/right (horizontal) or top/bottom (vertical).
 */
public class ItemDecorations {

    public static class HorizontalSpaceDecoration extends RecyclerView.ItemDecoration {
        private final int left;
        private final int right;

        public HorizontalSpaceDecoration(int left, int right) {
            this.left = left;
            this.right = right;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            float density = view.getResources().getDisplayMetrics().density;
            outRect.left = (int) (left * density);
            outRect.right = (int) (right * density);
        }
    }

    public static class VerticalSpaceDecoration extends RecyclerView.ItemDecoration {
        private final int top;
        private final int bottom;

        public VerticalSpaceDecoration(int top, int bottom) {
            this.top = top;
            this.bottom = bottom;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            float density = view.getResources().getDisplayMetrics().density;
            outRect.top = (int) (top * density);
            outRect.bottom = (int) (bottom * density);
        }
    }

    /**
     * A grid of spanCount columns: spacing dp between the columns, top and bottom dp around each
     * item.
     */
    public static class GridSpaceDecoration extends RecyclerView.ItemDecoration {
        private final int spacing;
        private final int top;
        private final int bottom;
        private final int spanCount;

        public GridSpaceDecoration(int spacing, int top, int bottom, int spanCount) {
            this.spacing = spacing;
            this.top = top;
            this.bottom = bottom;
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            float density = view.getResources().getDisplayMetrics().density;
            int column = parent.getChildAdapterPosition(view) % spanCount;
            outRect.left = (int) (spacing * density * column / spanCount);
            outRect.right = (int) (spacing * density * (spanCount - 1 - column) / spanCount);
            outRect.top = (int) (top * density);
            outRect.bottom = (int) (bottom * density);
        }
    }

    public static class GridSpacingDecoration extends GridSpaceDecoration {
        public GridSpacingDecoration(int spacing, int top, int bottom, int spanCount) {
            super(spacing, top, bottom, spanCount);
        }
    }

    /** Items in a column: edge above the first item, space below each item. */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int edge;
        private final int space;

        public SpaceItemDecoration(int edge, int space) {
            this.edge = DensityUtils.dp2px(edge);
            this.space = DensityUtils.dp2px(space);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildAdapterPosition(view) == 0) outRect.top = edge;
            outRect.bottom = space;
        }
    }

    /** The same spacing as SpaceItemDecoration. */
    public static class SpaceDecoration extends SpaceItemDecoration {

        public SpaceDecoration(int edge, int space) {
            super(edge, space);
        }
    }
}
