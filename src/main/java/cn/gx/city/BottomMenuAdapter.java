package cn.gx.city;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.net.resp.MenuPageResp;

/**
 * Shows the other groups of the service menu: each name over a list of its sections.
 */
public class BottomMenuAdapter extends vz1<MenuPageResp.DataBean.ObjectsBean, xz1> {

    public BottomMenuAdapter() {
        super(R.layout.item_menu_group);
    }

    @Override
    protected void t0(xz1 helper, MenuPageResp.DataBean.ObjectsBean item) {
        helper.o0(R.id.menu_group_title, item.getName());
        RecyclerView list = (RecyclerView) helper.K(R.id.menu_group_list);
        list.setLayoutManager(new LinearLayoutManager(H));
        MenuSectionBindingAdapter sections = new MenuSectionBindingAdapter(R.layout.adapter_service_vertical_list);
        list.setAdapter(sections);
        sections.k2(item.getSection_list());
    }
}
