/*
 * Binds a list of CommSourceInfo short videos into RecyclerView rows showing the cover, title,
 * source, time and like and comment counts. onBindViewHolder fills the fixed text and delegates
 * the counters and action buttons to bindInfo. A like toggle, or the comments dialog's callback,
 * leads to getDetail, which refetches the item, replaces it in the list and reruns bindInfo on the
 * same holder. The list is kept by reference from setData, so those replacements land in the
 * caller's list. Item clicks report the CommSourceInfo through callBack, while successful like
 * toggles report null through the same callback.
 */
package com.android.whedu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommLoading;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.util.GlideUtil;
import com.android.whedu.R;
import com.android.whedu.bean.CommSourceInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.dialog.Share_DialogFragment;
import com.android.whedu.dialog.ShortVideo_CommentsDialogFragment;
import com.android.whedu.manager.Api_Home_Manager;
import com.android.whedu.ui.view.CustomMedia.TikTokView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.doikki.videocontroller.component.PrepareView;

/**
 * The Context must be an AppCompatActivity, because the comment and share buttons cast it to reach
 * the support FragmentManager.
 */
public class ShortVideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    CommCallBack callBack;

    List<CommSourceInfo> list;

    public ShortVideoListAdapter(Context mContext, CommCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    /**
     * notifyDataSetChanged rebinds every row. Passing null makes getItemCount return 0.
     */
    public void setData(List<CommSourceInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the item root's layout_ attributes be
        // read against the RecyclerView without adding the view twice.
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_shortvideo_list, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        final CommSourceInfo info = list.get(position);

        GlideUtil.displayImage(mContext, info.cover, contentViewHolder.thumb, 0);

        contentViewHolder.tv_content.setText(info.title);
        // The source is shown with an "@" prefix, so "news" becomes "@news".
        contentViewHolder.tv_name.setText("@" + info.text_source);
        contentViewHolder.tv_time.setText(info.push_time);

        // bindInfo reads the list again by position, so a later getDetail refresh can rebind
        // through it alone.
        bindInfo(contentViewHolder, position);

        contentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callBack != null) {
                    // The bound CommSourceInfo goes to the listener; like toggles send null
                    // instead, so the receiver has to tell the two apart.
                    callBack.onResult(info);
                }
            }
        });
    }

    private void bindInfo(ContentViewHolder viewHolder, int position){
        // Reading from the list rather than from the caller's object picks up the entry that
        // getDetail just wrote. The listeners below capture this object, so each rebind replaces
        // them with ones that see the refreshed is_likes.
        CommSourceInfo info = list.get(position);

        // Concatenating with "" turns the numeric counts into text. Passing the raw int to setText
        // would be treated as a string resource id.
        viewHolder.tv_likecount.setText(""+ info.likes_count);
        viewHolder.tv_comments_count.setText(""+ info.comment_count);

        if(info.is_likes){
            viewHolder.iv_dianzan.setImageResource(R.drawable.ico_dongtai_videolist_yidianzan);
        } else {
            viewHolder.iv_dianzan.setImageResource(R.drawable.ico_videolist_weidianzan);
        }

        viewHolder.iv_dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice uses is_likes from the last bind. After a toggle succeeds, getDetail
                // rebinds, so the next click sends the opposite request.
                if(info.is_likes) {
                    article_cancellikes(viewHolder, position);
                } else {
                    article_likes(viewHolder, position);
                }
            }
        });

        viewHolder.iv_pinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map map = new HashMap();
                map.put("info", info);
                // The cast throws ClassCastException unless mContext is an AppCompatActivity.
                final ShortVideo_CommentsDialogFragment commentsDialogFragment = (ShortVideo_CommentsDialogFragment)
                        ShortVideo_CommentsDialogFragment.showDialog(((AppCompatActivity) mContext).getSupportFragmentManager(), map);
                commentsDialogFragment.setCallback(new CommCallBack() {
                    @Override
                    public void onResult(Object object) {
                        // Whenever the dialog reports back, the counts are refetched for this row.
                        getDetail(viewHolder, position);
                    }
                });
            }
        });

        viewHolder.iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map map = new HashMap();
                map.put("info", info);
                map.put("isLittleVideo", true);
                // FragmentActivity is a superclass of AppCompatActivity, so the same activity
                // satisfies both casts.
                Share_DialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), map);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports no rows, so onBindViewHolder and its list.get calls are not reached
        // before setData.
        return list == null ? 0 : list.size();
    }

    private void article_likes(final ShortVideoListAdapter.ContentViewHolder viewHolder, final int position) {
        CommSourceInfo info = list.get(position);

        Api_Home_Manager.shortvideo_likes(mContext, info.id, new OkHttpCallBack<BaseResponce<Object>>() {
            @Override
            public void onSuccess(BaseResponce<Object> responce) {
                CommToast.showToast(mContext, "已点赞");
                // null signals to the listener that like state changed, distinct from a row click.
                if(callBack != null) {
                    callBack.onResult(null);
                }
                // The toast and the local counts come from separate steps; the displayed count
                // only changes once getDetail's refetch returns.
                getDetail(viewHolder, position);
            }
            @Override
            public void onFailure(BaseResponce<Object> responce) {
                // The same failure handling is used in all three requests: a shared loading
                // indicator is dismissed and a network-error toast is shown.
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }

    private void article_cancellikes(final ShortVideoListAdapter.ContentViewHolder viewHolder, final int position) {
        CommSourceInfo info = list.get(position);

        Api_Home_Manager.shortvideo_cancellikes(mContext, info.id, new OkHttpCallBack<BaseResponce<Object>>() {
            @Override
            public void onSuccess(BaseResponce<Object> responce) {
                CommToast.showToast(mContext, "已取消点赞");
                if(callBack != null) {
                    callBack.onResult(null);
                }
                getDetail(viewHolder, position);
            }
            @Override
            public void onFailure(BaseResponce<Object> responce) {
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }

    /**
     * Fetches the item by id, replaces it in the shared list at the same position, and rebinds
     * only the like/comment views of this holder if it still shows that position.
     */
    private void getDetail(final ShortVideoListAdapter.ContentViewHolder viewHolder, final int position) {
        CommSourceInfo info = list.get(position);

        Api_Home_Manager.shortvideo_info(mContext, info.id, new OkHttpCallBack<BaseResponce<CommSourceInfo>>() {
            @Override
            public void onSuccess(BaseResponce<CommSourceInfo> responce) {
                // position is the index captured when the request started, and the list must allow
                // set(). No notify call follows, so only the holder checked below is redrawn.
                list.set(position, responce.getData());
                // A recycled holder may now show another row; rebinding it with this position
                // would put the wrong counts and listeners on that row.
                if (viewHolder.getAdapterPosition() == position) {
                    bindInfo(viewHolder, position);
                }
            }
            @Override
            public void onFailure(BaseResponce<CommSourceInfo> responce) {
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }

    /**
     * Holds the views of one short-video row. Lookups happen once here, so binding does not search
     * the view tree again.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content;
        ImageView iv_dianzan;
        TextView tv_likecount;
        TextView tv_comments_count;
        ImageView iv_pinglun;
        ImageView iv_share;
        TextView tv_time;
        TextView tv_name;


        /**
         * These public player views are not read inside this adapter; they are left for code that
         * gets the holder from the item view.
         */
        public RelativeLayout rl_container;
        public PrepareView previewView;
        public TikTokView mTikTokView;
        private ImageView thumb;

        public ContentViewHolder(View view) {
            super(view);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            iv_dianzan = (ImageView) view.findViewById(R.id.iv_dianzan);
            tv_likecount = (TextView) view.findViewById(R.id.tv_likecount);
            tv_comments_count = (TextView) view.findViewById(R.id.tv_comments_count);
            iv_pinglun = (ImageView) view.findViewById(R.id.iv_pinglun);
            iv_share = (ImageView) view.findViewById(R.id.iv_share);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_name = (TextView) view.findViewById(R.id.tv_name);



            rl_container = view.findViewById(R.id.rl_container);
            previewView = view.findViewById(R.id.previewView);

            mTikTokView = view.findViewById(R.id.tiktok_View);
            // iv_thumb is looked up inside the TikTokView, so the layout must nest it there, or
            // thumb stays null and the Glide load in onBindViewHolder has no target.
            thumb = mTikTokView.findViewById(R.id.iv_thumb);

            // Tagging the item view with its holder lets code that only has the view get back to
            // these fields.
            view.setTag(this);
        }
    }
}
