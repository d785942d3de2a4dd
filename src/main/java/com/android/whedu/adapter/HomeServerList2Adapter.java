/*
 * Renders service entries from HomeServerListInfo as logo-only rows inflated from
 * item_home_server_list2. setData supplies the list and refreshes every row. Tapping a row
 * notifies the optional CommCallBack, starts MyWebviewActivity with the entry's title and
 * link_url, and then posts a click count for the entry's id through Api_Server_Manager.
 */
package com.android.whedu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.util.GlideUtil;
import com.android.whedu.R;
import com.android.whedu.bean.HomeServerListInfo;
import com.android.whedu.manager.Api_Server_Manager;
import com.android.whedu.ui.activity.MyWebviewActivity;

import java.util.List;

public class HomeServerList2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    CommCallBack callBack;

    public HomeServerList2Adapter(Context mContext, CommCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    List<HomeServerListInfo> list;

    public void setData(List<HomeServerListInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_server_list2, null, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder mholder = (ContentViewHolder) holder;
        final HomeServerListInfo info = list.get(position);
        // Binding loads only the logo; title and link_url are read from the captured info when the
        // row is tapped.
        GlideUtil.displayImage(mContext, info.logo, mholder.iv_img, -1);

        mholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callBack) {
                    callBack.onResult(info);
                }
                // Unlike HomeServerList1Adapter there is no type check here: every row opens the
                // web view and is counted.
                MyWebviewActivity.startActivity(mContext, info.title,  info.link_url);
                addserviceclickcount(info.id);
            }
        });
    }
    /**
     * Sends a request keyed by the service id without waiting on it; both callbacks are empty, so
     * the result never reaches the UI.
     */
    private void addserviceclickcount(int service_id) {
        Api_Server_Manager.addserviceclickcount(mContext, service_id, new OkHttpCallBack<BaseResponce<Object>>() {
            @Override
            public void onFailure(BaseResponce<Object> responce) {

            }

            @Override
            public void onSuccess(BaseResponce<Object> responce) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list has been set, which keeps onBindViewHolder from reading a null
        // list.
        return null == list ? 0 : list.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageView iv_img;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_img = itemView.findViewById(R.id.iv_img);
        }
    }
}
