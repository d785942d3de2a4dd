package cn.gx.city;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.net.resp.MenuPageResp;

import java.util.List;

/**
 * Slides of a banner section: the picture of each entry.
 */
public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<MenuPageResp.DataBean.ObjectsBean.SectionListBean, BannerAdapter.ImageHolder> {

    private final Context context;

    public BannerAdapter(Context context, List<MenuPageResp.DataBean.ObjectsBean.SectionListBean> data, String name, String type) {
        super(data);
        this.context = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, MenuPageResp.DataBean.ObjectsBean.SectionListBean data, int position, int size) {
        ImageLoader.loadImage(context, (ImageView) holder.itemView, data.getImage());
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageHolder(ImageView view) {
            super(view);
        }
    }
}
