/*
 * Binds one feature per row and adds its article titles as child views, one per article. setList
 * replaces the whole data set through setNewData, and convert then runs for each row as it is
 * bound. The more link and each title open their URL through WebActivity.launchComplete with the
 * same two flags, false and true.
 */
package cn.gx.city;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.whedu.R;
import com.android.whedu.mvvm.page.web.WebActivity;
import com.android.whedu.net.resp.PageFeatureListResp;

import java.util.List;

/**
 * Features of the columns tab: each feature's name with a "more" link and the titles of its
 * articles; a title opens its page, "more" the feature's page.
 */
public class PageFeatureAdapter extends BaseQuickAdapter<PageFeatureListResp.DataBean.PagesBean, BaseViewHolder> {

    public PageFeatureAdapter() {
        super(R.layout.adapter_page_feature);
    }

    public void setList(List<PageFeatureListResp.DataBean.PagesBean> list) {
        setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageFeatureListResp.DataBean.PagesBean item) {
        helper.setText(R.id.feature_name, item.getName());
        helper.getView(R.id.feature_more).setOnClickListener(v ->
                WebActivity.launchComplete(context, item.getApp_more_content_url(), false, true));
        LinearLayout items = (LinearLayout) helper.getView(R.id.feature_items);
        // Rows are recycled, so the titles left from the feature last bound to this holder are
        // removed first; without this, titles would pile up from one bind to the next.
        items.removeAllViews();
        // A feature with a null list shows only its name and its more link.
        if (item.getList() == null) {
            return;
        }
        for (PageFeatureListResp.nextlistBean article : item.getList()) {
            // Inflated against the container without being attached, so the layout params of
            // adapter_column_item take effect; addView below attaches it.
            TextView title = (TextView) LayoutInflater.from(context).inflate(R.layout.adapter_column_item, items, false);
            title.setText(article.getTitle());
            title.setOnClickListener(v -> WebActivity.launchComplete(context, article.getApp_target_url(), false, true));
            items.addView(title);
        }
    }
}
