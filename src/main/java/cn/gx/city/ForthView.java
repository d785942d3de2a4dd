package cn.gx.city;

import com.android.whedu.net.resp.MenuPageResp;
import com.android.whedu.net.resp.PageFeatureListResp;

import java.util.List;

/**
 * The columns tab as its presenter sees it.
 */
public interface ForthView extends BaseView {

    void onMenuPageObjects(List<MenuPageResp.DataBean.ObjectsBean> objects);

    void onPageFeatures(List<PageFeatureListResp.DataBean.PagesBean> objects);

    void onRefreshFinished();
}
