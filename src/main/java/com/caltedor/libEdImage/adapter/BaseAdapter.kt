/*
 * RecyclerView adapter that inflates one fixed layout for every row and fills it through data
 * binding. Each Holder creates its binding lazily from the item view. For each row, onBind first
 * sets the data, presenter and position variables when isStandard is true, then calls the optional
 * binding listener, then applies pending bindings. The drag and swipe callbacks change the list
 * held by the base class, notify the RecyclerView, and then call the optional lambdas. A presenter
 * reaches layouts only in rows bound after setPresenter is called.
 */
package com.caltedor.libEdImage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.gx.city.BR
import cn.gx.city.BaseRecyclerAdapter
import cn.gx.city.ItemTouchHelperAdapter
import java.util.Collections

open class BaseAdapter<T,BD : ViewDataBinding>(
    @LayoutRes
    private val layoutId: Int,
    dataList: ArrayList<T>,
    private var isStandard : Boolean = true
) : BaseRecyclerAdapter<T, BaseAdapter.Holder>(), ItemTouchHelperAdapter{
    /**
     * Passes the initial list to the base class through setDatas before any row is bound.
     */
    init {
        setDatas(dataList)
    }

    /**
     * attachToRoot is false because the RecyclerView attaches holder views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): Holder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(layoutId, parent, false)
        return Holder(view)
    }

    interface BindingListener <in T,BD>{
        fun bind(itemBingding: BD, position: Int, data: T)
    }

    interface Presenter {}

    private var bindingListener: BindingListener<T,BD>? = null

    fun setBindingListener(if_onBind: BindingListener<T,BD>) {
        bindingListener = if_onBind
    }

    /**
     * Wraps the lambda in a LambdaBindingListener; only one listener is held, so this replaces any
     * earlier one.
     */
    fun setBindingAction(l : (itemBingding: BD, position: Int, data: T) -> Unit){
        setBindingListener(LambdaBindingListener(l))
    }

    private var mPresenter : Presenter? = null

    fun setPresenter(presenter: Presenter) {
        mPresenter = presenter
    }

    fun getPresenter(): Presenter? = mPresenter

    var onItemMove : ((Int,Int) -> Unit)? = null
    var onItemDissmiss : ((Int) -> Unit)? = null

    /**
     * Swaps just the two entries, so a move from 1 to 4 exchanges items 1 and 4 instead of
     * shifting 2 to 4 up. The list changes before the notify call so the view reads the new order.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        Collections.swap(datas, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        onItemMove?.let { it(fromPosition,toPosition) }
    }

    /**
     * Removes the item before notifying, so the item count already reflects the removal when the
     * RecyclerView asks for it.
     */
    override fun onItemDismiss(position: Int) {
        datas.removeAt(position)
        notifyItemRemoved(position)
        onItemDissmiss?.let { it(position) }
    }


    @Suppress("UNCHECKED_CAST")
    override fun onBind(viewHolder: Holder, realPosition: Int, data: T) {
        // Standard item layouts receive data, presenter and position as binding variables
        if (isStandard) {
            // The cast is unchecked, so BD is assumed to match the binding class of the inflated
            // layout.
            val itemBinding = viewHolder.getItemBinding() as BD
            itemBinding.setVariable(BR.data, data)
            itemBinding.setVariable(BR.presenter, getPresenter())
            itemBinding.setVariable(BR.position, realPosition)
        }
        bindingListener?.let {
            val itemBinding = viewHolder.getItemBinding() as BD
            it.bind(itemBinding,realPosition,data)
        }
        // Applies the variables set above now instead of at the next frame, so a recycled row
        // never shows stale data.
        viewHolder.getItemBinding()?.executePendingBindings()
    }

    class Holder : RecyclerView.ViewHolder {

        constructor(view: View) : super(view)

        /**
         * Lazy, so each holder binds its view once and reuses that binding when recycled.
         */
        private val binding: ViewDataBinding? by lazy {
            DataBindingUtil.bind(itemView)
        }

        fun getItemBinding(): ViewDataBinding? = binding
    }
}
