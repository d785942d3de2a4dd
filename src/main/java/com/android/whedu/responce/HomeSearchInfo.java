package com.android.whedu.responce;

import com.android.whedu.bean.CommSourceInfo;
import com.android.whedu.bean.Home_ColumnInfo;

/**
 * Answer of /common/search: the matching articles and columns.
 */
public class HomeSearchInfo {
    public BaseListData<CommSourceInfo> article;
    public BaseListData<Home_ColumnInfo> category;
}
