/*
 * Adapts VideoListAdapter to the calls SmallLiveActivity makes, renaming its list, state and
 * item-action methods. At construction it listens on the inherited broadcaster for the action
 * "loadMoreVideo" and turns each such broadcast into a LoadMoreVideoEvent. release removes that
 * receiver before the base release, so release must be called when the screen ends.
 */
package cn.gx.city;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.android.whedu.data.event.LoadMoreVideoEvent;
import com.android.whedu.net.resp.SmallLiveListResp;

import java.util.List;

/**
 * The short-video feed of SmallLiveActivity: {@link VideoListAdapter} under the names that screen
 * calls. Its player follows the screen (playing while resumed), and the adapter's call for more
 * videos reaches the screen as a {@link LoadMoreVideoEvent}.
 */
public class SmallLiveAdapter extends VideoListAdapter {

    /**
     * Nothing is read from the intent; every "loadMoreVideo" broadcast becomes one empty
     * LoadMoreVideoEvent on EventBus.
     */
    private final BroadcastReceiver loadMoreReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            EventBus.getDefault().post(new LoadMoreVideoEvent());
        }
    };

    public SmallLiveAdapter(Context context, List<SmallLiveListResp.listRowsBean> items) {
        super(context, items);
        broadcaster.registerReceiver(loadMoreReceiver, new IntentFilter("loadMoreVideo"));
    }

    public interface OnItemActionListener {
        void onShare(SmallLiveListResp.listRowsBean bean, int position);

        void onLike(SmallLiveListResp.listRowsBean bean, int position);

        void onComment(SmallLiveListResp.listRowsBean bean, int position);

        void onFocus(SmallLiveListResp.listRowsBean bean, int position);

        void onCollect(SmallLiveListResp.listRowsBean bean, int position);

        void onOtherAction(SmallLiveListResp.listRowsBean bean, int position);
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        // Each call wraps the given listener anew, mapping a follow tap to onFocus and a plain
        // item tap to onOtherAction. The listener must not be null, since each callback calls it
        // without a check.
        setItemListener(new VideoItemListener() {
            @Override
            public void onLikeClick(SmallLiveListResp.listRowsBean data, int position) {
                listener.onLike(data, position);
            }

            @Override
            public void onCommentClick(SmallLiveListResp.listRowsBean data, int position) {
                listener.onComment(data, position);
            }

            @Override
            public void onCollectClick(SmallLiveListResp.listRowsBean data, int position) {
                listener.onCollect(data, position);
            }

            @Override
            public void onShareClick(SmallLiveListResp.listRowsBean data, int position) {
                listener.onShare(data, position);
            }

            @Override
            public void onFollowClick(SmallLiveListResp.listRowsBean data, int position) {
                listener.onFocus(data, position);
            }

            @Override
            public void onItemClick(SmallLiveListResp.listRowsBean data, int position) {
                listener.onOtherAction(data, position);
            }
        });
    }

    /** page 1 replaces the rows, a later page adds to them. */
    public void setData(List<SmallLiveListResp.listRowsBean> list, int page) {
        // For example, page 1 with 10 rows leaves 10 rows, and a following page 2 with 10 rows
        // leaves 20.
        updateList(list, page);
    }

    public void updateStatus(int position, String text) {
        updateItemState(position, text);
    }

    public void onResume() {
        // the pair (short-video tab, play) that lets the player start
        updatePlayState(2, 1);
    }

    public void onPause() {
        // Sets both the tab value and the play value to zero, which is not the pair that lets the
        // player start, so playing is no longer allowed while the screen is paused.
        updatePlayState(0, 0);
    }

    @Override
    public void release() {
        // Unregistered first, so no load-more broadcast reaches this adapter once it is released.
        broadcaster.unregisterReceiver(loadMoreReceiver);
        super.release();
    }
}
