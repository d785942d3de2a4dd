package cn.gx.city;

import android.view.View;
import android.widget.ImageView;

import com.android.whedu.R;
import com.android.whedu.net.resp.ServiceResp;

/**
 * Service icons in a grid: picture and name of each service. type 2 (my services) shows a delete
 * mark and type 1 (other services) an add mark while in edit mode; taps on them and on the tile
 * go to the child click listener.
 */
public class ServiceAdapter extends BaseQuickAdapter<ServiceResp.DataBean.ListRowsBean, BaseViewHolder> {

    private final int type;
    private boolean editMode;

    public ServiceAdapter() {
        this(0);
    }

    public ServiceAdapter(int type) {
        super(R.layout.adapter_service_item);
        this.type = type;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceResp.DataBean.ListRowsBean item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageView icon = (ImageView) helper.getView(R.id.iv_icon);
        if (item.getIconL() != 0) {
            ImageLoader.loadImage(context, icon, item.getIconL());
        } else {
            ImageLoader.loadImage(context, icon, item.getIcon());
        }
        helper.getView(R.id.iv_delete).setVisibility(editMode && type == 2 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.iv_add).setVisibility(editMode && type == 1 ? View.VISIBLE : View.GONE);
        helper.addOnClickListener(R.id.ll);
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.iv_add);
    }
}
