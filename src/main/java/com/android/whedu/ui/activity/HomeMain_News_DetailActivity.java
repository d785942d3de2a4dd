/*
 * Loads one news item by the "id" extra and fills the title, source, time, summary, HTML body and
 * comment bar from it. initView puts the state view on loading and hides the comment bar. initData
 * then fetches the detail and separately reports the read through home_news_read, whose answer is
 * ignored either way. A failed detail fetch shows the error state, and its retry runs the detail
 * fetch again but not the read report.
 */
package com.android.whedu.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.android.whedu.bean.CommSourceInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.databinding.ActivityHomeNewsdetailBinding;
import com.android.whedu.manager.Api_Home_Manager;

/**
 * 资讯详情：标题、来源、时间、摘要和正文（HTML），底部评论/点赞/收藏/分享栏。
 */
public class HomeMain_News_DetailActivity extends BaseActivity {
    ActivityHomeNewsdetailBinding binding;
    int id;
    CommSourceInfo info;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_newsdetail;
    }

    @Override
    protected void initView() {
        binding = ActivityHomeNewsdetailBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // Defaults to 0 when the extra is missing, and that id is sent as it is.
        id = getIntent().getIntExtra("id", 0);
        binding.multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
        binding.multiplestatusView.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
                getData();
            }
        });
        // Kept hidden until a successful fetch hands the loaded item to it through setInfo.
        binding.commCommentsview.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        getData();
        // Both callbacks are empty, so neither a successful nor a failed read report changes
        // anything on screen.
        Api_Home_Manager.home_news_read(mContext, id, new OkHttpCallBack<BaseResponce<Object>>() {
            @Override
            public void onSuccess(BaseResponce<Object> responce) {
            }

            @Override
            public void onFailure(BaseResponce<Object> responce) {
            }
        });
    }

    private void getData() {
        Api_Home_Manager.home_news_detail(mContext, id, new OkHttpCallBack<BaseResponce<CommSourceInfo>>() {
            @Override
            public void onSuccess(BaseResponce<CommSourceInfo> responce) {
                info = responce.getData();
                binding.tvNewsTitle.setText(info.title);
                binding.tvSourcetext.setText("来源：" + info.text_source);
                binding.tvTime.setText(info.push_time);
                binding.tvContent.setText(info.intro);
                // An empty or null summary collapses its view instead of leaving a blank gap.
                binding.tvContent.setVisibility(TextUtils.isEmpty(info.intro) ? View.GONE : View.VISIBLE);
                // The body is an HTML string, rendered in the WebView as UTF-8 with no base URL.
                binding.webview.loadDataWithBaseURL(null, info.content, "text/html", "utf-8", null);
                binding.commCommentsview.setInfo(info);
                // The bar becomes visible only after it has received the item, and the state view
                // switches to content last.
                binding.commCommentsview.setVisibility(View.VISIBLE);
                binding.multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
            }

            @Override
            public void onFailure(BaseResponce<CommSourceInfo> responce) {
                binding.multiplestatusView.setViewState(MultiStateView.ViewState.ERROR);
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }
}
