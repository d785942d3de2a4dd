package cn.gx.city;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.whedu.BR;
import com.android.whedu.net.resp.MenuPageResp;

/**
 * The sections of a menu group, each shown by the data-bound item layout given.
 */
public class MenuSectionBindingAdapter extends vz1<MenuPageResp.DataBean.ObjectsBean.SectionListBean, xz1> {

    public MenuSectionBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void t0(xz1 helper, MenuPageResp.DataBean.ObjectsBean.SectionListBean item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.adapterData, item);
        binding.executePendingBindings();
    }
}
