package cn.gx.city;

import com.android.whedu.net.resp.RongHeHaoSubscribeHeaderResp;

import java.util.List;

/**
 * The account list screen: a first page replaces the list, later pages are appended.
 */
public interface RongHeHaoView extends BaseView {
    void onRefreshLoaded(List<RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean> items);

    void onMoreLoaded(List<RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean> items);
}
