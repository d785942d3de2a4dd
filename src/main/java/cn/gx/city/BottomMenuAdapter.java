/*
 * Binds each menu group to a row that shows its name over a vertical nested list of its sections,
 * drawn by MenuSectionBindingAdapter.
 */
package cn.gx.city;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.net.resp.MenuPageResp;

/**
 * Shows the other groups of the service menu: each name over a list of its sections.
 */
public class BottomMenuAdapter extends BaseQuickAdapter<MenuPageResp.DataBean.ObjectsBean, BaseViewHolder> {

    public BottomMenuAdapter() {
        super(R.layout.item_menu_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuPageResp.DataBean.ObjectsBean item) {
        helper.setText(R.id.menu_group_title, item.getName());
        RecyclerView list = (RecyclerView) helper.getView(R.id.menu_group_list);
        // A new layout manager and adapter are made on every bind, so a recycled row never keeps
        // the previous group's sections.
        list.setLayoutManager(new LinearLayoutManager(context));
        MenuSectionBindingAdapter sections = new MenuSectionBindingAdapter(R.layout.adapter_service_vertical_list);
        list.setAdapter(sections);
        sections.setNewData(item.getSection_list());
    }
}
