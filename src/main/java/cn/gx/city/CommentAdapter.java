/*
 * Binds each comment row: the avatar is loaded through ImageLoader, and the nickname, creation
 * time and content are set as given, with no formatting.
 */
package cn.gx.city;

import com.android.whedu.R;
import android.widget.ImageView;

import com.android.whedu.net.resp.CommentListResp;

import java.util.List;

/**
 * Comment rows: the writer's avatar and nickname, the time and the text.
 */
public class CommentAdapter extends BaseQuickAdapter<CommentListResp.DataBean.ListRowsBean, BaseViewHolder> {

    public CommentAdapter() {
        super(R.layout.adapter_comment);
    }

    /**
     * Replaces the whole data set through setNewData, so callers must pass the full list they want
     * shown.
     */
    public void setData(List<CommentListResp.DataBean.ListRowsBean> list) {
        setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListResp.DataBean.ListRowsBean item) {
        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_img), item.getAvatar());
        helper.setText(R.id.tv_text, item.getNickname());
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
