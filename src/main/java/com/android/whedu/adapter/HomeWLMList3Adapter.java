package com.android.whedu.adapter;

import android.content.Context;

import com.android.baselibrary.interface_.CommCallBack;

/**
 * The third alliance list: links in a grid, drawn as the first list's.
 */
public class HomeWLMList3Adapter extends HomeWLMList1Adapter {

    public HomeWLMList3Adapter(Context mContext, CommCallBack callBack) {
        super(mContext, callBack);
    }
}
