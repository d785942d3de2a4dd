package cn.gx.city;

import com.android.whedu.R;
import com.android.whedu.net.resp.MenuPageResp;

/**
 * The sections of one mine-screen menu group, each in the data-bound adapter_mine_function item;
 * a tap on the item (its root ll) goes to the child-click listener.
 */
public class MenuSectionAdapter extends MenuSectionBindingAdapter {

    public MenuSectionAdapter() {
        super(R.layout.adapter_mine_function);
    }

    @Override
    protected void t0(xz1 helper, MenuPageResp.DataBean.ObjectsBean.SectionListBean item) {
        super.t0(helper, item);
        helper.addOnClickListener(R.id.ll);
    }
}
