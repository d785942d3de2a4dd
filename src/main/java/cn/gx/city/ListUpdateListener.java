/*
 * Callback for changes to a range of list items: insertions, removals, changes with an optional
 * payload, and moves.
 */
package cn.gx.city;

public interface ListUpdateListener {

    void onItemRangeInserted(int position, int count);

    void onItemRangeRemoved(int position, int count);

    void onItemRangeChanged(int position, int count, @Nullable Object payload);

    void onItemRangeMoved(int from, int to);
}
