/*
 * Shows TV-channel playback. It has a horizontal strip of ten dates, a vertical list of programmes
 * for the selected date, and a 16:9 player. Startup runs this chain: getData picks a channel,
 * tvlive_program loads that channel's programmes for the selected date, and tvlive_records plays
 * either the channel's live stream or the recorded segments of one programme. The channel,
 * programme and segment list are kept in fields, so a tap on a date or a programme re-enters the
 * chain from the middle. Playback pauses and resumes with the fragment lifecycle only while isShow
 * is true, which the host sets through setIsShow.
 */
package com.android.whedu.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.android.baselibrary.bean.CommObjectInfo;
import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommLoading;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.tool.Log;
import com.android.baselibrary.ui.BaseFragment;
import com.android.baselibrary.util.DateUtil;
import com.android.baselibrary.util.Util;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.android.whedu.adapter.HomeVideo_Tv_DateAdapter;
import com.android.whedu.adapter.HomeVideo_Tv_MenuAdapter;
import com.android.whedu.bean.HomeVideo_TvChannelInfo;
import com.android.whedu.bean.HomeVideo_TvMenuInfo;
import com.android.whedu.bean.HomeVideo_Tv_RecordInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.manager.Api_Video_Manager;
import com.android.whedu.responce.BaseListData;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HomeVideo_TVFragment extends BaseFragment {


    @BindView(R.id.multiplestatusView)
    MultiStateView multiplestatusView;
    @BindView(R.id.recyclerview_menu)
    RecyclerView recyclerview_menu;
    @BindView(R.id.recyclerview_date)
    RecyclerView recyclerview_date;
    @BindView(R.id.tx_player)
    SuperPlayerView tx_player;

    HomeVideo_Tv_MenuAdapter adapter_menu;
    HomeVideo_Tv_DateAdapter adapter_date;

    int page = 1;
    int size = 20;
    LinearLayoutManager lm;
    List<CommObjectInfo> dateList = new ArrayList<>();
    HomeVideo_TvChannelInfo currentTvChannelInfo;
    HomeVideo_TvMenuInfo currentTvMenuInfo;
    List<HomeVideo_Tv_RecordInfo> recordInfos;

    boolean isShow = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_video_tv;
    }


    @Override
    protected void initView() {

        // On retry, the state view goes back to LOADING and the whole chain restarts from the
        // channel request.
        multiplestatusView.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
                getData();
            }
        });

        recyclerview_menu.setLayoutManager(new LinearLayoutManager(mContext));
        adapter_menu = new HomeVideo_Tv_MenuAdapter(mContext, itemClick_menu);
        recyclerview_menu.setAdapter(adapter_menu);

        lm = new LinearLayoutManager(mContext);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview_date.setLayoutManager(lm);
        adapter_date = new HomeVideo_Tv_DateAdapter(mContext, itemClick);
        recyclerview_date.setAdapter(adapter_date);


        // Sizes the player to the screen width minus 30dp, at a 16:9 ratio. For example, a 1080px
        // screen at density 3 loses 90px, giving a width of 990 and a height of 990*9/16 = 556
        // after truncation.
        int width = mContext.getResources().getDisplayMetrics().widthPixels - Util.dip2px(mContext, 30);
        int height = (int) (width * 9.0 / 16);
        Log.i("width:" + width + "  height:" + height);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tx_player.getLayoutParams();
        params.height = height;
        tx_player.setLayoutParams(params);
        tx_player.showOrHideBackBtn(false);

        // Runs after adapter_date exists, because initDate fills it and sets its selected index.
        initDate();
    }

    @Override
    protected void initData() {
        getData();
    }


    /**
     * Set by jisuan, as a percentage into the first recorded segment.
     */
    int progress;
    /**
     * A date tap scrolls the strip to the new selection and reloads programmes for that date with
     * the current channel.
     */
    CommCallBack itemClick = new CommCallBack() {
        @Override
        public void onResult(Object object) {
            scroll(adapter_date.getCurrentSelectIndex());
            tvlive_program();
        }
    };
    /**
     * A programme tap makes it the current programme and starts its playback through
     * tvlive_records.
     */
    CommCallBack itemClick_menu = new CommCallBack() {
        @Override
        public void onResult(Object object) {
            currentTvMenuInfo = (HomeVideo_TvMenuInfo) object;
            tvlive_records();
        }
    };

    private void getData() {
        Api_Video_Manager.tvlive_channel(mContext, page, size, new OkHttpCallBack<BaseResponce<BaseListData<HomeVideo_TvChannelInfo>>>() {
            @Override
            public void onSuccess(BaseResponce<BaseListData<HomeVideo_TvChannelInfo>> responce) {
                // Only the first channel of the first page (page 1, size 20) is used.
                currentTvChannelInfo = responce.getData().rows.get(0);
                tvlive_program();
            }

            @Override
            public void onFailure(BaseResponce<BaseListData<HomeVideo_TvChannelInfo>> responce) {
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }

    private void tvlive_program() {
        // A date tap before the channel request has succeeded does nothing.
        if (currentTvChannelInfo == null) {
            return;
        }
        // The selected date entry's key is sent as the programme date.
        Api_Video_Manager.tvlive_program(mContext, currentTvChannelInfo.id, adapter_date.getCurrentSelect().key, new OkHttpCallBack<BaseResponce<BaseListData<HomeVideo_TvMenuInfo>>>() {
            @Override
            public void onSuccess(BaseResponce<BaseListData<HomeVideo_TvMenuInfo>> responce) {

                adapter_menu.setData(responce.getData().rows);
                if (adapter_menu.getItemCount() == 0) {
                    multiplestatusView.setViewState(MultiStateView.ViewState.EMPTY);
                    currentTvMenuInfo = null;
                } else {
                    multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                    // The programme with play_status 3 becomes current, and the menu scrolls to
                    // it. If several match, the last one wins. If none matches, the earlier
                    // current programme stays.
                    for (int i = 0; i < responce.getData().rows.size(); i++) {
                        HomeVideo_TvMenuInfo tvMenuInfo = responce.getData().rows.get(i);
                        if (tvMenuInfo.play_status == 3) {
                            currentTvMenuInfo = tvMenuInfo;
                            recyclerview_menu.smoothScrollToPosition(i);
                        }
                    }
                }
                // Starts playback for whichever programme is current. When the list is empty, the
                // current programme is null, so the live stream plays.
                tvlive_records();
                adapter_menu.setCurrent(currentTvMenuInfo);
            }

            @Override
            public void onFailure(BaseResponce<BaseListData<HomeVideo_TvMenuInfo>> responce) {
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
                multiplestatusView.setViewState(MultiStateView.ViewState.ERROR);
            }
        });
    }

    private void tvlive_records() {
        // With no programme, or a programme whose play_status is 3, the first source's play_url of
        // the channel plays. Any other programme asks for the recordings between its begin_time
        // and end_time.
        if (currentTvMenuInfo == null || currentTvMenuInfo.play_status == 3) {
            String url = currentTvChannelInfo.source.get(0).play_url;
            play(url);
        } else {
            Api_Video_Manager.tvlive_records(mContext, currentTvChannelInfo.id, currentTvMenuInfo.begin_time, currentTvMenuInfo.end_time, new OkHttpCallBack<BaseResponce<BaseListData<HomeVideo_Tv_RecordInfo>>>() {
                @Override
                public void onSuccess(BaseResponce<BaseListData<HomeVideo_Tv_RecordInfo>> responce) {
                    recordInfos = responce.data.rows;
                    // A new segment list always starts from its first segment.
                    sourceIndex = 0;
                    jisuan();
                }

                @Override
                public void onFailure(BaseResponce<BaseListData<HomeVideo_Tv_RecordInfo>> responce) {
                    CommLoading.dismissLoading();
                    CommToast.showToast(mContext, Constants.NetError);
                }
            });
        }
    }

    /**
     * Index into recordInfos of the segment being played.
     */
    int sourceIndex = 0;

    /**
     * Plays the segment at sourceIndex and resets progress. For the first segment, it also turns
     * begin_time into a percentage of that segment's duration. Example: a time part of 10:05:30
     * gives 330 seconds. Against a duration of 300, that is reduced to 30, and 30*100/300 gives
     * 10. A zero duration is divided as 1.
     */
    private void jisuan() {
        progress=0;
        if (recordInfos == null || recordInfos.isEmpty()) {
            return;
        }
        play(recordInfos.get(sourceIndex).url);
        if (sourceIndex == 0) { //第一段录播：按开始时间算出进度百分比
             progress= getSeconds(recordInfos.get(sourceIndex).begin_time);
            if(progress>recordInfos.get(sourceIndex).duration){
                progress=(int) (progress-recordInfos.get(sourceIndex).duration);
            }
             progress=(int) (progress*100/ (recordInfos.get(sourceIndex).duration==0 ? 1 : recordInfos.get(sourceIndex).duration));
        }
    }

    /**
     * Returns minutes*60 + seconds of the parsed time, so the hour is ignored. "…10:05:30" gives
     * 330. Text that does not match yyyy-MM-dd HH:mm:ss returns 0.
     */
    public static int getSeconds(String str) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse(str);
            return date.getMinutes()*60+date.getSeconds();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Builds ten dates, from four days before today to five days after, with today normally at
     * index 4. Each date is "year-month-day" without zero padding, paired with a weekday from 0
     * (Sunday) to 6 (Saturday). The entry for which DateUtil.isToday holds becomes the selected
     * one.
     */
    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -4);
        int index = 0;
        for (int i = 0; i < 10; i++) {
            String date = (calendar.get(Calendar.YEAR)) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
            int week = (calendar.get(Calendar.DAY_OF_WEEK) - 1);
            // Advances only after the current day's values are read, so the first entry is today
            // minus four.
            calendar.add(Calendar.DATE, 1);
            CommObjectInfo info = new CommObjectInfo(date, week);
            dateList.add(info);
            if (DateUtil.isToday(info.key)) {
                index = i;
            }
        }
        adapter_date.setCurrentSelect(index);
        adapter_date.setData(dateList);
    }

    private void scroll(int position) {
        Log.i("position:" + position);
        Log.i("width :" + Util.dip2px(mContext, 70) * position + " screenWidth:" + getResources().getDisplayMetrics().widthPixels / 2);
        recyclerview_date.smoothScrollToPosition(position);
    }


    /**
     * Each call builds a new model and restarts the player with the given URL.
     */
    private void play(String url) {
        SuperPlayerModel model = new SuperPlayerModel();
        model.appId = 0;//替换成开通高级播放功能的 appId
        model.url = url;
        tx_player.playWithModelNeedLicence(model);
    }

    /**
     * The host calls this to pause or resume both the player and any Jzvd playback. The null check
     * covers a call made before the views are bound.
     */
    public void setIsShow(boolean isShow) {
        Log.w("isShow:" + isShow);
        this.isShow = isShow;
        if (isShow) {
            if (tx_player != null) {
                tx_player.onResume();
            }
            Jzvd.goOnPlayOnResume();
        } else {
            if (tx_player != null) {
                tx_player.onPause();
            }
            Jzvd.goOnPlayOnPause();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lifecycle pause and resume reach the players only while the fragment is marked as shown.
        // This keeps a hidden fragment from restarting playback.
        if (isShow) {
            Jzvd.goOnPlayOnPause();
            tx_player.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isShow) {
            Jzvd.goOnPlayOnResume();
            tx_player.onResume();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("HomeVideo_TVFragment.onHiddenChanged:" + hidden);
    }
}
