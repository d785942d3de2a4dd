package cn.gx.city;

import android.widget.ImageView;

import com.android.whedu.R;
import com.android.whedu.net.resp.MenuPageResp;

/**
 * The sections of one mine-screen menu group, each in the data-bound adapter_mine_function item
 * (its title and picture filled here); a tap on the item (its root ll) goes to the child-click listener.
 */
public class MenuSectionAdapter extends MenuSectionBindingAdapter {

    public MenuSectionAdapter() {
        super(R.layout.adapter_mine_function);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuPageResp.DataBean.ObjectsBean.SectionListBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_name, item.getTitle());
        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_image), item.getImage());
        helper.addOnClickListener(R.id.ll);
    }
}
