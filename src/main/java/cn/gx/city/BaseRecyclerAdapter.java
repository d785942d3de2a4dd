/*
 * Tracks which item of a paged list is the current page and reports each change through
 * onPageSelected. selectedPosition holds the last page reported; it starts unset and the first
 * holder attached with a valid position sets it. After that, only a scroll resting on a different
 * fully visible item, under a LinearLayoutManager, reports again.
 */
package cn.gx.city;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of a list shown a page at a time (the short-video feed): onPageSelected tells which page
 * came into view, first when the list shows its first item, then each time a scroll comes to rest
 * on another page.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private int selectedPosition = RecyclerView.NO_POSITION;

    private final RecyclerView.OnScrollListener pageListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE
                    || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
                return;
            }
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // NO_POSITION when no item is fully visible, which the check below skips; resting on
            // page 3 after page 2 was reported calls onPageSelected(3, view), while settling on
            // page 3 again calls nothing.
            int position = manager.findFirstCompletelyVisibleItemPosition();
            View view = manager.findViewByPosition(position);
            if (position != RecyclerView.NO_POSITION && position != selectedPosition && view != null) {
                selectedPosition = position;
                onPageSelected(position, view);
            }
        }
    };

    public void onPageSelected(int position, View itemView) {
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Reset so that, on a new RecyclerView, the first attached holder is reported again.
        selectedPosition = RecyclerView.NO_POSITION;
        recyclerView.addOnScrollListener(pageListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Removed here so a RecyclerView that drops the adapter no longer calls it.
        recyclerView.removeOnScrollListener(pageListener);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(VH holder) {
        super.onViewAttachedToWindow(holder);
        if (selectedPosition == RecyclerView.NO_POSITION && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            selectedPosition = holder.getAdapterPosition();
            onPageSelected(selectedPosition, holder.itemView);
        }
    }
}
