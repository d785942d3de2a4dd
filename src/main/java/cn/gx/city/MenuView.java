package cn.gx.city;

import com.android.whedu.net.resp.MenuPageResp;

import java.util.List;

/**
 * A screen built from the objects of a menu page.
 */
public interface MenuView extends BaseView {

    void onMenuObjectsLoaded(List<MenuPageResp.DataBean.ObjectsBean> objects);
}
