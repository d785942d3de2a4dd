/*
 * Shows one submitted report passed in through the intent extra "info". initView sets up a
 * vertical reply list and a three-column attachment grid. initData then fills the text views,
 * turns the report's image and video URLs into attachment items, and starts one request for
 * replies. Both adapters are given this activity's own lists, which are later filled in place and
 * refreshed with notifyDataSetChanged, so initView has to run before initData touches fileAdapter.
 * A failed reply request switches the page to its error state.
 */
package com.android.whedu.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.util.Util;
import com.android.baselibrary.view.Comm_HeadView;
import com.android.baselibrary.view.GridSpacingItemDecoration;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.android.whedu.adapter.BaoLiao_FileListAdapter;
import com.android.whedu.adapter.BaoLiao_HuiFuAdapter;
import com.android.whedu.bean.HomeBaoLiaoInfo;
import com.android.whedu.bean.HomeBaoLiao_HuiFuInfo;
import com.android.whedu.bean.UpLoadedFileInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.manager.Api_Home_Manager;
import com.android.whedu.responce.BaseListData;

import java.util.ArrayList;
import java.util.List;

/*
 * 爆料详情界面
 * */
public class Home_BaoLiaoDetailActivity extends BaseActivity {
    @BindView(R.id.multiplestatusView)
    MultiStateView multiplestatusView;
    @BindView(R.id.comm_title)
    Comm_HeadView comm_title;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview_file)
    RecyclerView recyclerview_file;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_user)
    TextView tv_user;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_state)
    TextView tv_state;

    /**
     * Report being shown, read from the "info" extra in initData; the text views, the attachment
     * list and the reply request all read from it.
     */
    HomeBaoLiaoInfo info;

    BaoLiao_HuiFuAdapter huiFuAdapter;
    BaoLiao_FileListAdapter fileAdapter;

    /**
     * page stays 1 in this class, so the single reply request always asks for page 1 with a size
     * of 20.
     */
    int page = 1;
    int size = 20;
    List<HomeBaoLiao_HuiFuInfo> list = new ArrayList<>();
    List<UpLoadedFileInfo> fileList =  new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_baoliao_detail;
    }

    @Override
    protected void initView() {
        comm_title.setTitle("报料详情");


        recyclerview.setLayoutManager(new LinearLayoutManager(mContext ,RecyclerView.VERTICAL ,false));
        huiFuAdapter = new BaoLiao_HuiFuAdapter(mContext ,null);
        recyclerview.setAdapter(huiFuAdapter);
        huiFuAdapter.setData(list);

        recyclerview_file.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerview_file.addItemDecoration(new GridSpacingItemDecoration(3, Util.dip2px(mContext,10), false));
        // The screen width minus Util.dip2px(mContext, 110) is split across three columns. For
        // example, if that conversion gives 330 on a 1080-pixel-wide screen, each cell is 250
        // pixels.
        int pic_width = (mContext.getResources().getDisplayMetrics().widthPixels - Util.dip2px(mContext, 110)) / 3;
        fileAdapter = new BaoLiao_FileListAdapter(mContext ,false, pic_width ,null);
        recyclerview_file.setAdapter(fileAdapter);
        fileAdapter.setData(fileList);
    }

    @Override
    protected void initData() {
        info = (HomeBaoLiaoInfo) getIntent().getSerializableExtra("info");

        // Image URLs go in first with type 1 and video URLs after them with type 2, so the grid
        // shows every image before any video; the add screen uses the same 1/2 codes.
        for (String url :info.imgs ) {
            UpLoadedFileInfo fileInfo = new UpLoadedFileInfo();
            fileInfo.type =1;
            fileInfo.fullurl = url;
            fileList.add(fileInfo);
        }

        for (String url :info.vods ) {
            UpLoadedFileInfo fileInfo = new UpLoadedFileInfo();
            fileInfo.type =2;
            fileInfo.fullurl = url;
            fileList.add(fileInfo);
        }
        fileAdapter.notifyDataSetChanged();

        tv_name.setText(info.title);
        tv_content.setText(info.content);
        tv_time.setText(info.created_at);

        // The state label is made visible only when status_text is exactly "已回复"; for any other
        // value it keeps the visibility set in the layout.
        if( info.status_text.equals("已回复")){
            tv_state.setVisibility(View.VISIBLE);
        }

        // user may be null, in which case tv_user keeps whatever text the layout gives it.
        if( info.user != null){
            tv_user.setText(info.user.nickname);
        }

        disclosure_replys();
    }

    private void disclosure_replys() {
        Api_Home_Manager.disclosure_replys(mContext,info.id ,page , size ,new OkHttpCallBack<BaseResponce<BaseListData<HomeBaoLiao_HuiFuInfo>>>() {
            @Override
            public void onSuccess(BaseResponce<BaseListData<HomeBaoLiao_HuiFuInfo>> responce) {
                // Rows are appended to list, the list handed to huiFuAdapter in initView, rather
                // than replacing it; the adapter is then told to redraw.
                list.addAll(responce.getData().rows);
                huiFuAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(BaseResponce<BaseListData<HomeBaoLiao_HuiFuInfo>> responce) {
                // On failure the reply list is left as it was, and the whole page switches to the
                // error view with a network-error toast.
                multiplestatusView.setViewState(MultiStateView.ViewState.ERROR);
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }
}
