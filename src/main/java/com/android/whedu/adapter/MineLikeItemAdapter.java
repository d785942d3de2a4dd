package com.android.whedu.adapter;

import android.content.Context;

import com.android.baselibrary.interface_.CommCallBack;

/**
 * My likes: the items as content rows.
 */
public class MineLikeItemAdapter extends CommSourceInfoAdapter {

    public MineLikeItemAdapter(Context mContext, CommCallBack callBack) {
        super(mContext, callBack);
    }
}
