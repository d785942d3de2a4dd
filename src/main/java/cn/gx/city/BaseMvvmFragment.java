package cn.gx.city;

import androidx.databinding.ViewDataBinding;

/**
 * The data-bound fragment base under the name the view-model screens use: see
 * {@link BaseFragment} for the hooks and their order.
 */
public abstract class BaseMvvmFragment<VM, B extends ViewDataBinding> extends BaseFragment<VM, B> {
}
