/*
 * Draws a flat divider below rows of a vertical RecyclerView. getItemOffsets reserves height
 * pixels under each row that gets a line, and onDraw paints a rectangle in that gap. Both decide
 * through hasLine, so the reserved space and the drawing always match.
 */
package cn.gx.city;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given colour under each row of a vertical list, height dp high and inset dp in from
 * the left; under the last row only when drawLast is set.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int inset;
    private final int height;
    private final boolean drawLast;
    private final Paint paint = new Paint();

    public DividerItemDecoration(Context context, int insetDp, int heightDp, int color, boolean drawLast) {
        float density = context.getResources().getDisplayMetrics().density;
        this.inset = Math.round(insetDp * density);
        // Never less than one pixel, so a 0 dp height still shows a line; for example, 1 dp at
        // density 2.75 rounds to 3 px.
        this.height = Math.max(1, Math.round(heightDp * density));
        this.drawLast = drawLast;
        paint.setColor(color);
    }

    private boolean hasLine(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, positions 0 to 3 get a line, and position 4 gets one only when drawLast is
        // set.
        return drawLast || position < parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasLine(view, parent) ? height : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasLine(child, parent)) {
                // The line starts inset px to the right of the left padding, ends at the right
                // padding, and fills the reserved gap just below the child's bottom.
                canvas.drawRect(parent.getPaddingLeft() + inset, child.getBottom(),
                        parent.getWidth() - parent.getPaddingRight(), child.getBottom() + height, paint);
            }
        }
    }
}
