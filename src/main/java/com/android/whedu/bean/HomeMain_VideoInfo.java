/*
 * One video item with category, cover, url, five counters and three per-user flags; unlike
 * CommSourceInfo it is not Serializable, so it cannot go where Java serialization is required.
 */
package com.android.whedu.bean;

public class HomeMain_VideoInfo {

    public int id;
    public int category_id;
    public String category_text;
    public String title;
    public String push_time;
    public String cover;
    public String url;
    public int collect_count;
    public int likes_count;
    public int share_count;
    public int read_count;
    public int comment_count;
    public boolean is_likes;
    public boolean is_collect;
    public boolean is_share;
}
