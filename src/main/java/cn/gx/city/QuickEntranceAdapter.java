package cn.gx.city;

import android.content.Context;

import com.android.whedu.net.resp.MenuPageResp;

import java.util.List;

/**
 * Entries of a home section (title and picture); the same list as NewsItemAdapter, under the name
 * its section uses.
 */
public class QuickEntranceAdapter extends NewsItemAdapter {

    public QuickEntranceAdapter(Context context, List<MenuPageResp.DataBean.ObjectsBean.SectionListBean> data) {
        super(context, data);
    }
}
