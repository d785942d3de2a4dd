package cn.gx.city;

import android.content.Context;

import com.android.whedu.net.resp.MenuPageResp;

import java.util.List;
import java.util.Objects;

/**
 * Slides of a channel's top banner: those of BannerAdapter (the picture of each entry; a tap opens
 * the entry's target as the section lists' entries do).
 */
public class TopBannerAdapter extends BannerAdapter {

    public TopBannerAdapter(Context context, List<MenuPageResp.DataBean.ObjectsBean.SectionListBean> data, String name, Object type) {
        super(context, data, name, Objects.toString(type, null));
    }
}
