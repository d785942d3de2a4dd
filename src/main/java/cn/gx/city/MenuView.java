package cn.gx.city;

import com.android.whedu.net.resp.MenuPageResp;

import java.util.List;

/**
 * The service menu screen: receives the sections of the menu's first page.
 */
public interface MenuView extends BaseView {
    void onMenuObjectsLoaded(List<MenuPageResp.DataBean.ObjectsBean> objects);
}
