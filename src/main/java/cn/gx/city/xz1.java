package cn.gx.city;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of one item view of a {@link vz1} (BaseViewHolder under its obfuscated name): o0 and
 * setText set a TextView's text, K and getView find a view, addOnClickListener makes clicks on a
 * child view reach the adapter's child-click listener with the item's position.
 */
public class xz1 extends RecyclerView.ViewHolder {

    vz1<?, ?> adapter;

    public xz1(View view) {
        super(view);
    }

    public xz1 o0(int viewId, CharSequence text) {
        return setText(viewId, text);
    }

    public xz1 setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public View K(int viewId) {
        return getView(viewId);
    }

    public View getView(int viewId) {
        return itemView.findViewById(viewId);
    }

    public xz1 addOnClickListener(int viewId) {
        getView(viewId).setOnClickListener(v -> adapter.onChildClick(v, getAdapterPosition()));
        return this;
    }
}
