package cn.gx.city;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.net.resp.MenuPageResp;

/**
 * Shows the first group of the service menu: its name over a grid of its sections.
 */
public class TopMenuAdapter extends vz1<MenuPageResp.DataBean.ObjectsBean, xz1> {

    public TopMenuAdapter() {
        super(R.layout.item_menu_group);
    }

    @Override
    protected void t0(xz1 helper, MenuPageResp.DataBean.ObjectsBean item) {
        helper.o0(R.id.menu_group_title, item.getName());
        RecyclerView list = (RecyclerView) helper.K(R.id.menu_group_list);
        list.setLayoutManager(new GridLayoutManager(H, 4));
        MenuSectionBindingAdapter sections = new MenuSectionBindingAdapter(R.layout.adapter_service_cube);
        list.setAdapter(sections);
        sections.k2(item.getSection_list());
    }
}
