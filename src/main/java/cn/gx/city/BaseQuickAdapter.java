package cn.gx.city;

import android.content.Context;
import android.view.View;

import java.util.Collection;
import java.util.List;

/**
 * {@link vz1} under its real name and with its real members: convert binds an item to its
 * BaseViewHolder, setNewData/addData/getData handle the list, and the listeners i and k take
 * adapters typed BaseQuickAdapter. context is the Context of the RecyclerView.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends vz1<T, xz1> {

    protected Context context;

    public BaseQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected abstract void convert(K helper, T item);

    @SuppressWarnings("unchecked")
    @Override
    protected void t0(xz1 helper, T item) {
        convert((K) helper, item);
    }

    @Override
    xz1 createHolder(View view) {
        context = view.getContext();
        return new BaseViewHolder(view);
    }

    public void setNewData(List<T> list) {
        k2(list);
    }

    public void addData(Collection<? extends T> list) {
        d0(list);
    }

    public List<T> getData() {
        return G0();
    }

    public void setOnItemChildClickListener(OnItemClickListener listener) {
        m2((adapter, view, position) -> listener.onItemClick((BaseQuickAdapter) adapter, view, position));
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * Clicks on child views of an item.
     */
    public interface i extends vz1.i {
        void a(BaseQuickAdapter adapter, View view, int position);

        @Override
        default void a(vz1 adapter, View view, int position) {
            a((BaseQuickAdapter) adapter, view, position);
        }
    }

    /**
     * Clicks on whole items.
     */
    public interface k extends vz1.k {
        void a(BaseQuickAdapter adapter, View view, int position);

        @Override
        default void a(vz1 adapter, View view, int position) {
            a((BaseQuickAdapter) adapter, view, position);
        }
    }
}
