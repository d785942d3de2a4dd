/*
 * Binds the pages of the video list and decides which page holds and drives an ExoPlayer. A full
 * bind draws texts and images, shows the cover, and attaches a pooled player only to items that
 * are preloaded and have a video. That player stays paused unless the position equals
 * playingPosition. Payload binds update one part; "refresh_player" marks the page as playing and
 * pauses the previous player kept in playing. Clicks are forwarded with the holder's current
 * binding position, and each page's cover hides once its player renders a first frame.
 */
package com.android.whedu.mvvm.page.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.PlayerPool;
import cn.gx.city.VideoPlayerManager;

import com.android.baselibrary.manager.ServerConfig;
import com.android.whedu.R;
import com.android.whedu.net.resp.VideoDetailResp;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.List;

/**
 * The pages of the short-video screen, one video a page: the player over its cover, the account,
 * title and counts, and the actions, told to the OnItemActionListener. A preloaded item gets a
 * player of the PlayerPool; the "refresh_player" payload makes its page the one that plays, the
 * other payloads ("refresh_follow", "refresh_like", "refresh_collect", "refresh_share") redraw
 * just that part.
 */
public class VideoDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each callback gets the position read at click time, which can be RecyclerView.NO_POSITION
     * while the item is being removed.
     */
    public interface OnItemActionListener {
        void onOpenWeb(int position);

        void onShare(int position);

        void onCommentInput(int position);

        void onOpenComments(int position);

        void onLike(int position);

        void onCollect(int position);

        /**
         * isFollowStr is the button's current label, "已关注" or "关注" as showFollow sets it.
         */
        void onFollow(int position, String isFollowStr);
    }

    private final Context context;
    /**
     * The caller's list itself is kept, not a copy, so the caller must follow changes with notify
     * calls.
     */
    private final List<VideoDetailResp.DataBean.ListRowsBean> list;
    private OnItemActionListener listener;
    /**
     * Starts at 0, so the first page plays on its full bind if it is preloaded with a video.
     */
    private int playingPosition;
    /**
     * The player last told to play, kept so the next playing page can pause it.
     */
    private Player playing;

    public VideoDetailAdapter(Context context, List<VideoDetailResp.DataBean.ListRowsBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder h = (ItemViewHolder) holder;
        VideoDetailResp.DataBean.ListRowsBean item = list.get(position);
        h.title.setText(item.getTitle());
        // getInfo() and getRonghehao() are dereferenced without checks, so every item must carry
        // both.
        h.name.setText(item.getInfo().getRonghehao().getName());
        // Image URLs pass through ServerConfig.rewrite before Glide loads them, as the video URL
        // does in load.
        Glide.with(context).load(ServerConfig.rewrite(item.getInfo().getRonghehao().getImage())).into(h.avatar);
        Glide.with(context).load(ServerConfig.rewrite(item.getThumbnail())).into(h.cover);
        // The cover is shown again on every full bind, because a recycled holder may have hidden
        // it for another video.
        h.cover.setVisibility(View.VISIBLE);
        showFollow(h, item);
        showLike(h, item);
        showCollect(h, item);
        h.commentNum.setText(String.valueOf(item.getInfo().getComment_num()));
        showShare(h, item);
        // Items that are not preloaded, or have no video, drop whatever player the recycled holder
        // had, through bind(null).
        if (item.isPreload() && item.getInfo().getVideo() != null) {
            load(h, item, position == playingPosition);
        } else {
            h.bind(null);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind, so the two-argument method runs instead.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        ItemViewHolder h = (ItemViewHolder) holder;
        VideoDetailResp.DataBean.ListRowsBean item = list.get(position);
        for (Object payload : payloads) {
            // String.valueOf turns a null payload into "null", which matches no case and is
            // ignored.
            switch (String.valueOf(payload)) {
                case "refresh_player":
                    // Set even when the item has no video, so later full binds treat this position
                    // as the playing one.
                    playingPosition = position;
                    if (item.getInfo().getVideo() != null) load(h, item, true);
                    break;
                case "refresh_follow":
                    showFollow(h, item);
                    break;
                case "refresh_like":
                    showLike(h, item);
                    break;
                case "refresh_collect":
                    showCollect(h, item);
                    break;
                case "refresh_share":
                    showShare(h, item);
                    break;
            }
        }
    }

    /** Gives the page a player with its video; the page that plays pauses the one before it. */
    private void load(ItemViewHolder h, VideoDetailResp.DataBean.ListRowsBean item, boolean play) {
        // The rewritten URL also serves as the MediaItem's mediaId, so the check below can tell
        // whether the held player still has this video.
        String url = ServerConfig.rewrite(item.getInfo().getVideo().getVideo());
        // the pool may have handed this page's player to another page since
        ExoPlayer player = h.player;
        // A pooled player is obtained when the holder has none, its player has no item, or that
        // item's mediaId differs from this URL; otherwise the already prepared player is reused.
        if (player == null || player.getCurrentMediaItem() == null || !url.equals(player.getCurrentMediaItem().mediaId)) {
            player = PlayerPool.getInstance().obtain(context);
            h.bind(player);
            player.setMediaItem(new MediaItem.Builder().setUri(url).setMediaId(url).build());
            // prepare runs only for a newly set item, so a reused player keeps its buffered state.
            player.prepare();
        }
        // rendered is reset by bind, so after a new player is attached the cover stays until its
        // first frame; a reused player that has already drawn keeps the cover hidden.
        if (h.rendered) h.cover.setVisibility(View.GONE);
        if (play) {
            // The comparison is by reference, so reloading the page that already plays does not
            // pause it.
            if (playing != null && playing != player) playing.pause();
            playing = player;
            VideoPlayerManager.getInstance().setPlayer(player);
            // The page becomes the playing one, but it starts only when the pool's auto-play flag
            // is on.
            player.setPlayWhenReady(PlayerPool.getInstance().isAutoPlay());
        } else {
            // Pages that are not playing stay prepared but paused.
            player.setPlayWhenReady(false);
        }
    }

    private void showFollow(ItemViewHolder h, VideoDetailResp.DataBean.ListRowsBean item) {
        // Only is_focus 1 counts as followed; any other value shows the follow label.
        h.follow.setText(item.getInfo().getIs_focus() == 1 ? "已关注" : "关注");
    }

    private void showLike(ItemViewHolder h, VideoDetailResp.DataBean.ListRowsBean item) {
        // Only is_like 1 selects the button, while the count comes from the item's info rather
        // than from the row itself.
        h.like.setSelected(item.getIs_like() == 1);
        h.like.setText(String.valueOf(item.getInfo().getLike_num()));
    }

    private void showCollect(ItemViewHolder h, VideoDetailResp.DataBean.ListRowsBean item) {
        h.collect.setSelected(item.getIs_collect() == 1);
        h.collect.setText(String.valueOf(item.getInfo().getCollect_num()));
    }

    private void showShare(ItemViewHolder h, VideoDetailResp.DataBean.ListRowsBean item) {
        h.share.setText(String.valueOf(item.getInfo().getShare_num()));
    }

    /**
     * Holds a page's views and the player bound to it; rendered records whether that player has
     * drawn a frame since it was bound.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final PlayerView playerView;
        private final ImageView cover;
        private final ImageView avatar;
        private final TextView name;
        private final TextView title;
        private final TextView follow;
        private final TextView like;
        private final TextView collect;
        private final TextView commentNum;
        private final TextView share;
        /**
         * May point to a player the pool has since given to another page, which is why load
         * compares mediaIds.
         */
        private ExoPlayer player;
        private boolean rendered;
        /** Hides the cover once the first frame of the video is drawn. */
        private final Player.Listener firstFrame = new Player.Listener() {
            @Override
            public void onRenderedFirstFrame() {
                rendered = true;
                cover.setVisibility(View.GONE);
            }
        };

        ItemViewHolder(View itemView) {
            super(itemView);
            playerView = itemView.findViewById(R.id.item_video_detail_player);
            cover = itemView.findViewById(R.id.item_video_detail_cover);
            avatar = itemView.findViewById(R.id.item_video_detail_avatar);
            name = itemView.findViewById(R.id.item_video_detail_name);
            title = itemView.findViewById(R.id.item_video_detail_title);
            follow = itemView.findViewById(R.id.item_video_detail_follow);
            like = itemView.findViewById(R.id.item_video_detail_like);
            collect = itemView.findViewById(R.id.item_video_detail_collect);
            commentNum = itemView.findViewById(R.id.item_video_detail_comment_num);
            share = itemView.findViewById(R.id.item_video_detail_share);
            // The avatar and the name both open the same web callback.
            avatar.setOnClickListener(v -> { if (listener != null) listener.onOpenWeb(getBindingAdapterPosition()); });
            name.setOnClickListener(v -> { if (listener != null) listener.onOpenWeb(getBindingAdapterPosition()); });
            share.setOnClickListener(v -> { if (listener != null) listener.onShare(getBindingAdapterPosition()); });
            itemView.findViewById(R.id.item_video_detail_input).setOnClickListener(v -> {
                if (listener != null) listener.onCommentInput(getBindingAdapterPosition());
            });
            commentNum.setOnClickListener(v -> { if (listener != null) listener.onOpenComments(getBindingAdapterPosition()); });
            like.setOnClickListener(v -> { if (listener != null) listener.onLike(getBindingAdapterPosition()); });
            collect.setOnClickListener(v -> { if (listener != null) listener.onCollect(getBindingAdapterPosition()); });
            follow.setOnClickListener(v -> {
                // The current label is passed on so the listener can tell the present follow
                // state.
                if (listener != null) listener.onFollow(getBindingAdapterPosition(), follow.getText().toString());
            });
        }

        private void bind(ExoPlayer player) {
            // The listener moves from the old player to the new one, so a player handed to another
            // page no longer hides this page's cover.
            if (this.player != null) this.player.removeListener(firstFrame);
            this.player = player;
            // Cleared on every bind, including bind(null).
            rendered = false;
            if (player != null) player.addListener(firstFrame);
            // A null player leaves the PlayerView empty.
            playerView.setPlayer(player);
        }

        /**
         * Exposes the page's surface and cover to code outside the adapter.
         */
        public PlayerView getPlayerView() {
            return playerView;
        }

        public ImageView getCoverView() {
            return cover;
        }
    }
}
