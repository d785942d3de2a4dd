/*
 * Re-types BaseQuickAdapter's item click: the base listener is set to a lambda that casts the
 * adapter it receives and calls the given listener.
 */
package cn.gx.city;

import android.view.View;

/**
 * {@link BaseQuickAdapter} under another name, whose item-click listener takes a QuickListAdapter.
 */
public abstract class QuickListAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public QuickListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // The given listener is called inside the lambda with no null check, so it must not be
        // null.
        super.setOnItemClickListener((adapter, view, position) -> listener.onItemClick((QuickListAdapter) adapter, view, position));
    }

    public interface OnItemClickListener {
        void onItemClick(QuickListAdapter adapter, View view, int position);
    }
}
