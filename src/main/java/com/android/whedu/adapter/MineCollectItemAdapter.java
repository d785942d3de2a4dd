package com.android.whedu.adapter;

import android.content.Context;

import com.android.baselibrary.interface_.CommCallBack;

/**
 * My collections: the items as content rows.
 */
public class MineCollectItemAdapter extends CommSourceInfoAdapter {

    public MineCollectItemAdapter(Context mContext, CommCallBack callBack) {
        super(mContext, callBack);
    }
}
