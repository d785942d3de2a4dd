package com.android.whedu.responce;

import java.util.List;

/**
 * One group of a link-list tab, with its links.
 */
public class HomeTab_GaoXiaoInfo {
    public int id;
    public String title;
    public List<Data> data;

    public static class Data {
        public String title;
        public String link_url;
        public String tags;
    }
}
