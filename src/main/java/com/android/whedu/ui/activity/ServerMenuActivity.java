/*
 * Shows a service menu as two three-column grids, one filled from the response's home list and the
 * other from its other list. initView sets up the title, whose right-hand text opens
 * ServerMenuSetActivity, and creates both grids with empty adapters. The list request runs in
 * onResume rather than initData, so the grids reload each time the screen comes back into view,
 * including on return from that settings screen.
 */
package com.android.whedu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommLoading;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.util.Util;
import com.android.baselibrary.view.Comm_HeadView;
import com.android.baselibrary.view.GridSpacingItemDecoration;
import com.android.whedu.R;
import com.android.whedu.adapter.HomeServerList1Adapter;
import com.android.whedu.constants.Constants;
import com.android.whedu.manager.Api_Server_Manager;
import com.android.whedu.responce.MyServiceReponce;

// 服务菜单
public class ServerMenuActivity extends BaseActivity {
    @BindView(R.id.comm_title)
    Comm_HeadView comm_title;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    HomeServerList1Adapter adapter1;
    HomeServerList1Adapter adapter2;

    /**
     * Launches with no extras; the screen fetches its own data in onResume.
     */
    public static void startActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, ServerMenuActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_server_menu;
    }


    @Override
    protected void initView() {
        comm_title.setTitle("服务中心");
        comm_title.setRightText("管理", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ServerMenuSetActivity.startActivity(mContext);
            }
        });



        recyclerview1.setLayoutManager(new GridLayoutManager(mContext, 3));
        // One 10dp spacing is converted to pixels once and shared by the decorations of both
        // grids.
        int spacingInPixels = Util.dip2px(mContext, 10);
        recyclerview1.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, false));
        adapter1 = new HomeServerList1Adapter(mContext, null);
        recyclerview1.setAdapter(adapter1);
        recyclerview1.setHasFixedSize(true);
        // Turning off nested scrolling keeps each grid from taking part in nested scrolling with
        // its parent.
        recyclerview1.setNestedScrollingEnabled(false);

        recyclerview2.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerview2.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, false));
        adapter2 = new HomeServerList1Adapter(mContext, null);
        recyclerview2.setAdapter(adapter2);
        recyclerview2.setHasFixedSize(true);
        recyclerview2.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {
    }
    private void getData() {
        Api_Server_Manager.service_list(mContext, new OkHttpCallBack<BaseResponce<MyServiceReponce>>() {
            @Override
            public void onSuccess(BaseResponce<MyServiceReponce> responce) {
                // On success both adapters are replaced from one response; on failure the previous
                // lists stay on screen and only the network error toast is shown.
                adapter1.setData(responce.getData().home);
                adapter2.setData(responce.getData().other);
            }

            @Override
            public void onFailure(BaseResponce<MyServiceReponce> responce) {
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super, so every resume, the first one included, fetches fresh lists.
        getData();
    }
}
