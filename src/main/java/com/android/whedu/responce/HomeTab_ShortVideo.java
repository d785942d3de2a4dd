package com.android.whedu.responce;

import com.android.whedu.bean.CommSourceInfo;

import java.util.List;

/**
 * One short-video group of the short-video tab, with its videos.
 */
public class HomeTab_ShortVideo {
    public int id;
    public String title;
    public List<CommSourceInfo> data;
}
