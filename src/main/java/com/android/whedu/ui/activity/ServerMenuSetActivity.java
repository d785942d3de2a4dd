/*
 * Lets the user arrange service entries in a three-column grid split into a home group and an
 * other group, and save the home order to the server. initView sets up the header's save action,
 * the grid, the drag helper and the adapter, all starting from two empty lists. initData then
 * calls getData, which swaps in the server's home and other lists and hands them to the adapter.
 * Saving joins the ids of whatever list the homeList field refers to at click time, sends them
 * through saveData, and closes the screen without waiting for the reply.
 */
package com.android.whedu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommLoading;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.tool.Log;
import com.android.baselibrary.view.Comm_HeadView;
import com.android.whedu.R;
import com.android.whedu.adapter.ServerMenuSetAdapter;
import com.android.whedu.bean.HomeServerListInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.helper.ItemDragHelperCallback;
import com.android.whedu.manager.Api_Server_Manager;
import com.android.whedu.responce.MyServiceReponce;

import java.util.ArrayList;
import java.util.List;

public class ServerMenuSetActivity extends BaseActivity {
    @BindView(R.id.comm_title)
    Comm_HeadView comm_title;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    ServerMenuSetAdapter adapter;
    List<HomeServerListInfo> homeList;
    List<HomeServerListInfo> otherList;

    public static void startActivity(Context cxt) {
        cxt.startActivity(new Intent(cxt, ServerMenuSetActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_menu_set;
    }

    @Override
    protected void initView() {
        comm_title.setTitle("管理服务");
        comm_title.setRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the ids in list order with commas and no trailing separator, e.g. ids 3,
                // 7, 12 give "3,7,12". An empty home list gives "", which is still sent.
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < homeList.size(); i++) {
                    String id = homeList.get(i).id + "";
                    if (i == 0) {
                        sb.append(id);
                    } else {
                        sb.append("," + id);
                    }
                }
                String ids = sb.toString();
                Log.i("cx", ids);
                saveData(ids);
                // finish runs right after the request is queued, so the save result only appears
                // as a toast.
                finish();
            }
        });

        homeList = new ArrayList<>();
        otherList = new ArrayList<>();

        // Three columns, so a span size of 3 fills a whole row.
        GridLayoutManager glm = new GridLayoutManager(this, 3);

        recyclerview.setLayoutManager(glm);

        ItemTouchHelper.Callback callback = new ItemDragHelperCallback();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerview);
        // The adapter receives the touch helper so its items can start drags. Until getData
        // succeeds it holds the two empty lists created above.
        adapter = new ServerMenuSetAdapter(this, helper, homeList, otherList);

        // 设置header和footer占用的列
        glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                // Home and other entries take one cell each, three per row. Every other view type
                // spans all three columns.
                return (type == ServerMenuSetAdapter.TYPE_HOME || type == ServerMenuSetAdapter.TYPE_OTHER) ? 1 : 3;
            }
        });

        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        Api_Server_Manager.service_list(mContext, new OkHttpCallBack<BaseResponce<MyServiceReponce>>() {
            @Override
            public void onSuccess(BaseResponce<MyServiceReponce> data) {
                // Replaces the field references, so a later save reads the server's home list
                // object rather than the initial empty one.
                homeList = data.getData().home;
                otherList = data.getData().other;
                adapter.setData(homeList, otherList);
            }

            @Override
            public void onFailure(BaseResponce<MyServiceReponce> data) {
                // On failure the lists stay as they were and a generic network error toast is
                // shown.
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }

    private void saveData(String ids) {
        Api_Server_Manager.services_save(mContext, ids, new OkHttpCallBack<BaseResponce<String>>() {
            @Override
            public void onSuccess(BaseResponce<String> data) {
                CommToast.showToast(mContext, "保存成功");
            }

            @Override
            public void onFailure(BaseResponce<String> data) {
                CommLoading.dismissLoading();
                // The same generic network error is shown whatever the server returned.
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }
}
