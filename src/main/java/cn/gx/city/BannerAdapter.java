/*
 * Binds banner slides of a menu-page section, each a full-size, center-cropped ImageView showing
 * the entry's image. A tap opens the entry's app target URL in WebActivity; entries without one do
 * nothing.
 */
package cn.gx.city;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.mvvm.page.web.WebActivity;
import com.android.whedu.net.resp.MenuPageResp;

import java.util.List;

/**
 * Slides of a banner section: the picture of each entry; a tap opens the entry's target as the
 * section lists' entries do.
 */
public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<MenuPageResp.DataBean.ObjectsBean.SectionListBean, BannerAdapter.ImageHolder> {

    private final Context context;

    public BannerAdapter(Context context, List<MenuPageResp.DataBean.ObjectsBean.SectionListBean> data, String name, String type) {
        super(data);
        this.context = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The slide view is built in code rather than inflated, sized to fill the banner.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, MenuPageResp.DataBean.ObjectsBean.SectionListBean data, int position, int size) {
        ImageLoader.loadImage(context, (ImageView) holder.itemView, data.getImage());
        holder.itemView.setOnClickListener(v -> {
            if (TextUtils.isEmpty(data.getApp_target_url())) return;
            // The third argument is false only when the URL contains the portal host prefix given
            // here. The last is the info id as text, or the title when the id is 0: infoid 57
            // gives "57", infoid 0 gives the entry's title.
            WebActivity.launchWithInfoId(context, data.getApp_target_url(), !data.getApp_target_url().contains("https://h5.portal.example/"),
                    true, data.getInfoid() == 0 ? data.getTitle() : "" + data.getInfoid());
        });
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageHolder(ImageView view) {
            super(view);
        }
    }
}
