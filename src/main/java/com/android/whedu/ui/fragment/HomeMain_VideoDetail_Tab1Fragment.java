/*
 * Shows one source item's title, publish time, origin text and intro, and lists related items
 * below it. A caller passes the item through setVideoInfo at any time. If the views are not bound
 * yet, the item waits in videoInfo and initView replays it once the list and adapter exist. Each
 * applied item triggers getData, which picks the related-items request by the item's mod. The
 * result sets the state view to content, empty or error.
 */
package com.android.whedu.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.ui.BaseFragment;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.android.whedu.adapter.HomeMain_VideoDetail_LatelyAdapter;
import com.android.whedu.bean.CommSourceInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.manager.Api_Home_Manager;
import com.android.whedu.responce.BaseListData;

public class HomeMain_VideoDetail_Tab1Fragment extends BaseFragment
{
    @BindView(R.id.multiplestatusView)
    MultiStateView multiplestatusView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_sourcetext)
    TextView tv_sourcetext;
    @BindView(R.id.tv_content)
    TextView tv_content;


    /**
     * Created in initView with the current onSelectVideo. setOnSelectVideo must therefore run
     * before initView for item selections to reach the caller, because a later call does not reach
     * this adapter.
     */
    HomeMain_VideoDetail_LatelyAdapter adapter;

    public CommSourceInfo videoInfo;
    /**
     * Writes the item into the views and starts the related-items request for info. Before the
     * views are bound it only keeps info, and initView shows it.
     */
    public void setVideoInfo(CommSourceInfo info){
        this.videoInfo = info;
        if (tv_content == null) return;
        tv_content.setText(info.intro);
        tv_name.setText(info.title);
        tv_time.setText("发布日期："+ info.push_time);
        tv_sourcetext.setText(info.text_source);
        // A null or empty intro hides the content text completely instead of leaving an empty
        // line.
        if(!TextUtils.isEmpty(info.intro)){
            tv_content.setVisibility(View.VISIBLE);
        }else{
            tv_content.setVisibility(View.GONE);
        }
        getData();
    }




    CommCallBack onSelectVideo;
    public void setOnSelectVideo(CommCallBack onSelectVideo){
        this.onSelectVideo = onSelectVideo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homemain_videodetail_tab1;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The adapter has to exist before the replayed setVideoInfo at the end, because getData's
        // success callback writes rows into it.
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HomeMain_VideoDetail_LatelyAdapter(mContext,onSelectVideo);
        recyclerview.setAdapter(adapter);
        if (videoInfo != null) setVideoInfo(videoInfo);
    }




    private void getData() {
        OkHttpCallBack okHttpCallBack = new OkHttpCallBack<BaseResponce<BaseListData<CommSourceInfo>>>() {
            @Override
            public void onSuccess(BaseResponce<BaseListData<CommSourceInfo>> responce) {
                adapter.setData(responce.getData().rows);
                // The empty state is decided by the adapter's count after the rows are set, so a
                // response with no rows shows the empty view.
                if(adapter.getItemCount()==0){
                    multiplestatusView.setViewState(MultiStateView.ViewState.EMPTY);
                }else {
                    multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                }
            }

            @Override
            public void onFailure(BaseResponce<BaseListData<CommSourceInfo>> responce) {
                multiplestatusView.setViewState(MultiStateView.ViewState.ERROR);
                CommToast.showToast(mContext, Constants.NetError);
            }
        };
        // A mod of 2 sends the request to home_news_lately and any other value to
        // home_video_lately. Both calls take the item id and the same callback.
        if(videoInfo.mod == 2){
            Api_Home_Manager.home_news_lately(mContext,videoInfo.id,okHttpCallBack);
        }else{
            Api_Home_Manager.home_video_lately(mContext,videoInfo.id,okHttpCallBack);
        }
    }

}
