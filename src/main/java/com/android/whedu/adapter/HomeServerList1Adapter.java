/*
 * Shows service tiles from HomeServerListInfo entries, where an entry of type 1 acts as a "more"
 * tile. Binding uses a local icon for that tile and loads the remote icon for the rest. On a tap
 * the CommCallBack is told first. The type 1 tile then opens ServerMenuActivity, while any other
 * tile opens its link_url in MyWebviewActivity and reports a click count to the server through
 * Api_Server_Manager.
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
import com.android.whedu.ui.activity.ServerMenuActivity;

import java.util.List;

public class HomeServerList1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    CommCallBack callBack;

    public HomeServerList1Adapter(Context mContext, CommCallBack callBack) {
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
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_server_list1, null, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder mholder = (ContentViewHolder) holder;
        final HomeServerListInfo info = list.get(position);
        //type 1：更多
        if (1==info.type) {
            mholder.iv_img.setImageResource(R.drawable.ico_more);
        } else {
            GlideUtil.displayImage(mContext, info.icon, mholder.iv_img, R.drawable.ico_default_img_fang);
        }

        mholder.tv_title.setText(info.title);

        mholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callBack) {
                    callBack.onResult(info);
                }
                // Only regular tiles are counted: the count request is sent after the web page has
                // been started and does not wait for a reply.
                if (1==info.type) {
                    ServerMenuActivity.startActivity(mContext);
                } else {
                    MyWebviewActivity.startActivity(mContext, info.title, info.link_url);
                    addserviceclickcount(info.id);
                }
            }
        });
    }
    /**
     * Sends the tapped service id to the server; both callbacks are empty, so success and failure
     * alike leave the UI unchanged.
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
        // A null list gives zero tiles, which keeps onBindViewHolder from reading it before
        // setData.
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
