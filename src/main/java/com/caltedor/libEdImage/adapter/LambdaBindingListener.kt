/*
 * Adapts a three-argument lambda to BaseAdapter's BindingListener, passing the binding, position
 * and item straight through on each bind.
 */
package com.caltedor.libEdImage.adapter

import androidx.databinding.ViewDataBinding

class LambdaBindingListener<T,BD : ViewDataBinding>(private val action: (itemBingding: BD, position: Int, data: T) -> Unit)
    : BaseAdapter.BindingListener<T,BD> {
    override fun bind(itemBingding: BD, position: Int, data: T) {
        action(itemBingding, position, data)
    }
}
