package cn.gx.city;

import com.android.whedu.R;
import android.widget.ImageView;

import com.android.whedu.net.resp.MenuPageResp;

/**
 * Items of a home section: title and picture of each entry; a tap on an entry (R.id.ll) goes to
 * the adapter's child click listener.
 */
public class MenuAdapter extends BaseQuickAdapter<MenuPageResp.DataBean.ObjectsBean.SectionListBean, BaseViewHolder> {

    public MenuAdapter() {
        super(R.layout.home_section_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuPageResp.DataBean.ObjectsBean.SectionListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_image), item.getImage());
        helper.addOnClickListener(R.id.ll);
    }
}
