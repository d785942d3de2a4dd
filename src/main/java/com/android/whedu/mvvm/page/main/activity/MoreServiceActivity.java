/*
 * Lets the user rearrange two service grids, "my" and "other", in a screen that loads both lists
 * from the server when it is created. The top-right button's text acts as the edit-mode flag: it
 * switches both adapters between showing and hiding their "-" and "+" icons. Tapping those icons
 * moves a service between the two adapters' lists on the device only. Nothing is sent until the
 * button is tapped in "保存" state, when saveServices uploads the current "my" order as a
 * comma-joined id string. Every network callback first checks isFinishing so it does not touch the
 * views of a closing activity.
 */
package com.android.whedu.mvvm.page.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.EventBus;
import cn.gx.city.ItemDecorations;
import cn.gx.city.ServiceAdapter;
import cn.gx.city.ApiRequest;
import cn.gx.city.Logger2;
import cn.gx.city.BaseQuickAdapter;
import cn.gx.city.ApiCallback;

import com.android.whedu.R;
import com.android.whedu.data.event.REvent;
import com.android.whedu.mvvm.base.activity.BaseEmptyActivity;
import com.android.whedu.net.resp.ServiceResp;
import com.android.whedu.net.resp.base.BaseResp;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 更多服务页面
 */
public class MoreServiceActivity extends BaseEmptyActivity {
    private RecyclerView otherServicesView;
    private RecyclerView myServicesView;
    /**
     * Used as the close button: onCreate wires its click to closeActivity.
     */
    private ImageView backButton;//返回键
    private ServiceAdapter otherServicesAdapter;
    private ServiceAdapter myServicesAdapter;
    /**
     * The text of this view is the edit-mode state: "管理" means normal mode and "保存" means editing.
     */
    private TextView manageButton;//管理键

    public static MoreServiceActivity newInstance() {
        return new MoreServiceActivity();
    }

    //返回键
    public void onBackClick(View view) {
        this.finish();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Logger2.log("服务管理页面");
        setContentView(R.layout.activity_more_service);
        ImmersionBar.with(this).fitsSystemWindows(true ).statusBarColor( R.color.a336ced).statusBarDarkFont( true).init();
        backButton = (ImageView) findViewById(R.id.activity_web_back);
        manageButton = (TextView) findViewById(R.id.tv_top_right);
        // A method reference is used, so the View parameter closeActivity takes is ignored.
        backButton.setOnClickListener(this::closeActivity);
        myServicesView = (RecyclerView) findViewById(R.id.rv_top2);
        otherServicesView = (RecyclerView) findViewById(R.id.rv_top1);

        //设置RecyclerView的行列数
        int spanCount = 3;
        myServicesView.setLayoutManager(new GridLayoutManager(this, spanCount));
        //设置RecyclerView的Item间距
        myServicesView.addItemDecoration(new ItemDecorations.SpaceDecoration(0, 6));
        otherServicesView.setLayoutManager(new GridLayoutManager(this, spanCount));
        otherServicesView.addItemDecoration(new ItemDecorations.SpaceDecoration(0, 6));
        // The two adapters are built with different constructor arguments, 2 for "my" and 1 for
        // "other"; the value is passed straight to ServiceAdapter.
        myServicesAdapter = new ServiceAdapter(2);
        otherServicesAdapter = new ServiceAdapter(1);
        myServicesView.setAdapter(myServicesAdapter);
        otherServicesView.setAdapter(otherServicesAdapter);
        // Both requests are enqueued at once with no ordering between them, and each fills only
        // its own adapter.
        loadMyServices();
        loadOtherServices();
        //删除大框服务图标键
        myServicesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id= view.getId();
                if(id==R.id.iv_delete){
                    // The item is read and appended to the end of the other list before it is
                    // removed here, because remove(position) shifts later items and the same index
                    // would then point to a different service.
                    otherServicesAdapter.getData().add(myServicesAdapter.getData().get(position));
                    otherServicesAdapter.notifyDataSetChanged();
                    myServicesAdapter.remove(position);
                    myServicesAdapter.notifyDataSetChanged();
                }

            }
        });
        //添加大框服务图标键
        otherServicesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id= view.getId();
                if(id==R.id.iv_add){
                    myServicesAdapter.getData().add(otherServicesAdapter.getData().get(position));
                    myServicesAdapter.notifyDataSetChanged();
                    otherServicesAdapter.remove(position);
                    otherServicesAdapter.notifyDataSetChanged();
                }

            }
        });
        manageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch is chosen by comparing the button's current text, so the label
                // strings must match exactly.
                if(manageButton.getText().toString().equals("管理")){
                    manageButton.setText("保存");
                    //展示“-”和“+”键
                    myServicesAdapter.setEditMode(true);
                    otherServicesAdapter.setEditMode(true);
                }
                else{
                    manageButton.setText("管理");
                    //隐藏“-”和“+”键
                    myServicesAdapter.setEditMode(false);
                    otherServicesAdapter.setEditMode(false);
                    //将服务管理保存
                    saveServices();
                }
            }
        });
    }

    //将服务管理保存
    private void saveServices(){
        // Ids are joined in adapter order, and each id gets a trailing comma. For example, ids 3
        // and 7 give "3,7,", and an empty list gives "".
        String sids="";
        for(int i=0;i<myServicesAdapter.getData().size();i++){
            sids+=myServicesAdapter.getData().get(i).getId()+",";
        }
        ApiRequest request=new ApiRequest();
        request.saveMyServices(sids).enqueue(new ApiCallback<BaseResp>() {
            @Override
            public void onSuccess(@NonNull BaseResp liveListResp) {
                if (isFinishing()) {
                    return;
                }
                Logger2.log("服务管理保存>" + new Gson().toJson(liveListResp));
                // An REvent is posted only after a successful save. On failure the message is shown
                // and edit mode is restored so the user can save again.
                EventBus.getDefault().post(new REvent());

            }

            @Override
            public void onFailure(int code, @NonNull String msg) {
                if (isFinishing()) {
                    return;
                }
                Toast.makeText(MoreServiceActivity.this, msg, Toast.LENGTH_SHORT).show();
                // Resetting the text to "保存" means the next tap takes the else branch in the click
                // listener and calls saveServices again.
                manageButton.setText("保存");
                myServicesAdapter.setEditMode(true);
                otherServicesAdapter.setEditMode(true);
            }
        });
    }

    //我的服务管理列表
    private void loadMyServices(){
        ApiRequest request = new ApiRequest();
        request.getMyServices().enqueue(new ApiCallback<ServiceResp>() {
            @Override
            public void onSuccess(@NonNull ServiceResp liveListResp) {
                if (isFinishing()) {
                    return;
                }
                Logger2.log("我的服务管理>" + new Gson().toJson(liveListResp));
                // replaceData swaps the whole list for the server's list, so any moves made before
                // this response arrives are discarded.
                myServicesAdapter.replaceData(liveListResp.getData().getList());
          }

            @Override
            public void onFailure(int code, @NonNull String msg) {

            }
        });

    }

    //其他服务管理列表请求
    private void loadOtherServices(){
        ApiRequest request = new ApiRequest();
        request.getOtherServices().enqueue(new ApiCallback<ServiceResp>() {
            @Override
            public void onSuccess(@NonNull ServiceResp liveListResp) {
                if (isFinishing()) {
                    return;
                }
                Logger2.log("其他服务管理>" + new Gson().toJson(liveListResp));
                otherServicesAdapter.replaceData(liveListResp.getData().getList());
            }

            @Override
            public void onFailure(int code, @NonNull String msg) {

            }
        });

    }
    //点击事件  关闭页面
    private void closeActivity(View v) {
        this.finish();
    }
}
