/*
 * Binds articles from followed accounts to rows and can scale rows in as they first appear.
 * convert fills the text and picture and registers five clickable views, whose clicks go to the
 * child-click listener. onViewAttachedToWindow animates only after openLoadAnimation(SCALEIN), and
 * only rows beyond the highest position already animated.
 */
package cn.gx.city;

import android.view.View;
import android.widget.ImageView;

import com.android.whedu.R;
import com.android.whedu.net.resp.RongHeHaoSubscribeResp;

/**
 * Articles of the followed accounts: source, title and picture, with share, comment, like and
 * collect; clicks on those (and on the article) go to the child-click listener.
 */
public class SubscribeListAdapter extends BaseQuickAdapter<RongHeHaoSubscribeResp.DataBean.ListRowsBean, BaseViewHolder> {

    /** The load animation of BaseQuickAdapter: 2 scales items in as they first appear. */
    private static final int SCALEIN = 2;
    /**
     * Stays 0 until openLoadAnimation is called. Any value other than SCALEIN leaves rows
     * unanimated.
     */
    private int animationType;
    /**
     * Starts at -1 so that position 0 counts as new.
     */
    private int lastAnimatedPosition = -1;

    public SubscribeListAdapter() {
        super(R.layout.item_subscribe_list);
    }

    public void openLoadAnimation(int animationType) {
        this.animationType = animationType;
    }

    @Override
    protected void convert(BaseViewHolder helper, RongHeHaoSubscribeResp.DataBean.ListRowsBean item) {
        // An article with no account shows an empty source instead of throwing.
        helper.setText(R.id.subscribe_list_source, item.getRonghehao() == null ? "" : item.getRonghehao().getName());
        helper.setText(R.id.subscribe_list_title, item.getTitle());
        // Falls back to thumb only when thumbnail is null, so an empty thumbnail string is still
        // used.
        ImageLoader.load(context, (ImageView) helper.getView(R.id.subscribe_list_thumb), item.getThumbnail() != null ? item.getThumbnail() : item.getThumb());
        // Any non-zero is_like shows "已点赞", and only 0 shows "点赞". Collect follows the same rule
        // with its own labels.
        helper.setText(R.id.subscribe_list_like, item.getIs_like() == 0 ? "点赞" : "已点赞");
        helper.setText(R.id.subscribe_list_collect, item.getIs_collect() == 0 ? "收藏" : "已收藏");
        helper.addOnClickListener(R.id.ll)
                .addOnClickListener(R.id.ll_fenxiang)
                .addOnClickListener(R.id.ll_pinglun)
                .addOnClickListener(R.id.ll_dianzan)
                .addOnClickListener(R.id.ll_shoucang);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Example: rows 0 to 4 appear and lastAnimatedPosition becomes 4. Scrolling back to row 2
        // does not animate it, while row 5 then does. Each animated row starts at half size and
        // grows to full size in 300 ms.
        if (animationType == SCALEIN && holder.getLayoutPosition() > lastAnimatedPosition) {
            lastAnimatedPosition = holder.getLayoutPosition();
            View view = holder.itemView;
            view.setScaleX(0.5f);
            view.setScaleY(0.5f);
            view.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        }
    }
}
