/*
 * Fills each row by data binding, with the item as the layout's adapterData.
 */
package cn.gx.city;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.whedu.BR;
import com.android.whedu.net.resp.MenuPageResp;

/**
 * The sections of a menu group, each shown by the data-bound item layout given.
 */
public class MenuSectionBindingAdapter extends BaseQuickAdapter<MenuPageResp.DataBean.ObjectsBean.SectionListBean, BaseViewHolder> {

    public MenuSectionBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuPageResp.DataBean.ObjectsBean.SectionListBean item) {
        // Reuses a binding already attached to a recycled row.
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.adapterData, item);
        // Applied now, so a subclass setting views after super is not overwritten later.
        binding.executePendingBindings();
    }
}
