package cn.gx.city;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.whedu.R;
import com.android.whedu.mvvm.page.web.WebActivity;
import com.android.whedu.net.resp.MenuPageResp;

/**
 * The other service groups of the services page: each group's name and its services; a service opens its page.
 */
public class BottomMenuAdapter extends vz1<MenuPageResp.DataBean.ObjectsBean, xz1> {

    public BottomMenuAdapter() {
        super(R.layout.adapter_column);
    }

    @Override
    public void t0(xz1 helper, MenuPageResp.DataBean.ObjectsBean item) {
        helper.o0(R.id.column_name, item.getName());
        LinearLayout items = (LinearLayout) helper.K(R.id.column_items);
        items.removeAllViews();
        if (item.getSection_list() == null) {
            return;
        }
        for (MenuPageResp.DataBean.ObjectsBean.SectionListBean section : item.getSection_list()) {
            TextView title = (TextView) LayoutInflater.from(H).inflate(R.layout.adapter_column_item, items, false);
            title.setText(section.getTitle());
            title.setOnClickListener(v -> WebActivity.launchComplete(H, section.getApp_target_url(), false, true));
            items.addView(title);
        }
    }
}
