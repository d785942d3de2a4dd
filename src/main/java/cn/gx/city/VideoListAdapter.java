/*
 * Shows a paged feed of short videos in a RecyclerView and drives one shared VideoPlayer whose
 * TextureView is moved into whichever page is selected. onBindViewHolder fills each page's counts,
 * icons and click handlers from items, while onPageSelected records the page, wraps its view in
 * currentHolder and calls startPlayback. startPlayback plays only after updatePlayState has set
 * playState to 1, and player callbacks update the controls of currentHolder. updateItemState and
 * setVideoGoods write into currentHolder, so they need onPageSelected to have run first.
 */
package cn.gx.city;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.data.event.LoadVideoEvent;
import com.android.whedu.mvvm.page.login.activity.LoginActivity;
import com.android.whedu.mvvm.page.video.VideoLoadingProgressbar;
import com.android.whedu.mvvm.page.video.VideoPlayer;
import com.android.whedu.mvvm.page.web.WebActivity;
import com.android.whedu.net.resp.SmallLiveListResp;
import com.android.whedu.net.resp.VideoGoodsResp;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends BaseRecyclerAdapter<VideoListAdapter.VideoViewHolder> {

    private Context context;
    /**
     * Replaced in the constructor by the caller's list, which updateList then clears and refills
     * in place, so the caller's list changes too.
     */
    private List<SmallLiveListResp.listRowsBean> items = new ArrayList();
    /**
     * One player for the whole feed; its surface is textureView, set once in the constructor.
     */
    private VideoPlayer player;
    private VideoItemListener listener;
    /**
     * Wraps the selected page's view and is null until the first onPageSelected; player callbacks
     * read this field when they fire, so they update whichever page is current then.
     */
    private VideoViewHolder currentHolder;
    public LocalBroadcastManager broadcaster;
    /**
     * Counts page selections from 1 and wraps at 4; updateList with a refresh also resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * Index in items of the selected page; startPlayback and onRenderingStart read the item from
     * here.
     */
    private int position;
    private int playState = 0;//0：停止   1：播放
    /**
     * Set true by onRenderingStart and false by onPause; onPlayClick uses it to choose pause or
     * play.
     */
    private boolean playing = false;
    /**
     * Single rendering surface moved between the pages' video containers rather than one surface
     * per page.
     */
    private TextureView textureView;
    /**
     * Shared by every page's goods list, so all bound pages show the goods last passed to
     * setVideoGoods.
     */
    private GoodsAdapter goodsAdapter;

    public VideoListAdapter(Context context, List<SmallLiveListResp.listRowsBean> items) {
        this.context = context;
        this.items = items;
        player = new VideoPlayer();
        textureView = new TextureView(context);
        player.setSurface(textureView);
        broadcaster = LocalBroadcastManager.getInstance(context);
        goodsAdapter = new GoodsAdapter();
        // Tapping the ll child needs a logged-in user; otherwise the login screen opens and the
        // goods web page is not shown.
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll:
                        boolean isLogin = LoginManager.isLogin();
                        if (!isLogin) {
                            ActivityLauncher.startActivity(new Intent(context, LoginActivity.class));
                            return;
                        }
                        // This position is the goods item's index inside goodsAdapter, shadowing
                        // the page position field.
                        VideoGoodsResp.DataBean bean = (VideoGoodsResp.DataBean) adapter.getData().get(position);
                        WebActivity.launchComplete(context, bean.getH5_url(), false, true);
                        break;
                }
            }
        });
    }

    @Override
    public void onPageSelected(int itemPosition, View itemView) {
        this.position = itemPosition;
        // 每切换三次条目发送一次加载更多广播
        pageIndex++;
        // Trace: from 1, three selections give 2, 3 and 4; reaching 4 sends loadMoreVideo and
        // starts the count over at 1.
        if (pageIndex == 4) {
            pageIndex = 1;
            Intent intent = new Intent();
            intent.setAction("loadMoreVideo");
            broadcaster.sendBroadcast(intent);
        }
        // A fresh holder is built around the selected view instead of reusing the bound one; its
        // lookups reach the same child views the bound holder filled.
        currentHolder = new VideoViewHolder(itemView);
        // Does nothing unless playState is 1, so scrolling while playback is off only records the
        // page.
        startPlayback();
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_main, parent, false);
        VideoViewHolder holder = new VideoViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        // Glide keeps both the source and the decoded images in its disk cache, so revisited pages
        // avoid refetching.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        // TextUtils.isEmpty treats null and "" alike, so either skips the cover load.
        if (!TextUtils.isEmpty(items.get(position).getThumb())) {
            GlideApp.with(context).load(items.get(position).getThumb()).apply(options).into(holder.coverImage);
        }
        if (items.get(position).getRonghehao() != null) {
            GlideApp.with(context).load(items.get(position).getRonghehao().getImage()).apply(options).into(holder.avatarIcon);
            holder.nicknameText.setText(items.get(position).getRonghehao().getName());
        }
        holder.titleText.setText(items.get(position).getTitle());

        // Counts are ints turned into text; updateItemState later parses this text back to adjust
        // it.
        holder.likeCountText.setText(items.get(position).getLike_num() + "");
        holder.commentCountText.setText(items.get(position).getComment_num() + "");
        holder.saveCountText.setText(items.get(position).getCollect_num() + "");
        holder.shareCountText.setText(items.get(position).getRead_num() + "");

        // A flag equal to 1 selects the pressed icon; any other value shows the normal one.
        if (items.get(position).getIs_like() == 1) {
            holder.likeIcon.setImageResource(R.mipmap.video_detail_v2_like_pressed);
        } else {
            holder.likeIcon.setImageResource(R.mipmap.video_detail_v2_like);
        }
        if (items.get(position).getIs_collect() == 1) {
            holder.saveIcon.setImageResource(R.mipmap.video_detail_v2_save_pressed);
        } else {
            holder.saveIcon.setImageResource(R.mipmap.video_detail_v2_save);
        }
        // Followed pages show the cancel-follow label in #999999 text, others the follow label in
        // white, matching what updateItemState sets.
        if (items.get(position).getIs_focus() == 1) {
            holder.focusText.setBackgroundResource(R.drawable.solid_f8f8f8_50);
            holder.focusText.setTextColor(Color.parseColor("#999999"));
            holder.focusText.setText("取消关注");
        } else {
            holder.focusText.setBackgroundResource(R.drawable.solid_ffa924_50);
            holder.focusText.setTextColor(Color.parseColor("#ffffff"));
            holder.focusText.setText("立即关注");
        }
        // Each lambda captures the bind-time position and calls listener directly, so
        // setItemListener must be called before any button can be tapped.
        holder.likeButton.setOnClickListener(view -> {
            listener.onLikeClick(items.get(position), position);
        });
        holder.commentButton.setOnClickListener(view -> {
            listener.onCommentClick(items.get(position), position);
        });
        holder.saveButton.setOnClickListener(view -> {
            listener.onCollectClick(items.get(position), position);
        });
        holder.shareButton.setOnClickListener(view -> {
            listener.onShareClick(items.get(position), position);
        });
        holder.focusText.setOnClickListener(view -> {
            listener.onFollowClick(items.get(position), position);
        });
        // Tapping the video area toggles the shared player, whichever page this holder shows.
        holder.playLayout.setOnClickListener(view -> {
            onPlayClick(view);
        });
        holder.goodsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The count check keeps a recycled list from gaining another spacing decoration on each
        // bind.
        if (holder.goodsList.getItemDecorationCount() == 0) {
            holder.goodsList.addItemDecoration(new ItemDecorations.HorizontalSpaceDecoration(0, 15));
        }
        holder.goodsList.setAdapter(goodsAdapter);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Decides by the playing flag from player callbacks, not by asking the player, so a tap before
     * rendering starts calls play.
     */
    private void onPlayClick(View view) {
        if (playing) {
            player.pause();
        } else {
            player.play();
        }
    }

    /**
     * Caches the child views of one page layout; onPageSelected also builds one for the selected
     * page.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        private FrameLayout videoLayout;
        private ImageView coverImage;
        private VideoLoadingProgressbar loadingBar;
        private TextView nicknameText;
        private ImageView playIcon;
        private TextView titleText;
        private TextView likeCountText;
        private TextView commentCountText;
        private TextView saveCountText;
        private TextView shareCountText;

        private ImageView likeIcon;
        private ImageView saveIcon;
        private ImageView avatarIcon;
        private TextView focusText;
        private LinearLayout likeButton;
        private LinearLayout commentButton;
        private LinearLayout saveButton;
        private LinearLayout shareButton;
        private RelativeLayout playLayout;
        private RecyclerView goodsList;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            likeIcon = itemView.findViewById(R.id.video_detail_like_icon);
            saveIcon = itemView.findViewById(R.id.video_detail_save_icon);

            videoLayout = itemView.findViewById(R.id.flVideo);
            coverImage = itemView.findViewById(R.id.ivCover);
            loadingBar = itemView.findViewById(R.id.pbLoading);
            nicknameText = itemView.findViewById(R.id.tvNickname);
            titleText = itemView.findViewById(R.id.tv_comment);
            avatarIcon = itemView.findViewById(R.id.iv_icon);
            likeCountText = itemView.findViewById(R.id.video_detail_like);
            commentCountText = itemView.findViewById(R.id.video_detail_comment);
            saveCountText = itemView.findViewById(R.id.video_detail_save);
            shareCountText = itemView.findViewById(R.id.video_detail_share);

            likeButton = itemView.findViewById(R.id.video_detail_like_btn);
            commentButton = itemView.findViewById(R.id.video_detail_comment_btn);
            saveButton = itemView.findViewById(R.id.video_detail_save_btn);
            shareButton = itemView.findViewById(R.id.video_detail_share_btn);
            focusText = itemView.findViewById(R.id.tvFocus);

            playIcon = itemView.findViewById(R.id.iv_video_play);
            playLayout = itemView.findViewById(R.id.rl_video_play);
            goodsList = itemView.findViewById(R.id.rv_good);
        }
    }

    /**
     * Only mainId 2 with playId 1 enables playback; every other pair sets playState to 0 and stops
     * the player, so (2, 0) and (1, 1) both stop.
     */
    public void updatePlayState(int mainId, int playId) {
        LogUtils2.log("播放器视频状态mainId>" + mainId + "  playId>" + playId);
        if (mainId == 2 && playId == 1) {
            if (player == null) {
                return;
            }
            playState = 1;
            startPlayback();
        } else {
            if (player == null) {
                return;
            }
            playState = 0;
            player.stop();
        }
    }

    /**
     * Restarts the shared player on the selected page: stop the previous video, attach the
     * surface, then load the item at position. Stopping comes before the holder check, so playback
     * halts even when no page is selected yet.
     */
    private void startPlayback() {
        if (playState == 0) {
            return;
        }
        player.stop();
        if (currentHolder == null) {
            return;
        }
        // The loading bar stays visible until rendering starts or the player resets, pauses or
        // stops.
        currentHolder.loadingBar.setVisibility(View.VISIBLE);
        // The listener is set again before start, so callbacks from the new source reach the
        // current page.
        player.setPlayerListener(new VideoPlayer.PlayerListener() {
            @Override
            public void onRenderingStart() {
                playing = true;
                currentHolder.playIcon.setVisibility(View.GONE);
                currentHolder.coverImage.setVisibility(View.GONE);
                currentHolder.loadingBar.setVisibility(View.INVISIBLE);
                LogUtils2.log("播放器>onRenderingStart");

                // Announces the playing item's info_id through EventBus once frames actually
                // render.
                EventBus.getDefault().post(new LoadVideoEvent("" + items.get(VideoListAdapter.this.position).getInfo_id()));
            }

            @Override
            public void onProgress(float per) {
            }

            @Override
            public void onReset() {
                currentHolder.coverImage.setVisibility(View.VISIBLE);
                currentHolder.loadingBar.setVisibility(View.INVISIBLE);
                LogUtils2.log("播放器>onReset");
            }

            @Override
            public void onComplete() {
                // Each completion calls play again on the same player.
                player.play();
                LogUtils2.log("播放器>onComplete");
            }

            @Override
            public void onPause() {
                playing = false;
                currentHolder.playIcon.setVisibility(View.VISIBLE);
                currentHolder.playIcon.setBackgroundResource(R.mipmap.video_jixu);
                currentHolder.loadingBar.setVisibility(View.INVISIBLE);
                LogUtils2.log("播放器>onPause");
            }

            @Override
            public void onStop() {
                currentHolder.coverImage.setVisibility(View.VISIBLE);
                currentHolder.loadingBar.setVisibility(View.INVISIBLE);
                LogUtils2.log("播放器>onStop");
            }
        });

        // The single TextureView can have one parent and addView throws if it still has one, so it
        // is detached from the previous page's container first; the cast holds because it is only
        // ever added to a videoLayout FrameLayout.
        if (textureView.getParent() != currentHolder.videoLayout) {
            if (textureView.getParent() != null) {
                ((FrameLayout) textureView.getParent()).removeView(textureView);
            }
            currentHolder.videoLayout.addView(textureView);
        }
        LogUtils2.log("视频" + new Gson().toJson(items.get(position)));
        // A missing video object shows a toast and hides the loader without starting the player,
        // which was already stopped above.
        if (items.get(position).getVideo() == null) {
            ToastUtils.showShort("视频地址不存在");
            currentHolder.loadingBar.setVisibility(View.INVISIBLE);
            return;
        }
        // The source is set before start, and the surface is already attached above.
        player.setDataSource(items.get(position).getVideo().getVideo());
        player.start();
    }

    /**
     * Applies a like, collect or follow result to both items and the visible page. The text must
     * be non-null and match one of six Chinese commands exactly (like, unlike, collect, uncollect,
     * follow, unfollow); any other value changes nothing. Displayed counts are parsed from the
     * current label, so '12' becomes '13' after a like while like_num also rises by one. Views
     * come from currentHolder, so position should be the selected page.
     */
    public void updateItemState(int position, String text) {
        if (text.equals("点赞")) {//点赞
            items.get(position).setIs_like(1);
            items.get(position).setLike_num(items.get(position).getLike_num() + 1);
            currentHolder.likeIcon.setImageResource(R.mipmap.video_detail_v2_like_pressed);
            currentHolder.likeCountText.setText((Integer.parseInt(currentHolder.likeCountText.getText().toString()) + 1) + "");
        } else if (text.equals("取消点赞")) {
            items.get(position).setIs_like(0);
            items.get(position).setLike_num(items.get(position).getLike_num() - 1);
            currentHolder.likeIcon.setImageResource(R.mipmap.video_detail_v2_like);
            currentHolder.likeCountText.setText((Integer.parseInt(currentHolder.likeCountText.getText().toString()) - 1) + "");
        } else if (text.equals("收藏")) {
            items.get(position).setIs_collect(1);
            items.get(position).setCollect_num(items.get(position).getCollect_num() + 1);
            currentHolder.saveIcon.setImageResource(R.mipmap.video_detail_v2_save_pressed);
            currentHolder.saveCountText.setText((Integer.parseInt(currentHolder.saveCountText.getText().toString()) + 1) + "");
        } else if (text.equals("取消收藏")) {
            items.get(position).setIs_collect(0);
            items.get(position).setCollect_num(items.get(position).getCollect_num() - 1);
            currentHolder.saveIcon.setImageResource(R.mipmap.video_detail_v2_save);
            currentHolder.saveCountText.setText((Integer.parseInt(currentHolder.saveCountText.getText().toString()) - 1) + "");
        } else if (text.equals("关注")) {
            items.get(position).setIs_focus(1);
            currentHolder.focusText.setBackgroundResource(R.drawable.solid_f8f8f8_50);
            currentHolder.focusText.setTextColor(Color.parseColor("#999999"));
            currentHolder.focusText.setText("取消关注");
        } else if (text.equals("取消关注")) {
            items.get(position).setIs_focus(0);
            currentHolder.focusText.setBackgroundResource(R.drawable.solid_ffa924_50);
            currentHolder.focusText.setTextColor(Color.parseColor("#ffffff"));
            currentHolder.focusText.setText("立即关注");
        }
    }

    /**
     * A reflesh of 1 replaces the contents and resets the load-more counter; any other value
     * appends. Playback restarts only if the old position still indexes the new list: position 5
     * with 3 new items skips it.
     */
    public void updateList(List<SmallLiveListResp.listRowsBean> list, int reflesh) {
        StringUtils.printLog("type>>>", reflesh);
        if (reflesh == 1) {
            items.clear();
            pageIndex = 1;
            items.addAll(list);
            if (position < items.size()) {
                startPlayback();
            }
        } else {
            items.addAll(list);
        }
    }

    public void setItemListener(VideoItemListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the selected page's goods list only when videoGood has entries, then hands the list to
     * the shared adapter; videoGood must be non-null and currentHolder set.
     */
    public void setVideoGoods(List<VideoGoodsResp.DataBean> videoGood) {
        LogUtils2.log("视频关联商品>" + new Gson().toJson(videoGood));
        if (goodsAdapter != null) {
            if (videoGood.size() > 0) {
                currentHolder.goodsList.setVisibility(View.VISIBLE);
            } else {
                currentHolder.goodsList.setVisibility(View.GONE);
            }
            goodsAdapter.setNewData(videoGood);
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Callbacks for the page buttons; onBindViewHolder passes the item and its bind-time position.
     */
    public interface VideoItemListener {
        void onLikeClick(SmallLiveListResp.listRowsBean data, int position);

        void onCommentClick(SmallLiveListResp.listRowsBean data, int position);

        void onCollectClick(SmallLiveListResp.listRowsBean data, int position);

        void onShareClick(SmallLiveListResp.listRowsBean data, int position);

        void onFollowClick(SmallLiveListResp.listRowsBean data, int position);

        void onItemClick(SmallLiveListResp.listRowsBean data, int position);
    }

    /**
     * Releases the single player shared by every page.
     */
    public void release() {
        player.release();
    }

}
