/*
 * Backs a RecyclerView with a list of models and binds each model into a data-binding layout,
 * together with the shared presenter, view model, lifecycle owner and the view holder. Each
 * mutating method changes items first and then reports the change through the notify...At helpers.
 * Those helpers call this adapter directly, or, once getHeaderFooterAdapter has created the
 * header/footer wrapper, call that wrapper with positions shifted by the header count. The view
 * type is a layout resource id, so getItemViewType and onCreateViewHolder must agree on it.
 */
package cn.gx.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * ItemBinding封装的RecyclerView.Adapter 实现复杂界面的数据绑定，避免陷入findViewById的渊洞
 * 另外BindingRecyclerViewAdapter 还帮我们省去了 RecyclerView.Adapter的模板代码
 *
 *
 */
public class BindingRecyclerViewAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<B>> {
    /**
     * Databinding layout id
     */
    public int defaultLayoutId;
    /**
     * 列表中的数据
     */
    public List<M> items = new ArrayList<>();
    /**
     * 当前presenter
     */
    public Object presenter;
    /**
     * 当前view model，mvvm模型
     */
    public Object viewModel;
    /**
     * 生命周期持有者
     */
    public AppLifecycleOwner lifecycleOwner;
    /**
     * 引入头部和尾部组合适配器的能力
     */
    public HeaderAndFooterAdapter headerFooterAdapter;
    /**
     * Set true at the start of onBindViewHolder and false after executePendingBindings, and read
     * through isBinding.
     */
    private boolean binding = true;
    /**
     * Cached from the first view passed to getLayoutInflater and reused for every later inflation.
     */
    private LayoutInflater inflater;

    public BindingRecyclerViewAdapter() {
    }

    /**
     * 使用默认布局 id 创建适配器
     */
    public BindingRecyclerViewAdapter(@LayoutRes int defaultLayoutId) {
        this.defaultLayoutId = defaultLayoutId;
    }

    /**
     * 获取指定索引的数据项
     *
     * @param position 索引
     */
    public M getItem(int position) {
        // Position is a list index that does not count headers, and an out-of-range index throws
        // from List.get.
        return items.get(position);
    }

    /**
     * The lifecycle owner, presenter and view model take effect only for rows bound after the
     * call, because onBindViewHolder reads them each time.
     */
    public void setLifecycleOwner(AppLifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setPresenter(Object presenter) {
        this.presenter = presenter;
    }

    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * 在头部插入数据项
     *
     * @param item seeAlso {@link BindingRecyclerViewAdapter#addLast(Object item)}
     */
    public void addFirst(M item) {
        insert(0, item);
    }

    /**
     * Adding a header creates the wrapper if needed, and from then on every notification goes
     * through it.
     */
    public void addHeader(View headerView) {
        getHeaderFooterAdapter().addHeaderView(headerView);
    }

    public void addFooter(View footerView) {
        getHeaderFooterAdapter().addFooterView(footerView);
    }

    /**
     * 在指定索引的位置添加数据项
     *
     * @param item seeAlso {@link BindingRecyclerViewAdapter#addLast(Object item)}
     */
    public void insert(int position, M item) {
        // The list index is passed on unchanged, and notifyItemInsertedAt adds the header count
        // when a wrapper exists.
        items.add(position, item);
        notifyItemInsertedAt(position);
    }

    public void addLast(M item) {
        // Inserting at size() appends, so with 4 items the new one lands at index 4.
        insert(items.size(), item);
    }

    /**
     * 把现有的集合添加到adapter 末尾
     */
    public void addAll(List<M> items) {
        // Only a list that CollectionUtil.isNotEmpty accepts is appended and notified.
        if (CollectionUtil.isNotEmpty(items)) {
            // The old size is read before the append so the notification starts at the first new
            // item: with 3 items and 2 added, the range (3, 2) is reported, or (4, 2) behind one
            // header.
            int lastIndex = this.items.size();
            this.items.addAll(this.items.size(), items);
            notifyItemRangeInsertedAt(lastIndex, items.size());
        }
    }

    public void setItem(int position, M model) {
        // Only the replaced row is notified, at its header-shifted position.
        items.set(position, model);
        notifyItemChangedAt(position);
    }

    public void setItems(List<M> items) {
        // Passing the list already held does nothing, not even a notification.
        if (this.items == items) {
            return;
        }
        // A null list becomes a new empty list, so items is not left null here.
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            // The caller's list is kept by reference, so later changes to it show up in the
            // adapter without any notification.
            this.items = items;
        }
        notifyDataSetChanged();
    }

    public void replaceItem(M oldModel, M newModel) {
        // indexOf matches by equals and takes the first match, and an absent model gives -1, which
        // makes items.set throw IndexOutOfBoundsException.
        int index = items.indexOf(oldModel);
        setItem(index, newModel);
    }

    /**
     * 把现有的集合添加到adapter 头部
     */
    public void addAllFirst(List<M> items) {
        if (CollectionUtil.isNotEmpty(items)) {
            // Prepending shifts every existing item down by the size of the added list.
            this.items.addAll(0, items);
            notifyItemRangeInsertedAt(0, items.size());
        }
    }

    /**
     * 清空adapter 绑定的数据
     */
    public void clear() {
        items.clear();
        // Going through notifyDataChanged means the wrapper is refreshed when it exists.
        notifyDataChanged();
    }

    /**
     * 获取adapter对应的数据
     */
    public List<M> getItems() {
        // Returns the live list, so changing it directly bypasses the notifications.
        return items;
    }

    public void removeItem(M item) {
        // An absent item gives -1, and items.remove(-1) throws.
        int index = items.indexOf(item);
        removeItemAt(index);
    }

    @Nullable
    public M getFirstItem() {
        // An empty list gives null instead of an exception.
        return getItemCount() > 0 ? getItem(0) : null;
    }

    @Nullable
    public M getLastItem() {
        return getItemCount() > 0 ? getItem(getItemCount() - 1) : null;
    }

    @Override
    public int getItemViewType(int position) {
        // A layout id of 0 means the no-argument constructor was used, so a subclass must override
        // this method to return its own layout ids.
        if (defaultLayoutId == 0) {
            throw new RuntimeException(new StringBuilder().append("请在 ").append(getClass().getSimpleName()).append(" 中重写 getItemViewType 方法返回布局资源 id，或者使用 BGABindingRecyclerViewAdapter 一个参数的构造方法 BGABindingRecyclerViewAdapter(int defaultItemLayoutId)").toString());
        }
        // Every row shares one view type, the layout id, which onCreateViewHolder then inflates.
        return defaultLayoutId;
    }

    public void removeHeader(View headerView){
        getHeaderFooterAdapter().removeHeaderView(headerView);
    }

    public void removeFooter(View footerView){
        getHeaderFooterAdapter().removeFooterView(footerView);
    }

    @Override
    public BindingViewHolder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is used directly as the layout resource id, so it must be a value returned by
        // getItemViewType.
        return new BindingViewHolder<>(this, DataBindingHelper.inflate(getLayoutInflater(parent), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<B> holder, int position) {
        // The field is set here, before the local declared below shadows it.
        binding = true;
        M item = getItem(position);
        // This local has the same name as the field, so the field is reset through this.binding at
        // the end.
        B binding = holder.getBinding();
        binding.setLifecycleOwner(lifecycleOwner);
        binding.setVariable(BR.viewHolder, holder);
        binding.setVariable(BR.viewModel, viewModel);
        binding.setVariable(BR.presenter, presenter);
        binding.setVariable(BR.model, item);
        // The variables are set before bindItem, so an override sees them and can replace them
        // before the pending bindings run.
        bindItem(binding, position, item);
        // Applies the values now instead of on the next frame, so the row is complete when the
        // flag goes false.
        binding.executePendingBindings();
        this.binding = false;
    }

    /**
     * 子类可重写，在执行绑定前对 item 做额外处理
     */
    public void bindItem(B itemBinding, int position, M item) {
    }

    /**
     * 是否正在绑定数据
     */
    public boolean isBinding() {
        return binding;
    }

    /**
     * 将 fromHolder 所在位置的数据项移动到 toHolder 所在位置
     */
    public void swapItems(RecyclerView.ViewHolder fromHolder, RecyclerView.ViewHolder toHolder) {
        // When a wrapper exists, adapter positions include the headers, so they are shifted back
        // to list indexes below.
        int fromPosition = fromHolder.getAdapterPosition();
        int toPosition = toHolder.getAdapterPosition();
        if (headerFooterAdapter != null) {
            headerFooterAdapter.notifyItemChanged(fromPosition);
            headerFooterAdapter.notifyItemChanged(toPosition);

            // With 2 headers, moving from position 3 to 5 removes list index 1, re-adds it at
            // index 3, and tells the wrapper about a move from 3 to 5.
            items.add(toPosition - headerFooterAdapter.getHeadersCount(), items.remove(fromPosition - headerFooterAdapter.getHeadersCount()));
            headerFooterAdapter.notifyItemMoved(fromPosition, toPosition);
        } else {
            // Without a wrapper, adapter positions equal list indexes.
            moveItem(fromPosition, toPosition);
        }
    }

    /**
     * 把数据项从 fromPosition 移动到 toPosition
     *
     * @param fromPosition
     * @param toPosition
     */
    public void moveItem(int fromPosition, int toPosition) {
        // Positions here are list indexes, and the notify helpers add any header offset.
        notifyItemChangedAt(fromPosition);
        notifyItemChangedAt(toPosition);

        // Remove-then-add moves one item and shifts the ones between: moving 0 to 2 turns
        // [A,B,C,D] into [B,C,A,D].
        items.add(toPosition, items.remove(fromPosition));
        notifyItemMovedAt(fromPosition, toPosition);
    }

    /**
     * Each notify...At helper takes list positions and, when a wrapper exists, calls the wrapper
     * instead, with the header count added to each position.
     */
    public final void notifyItemRangeInsertedAt(int positionStart, int itemCount) {
        if (headerFooterAdapter == null) {
            notifyItemRangeInserted(positionStart, itemCount);
        } else {
            headerFooterAdapter.notifyItemRangeInserted(positionStart + headerFooterAdapter.getHeadersCount(), itemCount);
        }
    }

    public final void notifyItemInsertedAt(int position) {
        if (headerFooterAdapter == null) {
            notifyItemInserted(position);
        } else {
            headerFooterAdapter.notifyItemInserted(position + headerFooterAdapter.getHeadersCount());
        }
    }

    public final void notifyItemMovedAt(int fromPosition, int toPosition) {
        if (headerFooterAdapter == null) {
            notifyItemMoved(fromPosition, toPosition);
        } else {
            headerFooterAdapter.notifyItemMoved(fromPosition + headerFooterAdapter.getHeadersCount(), toPosition + headerFooterAdapter.getHeadersCount());
        }
    }

    public final void notifyItemChangedAt(int position) {
        if (headerFooterAdapter == null) {
            notifyItemChanged(position);
        } else {
            headerFooterAdapter.notifyItemChanged(position + headerFooterAdapter.getHeadersCount());
        }
    }

    public final void notifyDataChanged() {
        if (headerFooterAdapter == null) {
            notifyDataSetChanged();
        } else {
            headerFooterAdapter.notifyDataSetChanged();
        }
    }

    public final void notifyItemRemovedAt(int position) {
        if (headerFooterAdapter == null) {
            notifyItemRemoved(position);
        } else {
            headerFooterAdapter.notifyItemRemoved(position + headerFooterAdapter.getHeadersCount());
        }
    }

    public LayoutInflater getLayoutInflater(View view) {
        // Only the first view's context is used, and later views reuse the cached inflater.
        if (null == inflater) {
            inflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        return inflater;
    }

    /**
     * get items size of adapter
     */
    @Override
    public int getItemCount() {
        // Counts only data items, not headers or footers.
        return items.size();
    }

    public int getHeaderCount() {
        // Returns zero until a wrapper exists.
        return headerFooterAdapter == null ? 0 : headerFooterAdapter.getHeadersCount();
    }

    public int getFooterCount() {
        return headerFooterAdapter == null ? 0 : headerFooterAdapter.getFootersCount();
    }

    public HeaderAndFooterAdapter getHeaderFooterAdapter() {
        // The wrapper is created once, around this adapter, on first use, and the second null
        // check inside the lock stops two threads from each creating one.
        if (headerFooterAdapter == null) {
            synchronized (this) {
                if (headerFooterAdapter == null) {
                    headerFooterAdapter = new HeaderAndFooterAdapter(this);
                }
            }
        }
        return headerFooterAdapter;
    }

    public boolean isNormalItem(RecyclerView.ViewHolder holder) {
        // With 2 headers and 5 items, positions 2 through 6 are normal items, and any other
        // position is not.
        return holder.getAdapterPosition() >= getHeaderCount() && holder.getAdapterPosition() < getHeaderCount() + getItemCount();
    }

    public void removeViewHolder(RecyclerView.ViewHolder holder) {
        int index = holder.getAdapterPosition();
        if (headerFooterAdapter != null) {
            // The adapter position is converted to a list index for the removal, while the wrapper
            // is notified with the original position.
            items.remove(index - headerFooterAdapter.getHeadersCount());
            headerFooterAdapter.notifyItemRemoved(index);
        } else {
            removeItemAt(index);
        }
    }

    public void removeItemAt(int position) {
        // position is a list index, and notifyItemRemovedAt adds the header offset.
        items.remove(position);
        notifyItemRemovedAt(position);
    }

}
