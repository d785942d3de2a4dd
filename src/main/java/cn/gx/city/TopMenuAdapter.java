/*
 * Binds each menu group (ObjectsBean) to a row that shows its name above a nested grid of its
 * sections.
 */
package cn.gx.city;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.net.resp.MenuPageResp;

/**
 * Shows the first group of the service menu: its name over a grid of its sections.
 */
public class TopMenuAdapter extends BaseQuickAdapter<MenuPageResp.DataBean.ObjectsBean, BaseViewHolder> {

    public TopMenuAdapter() {
        super(R.layout.item_menu_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuPageResp.DataBean.ObjectsBean item) {
        helper.setText(R.id.menu_group_title, item.getName());
        RecyclerView list = (RecyclerView) helper.getView(R.id.menu_group_list);
        // Every bind builds a fresh 4-column grid and its own section adapter. A recycled row
        // therefore never shows the previous group's sections, and the data is set only after the
        // adapter is attached.
        list.setLayoutManager(new GridLayoutManager(context, 4));
        MenuSectionBindingAdapter sections = new MenuSectionBindingAdapter(R.layout.adapter_service_cube);
        list.setAdapter(sections);
        sections.setNewData(item.getSection_list());
    }
}
