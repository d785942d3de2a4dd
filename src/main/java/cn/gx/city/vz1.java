package cn.gx.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter of one item layout over a list of items (BaseQuickAdapter under its
 * obfuscated name): t0 binds an item to its holder; k2 sets the list, P1 replaces its content, d0
 * adds to it, G0 gives it, K1 removes one item; m2 takes the listener of clicks on the child views
 * a holder registered with addOnClickListener, o2 the listener of clicks on whole items. H is the
 * Context of the RecyclerView.
 */
public abstract class vz1<T, VH extends xz1> extends RecyclerView.Adapter<VH> {

    public Context H;
    private final int layoutResId;
    private List<T> data = new ArrayList<>();
    private i childClickListener;
    private k itemClickListener;

    public vz1(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void t0(VH helper, T item);

    public void k2(List<T> list) {
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void P1(List<T> list) {
        if (list != data) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    public void d0(Collection<? extends T> list) {
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public List<T> G0() {
        return data;
    }

    public void K1(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    public void m2(i listener) {
        childClickListener = listener;
    }

    public void o2(k listener) {
        itemClickListener = listener;
    }

    /**
     * The holder of a new item view; the adapters named BaseQuickAdapter make a BaseViewHolder.
     */
    @SuppressWarnings("unchecked")
    VH createHolder(View view) {
        return (VH) new xz1(view);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        H = parent.getContext();
        VH holder = createHolder(LayoutInflater.from(H).inflate(layoutResId, parent, false));
        holder.adapter = this;
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.a(this, v, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        t0(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    void onChildClick(View view, int position) {
        if (childClickListener != null) {
            childClickListener.a(this, view, position);
        }
    }

    /**
     * Clicks on child views of an item.
     */
    public interface i {
        void a(vz1 adapter, View view, int position);
    }

    /**
     * Clicks on whole items.
     */
    public interface k {
        void a(vz1 adapter, View view, int position);
    }
}
