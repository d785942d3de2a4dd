/*
 * Offset-only ItemDecorations for lists and grids; none of them draws anything. The first four
 * classes and GridSpacingDecoration convert dp once, in the constructor, through DensityUtils.
 * VerticalSpaceDecoration and GridSpaceDecoration keep raw dp and multiply by the display density
 * on every getItemOffsets call.
 */
package cn.gx.city;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between the items of a list, in dp.
 */
public class ItemDecorations {

    /** Items in a row: edge before the first item, space after each item. */
    public static class HorizontalSpaceDecoration extends RecyclerView.ItemDecoration {
        private final int edge;
        private final int space;

        public HorizontalSpaceDecoration(int edge, int space) {
            this.edge = DensityUtils.dp2px(edge);
            this.space = DensityUtils.dp2px(space);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // getChildAdapterPosition returns NO_POSITION (-1) for an item being removed, so such
            // an item never gets the edge. The last item still gets space after it.
            if (parent.getChildAdapterPosition(view) == 0) outRect.left = edge;
            outRect.right = space;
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
            // The same position rule as the horizontal case: only adapter position 0 gets the top
            // edge, and the last item still gets space below it.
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

    /** The same spacing as SpaceItemDecoration. */
    public static class Spacing extends SpaceItemDecoration {

        public Spacing(int edge, int space) {
            super(edge, space);
        }
    }

    /** A grid of spanCount columns: rowSpace below each row, columnSpace between columns, edge at both sides. */
    public static class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        private final int rowSpace;
        private final int columnSpace;
        private final int edge;
        private final int spanCount;

        public GridSpacingDecoration(int rowSpace, int columnSpace, int edge, int spanCount) {
            this.rowSpace = DensityUtils.dp2px(rowSpace);
            this.columnSpace = DensityUtils.dp2px(columnSpace);
            this.edge = DensityUtils.dp2px(edge);
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Assumes every item spans one column. Java's % keeps the sign, so a NO_POSITION item
            // gets column -1 and half spacing on both sides.
            int column = parent.getChildAdapterPosition(view) % spanCount;
            // With columnSpace 12 px and spanCount 3, the columns get left/right of edge/6, 6/6
            // and 6/edge, giving 12 px between neighbours. With spanCount 1 the single column is
            // both first and last, so it gets edge on both sides.
            outRect.left = column == 0 ? edge : columnSpace / 2;
            outRect.right = column == spanCount - 1 ? edge : columnSpace / 2;
            outRect.bottom = rowSpace;
        }
    }

    /**
     * Every item gets top dp above and bottom dp below, so neighbouring items end up top plus
     * bottom apart, and the first and last items get them at the list ends too.
     */
    public static class VerticalSpaceDecoration extends RecyclerView.ItemDecoration {
        private final int top;
        private final int bottom;

        public VerticalSpaceDecoration(int top, int bottom) {
            this.top = top;
            this.bottom = bottom;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The (int) casts truncate: with density 2.75, 5 dp gives 13 px.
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
            // Splits the gaps so that each column loses the same total width. With spacing 12 dp,
            // density 2 and spanCount 3, the columns get left/right of 0/16, 8/8 and 16/0 px,
            // leaving 24 px between columns and none at the outer edges.
            outRect.left = (int) (spacing * density * column / spanCount);
            outRect.right = (int) (spacing * density * (spanCount - 1 - column) / spanCount);
            outRect.top = (int) (top * density);
            outRect.bottom = (int) (bottom * density);
        }
    }
}
