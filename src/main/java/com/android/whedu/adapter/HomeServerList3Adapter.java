/*
 * Renders service entries from HomeServerListInfo as rows with a logo and a title, inflated from
 * item_home_server_list3. setData installs the list and redraws it. On a tap the optional
 * CommCallBack receives the entry, MyWebviewActivity is started with the entry's title and
 * link_url, and a click count for its id is posted through Api_Server_Manager.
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

public class HomeServerList3Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    CommCallBack callBack;

    public HomeServerList3Adapter(Context mContext, CommCallBack callBack) {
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
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_server_list3, null, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder mholder = (ContentViewHolder) holder;
        final HomeServerListInfo info = list.get(position);
        mholder.tv_title.setText(info.title);
        // The logo URL goes to GlideUtil together with ico_default_img_fang; this adapter reads
        // logo, whereas HomeServerList1Adapter reads icon from the same info type.
        GlideUtil.displayImage(mContext, info.logo, mholder.iv_img, R.drawable.ico_default_img_fang);

        mholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callBack) {
                    callBack.onResult(info);
                }
                // The callback runs before navigation, and the count request is sent only after
                // the web page has been started; every row takes this path.
                MyWebviewActivity.startActivity(mContext, info.title,  info.link_url);
                addserviceclickcount(info.id);
            }
        });
    }
    /**
     * Posts the service id and ignores the reply, since both OkHttpCallBack methods are empty.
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
        // A null list means zero rows, so nothing is bound before setData.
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
