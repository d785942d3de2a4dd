/*
 * Binds each menu column to a row whose item list is rebuilt from its sections on every bind. Each
 * section gets one inflated title that opens its target URL in WebActivity.
 */
package cn.gx.city;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.whedu.R;
import com.android.whedu.mvvm.page.web.WebActivity;
import com.android.whedu.net.resp.MenuPageResp;

import java.util.List;

/**
 * Columns of the columns tab: each column's name and the titles of its items; a title opens its
 * page.
 */
public class ColumnAdapter extends BaseQuickAdapter<MenuPageResp.DataBean.ObjectsBean, BaseViewHolder> {

    public ColumnAdapter() {
        super(R.layout.adapter_column);
    }

    /**
     * Replaces the whole data set through setNewData.
     */
    public void setList(List<MenuPageResp.DataBean.ObjectsBean> list) {
        setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuPageResp.DataBean.ObjectsBean item) {
        helper.setText(R.id.column_name, item.getName());
        LinearLayout items = (LinearLayout) helper.getView(R.id.column_items);
        // A recycled row still holds the previous column's titles, so they are cleared before the
        // early return for a null section list and before new titles are added.
        items.removeAllViews();
        if (item.getSection_list() == null) {
            return;
        }
        for (MenuPageResp.DataBean.ObjectsBean.SectionListBean section : item.getSection_list()) {
            TextView title = (TextView) LayoutInflater.from(context).inflate(R.layout.adapter_column_item, items, false);
            title.setText(section.getTitle());
            title.setOnClickListener(v -> WebActivity.launchComplete(context, section.getApp_target_url(), false, true));
            items.addView(title);
        }
    }
}
