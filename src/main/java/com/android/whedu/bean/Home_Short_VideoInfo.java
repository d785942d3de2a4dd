/*
 * One short video with cover, url, five counters and per-user flags; unlike HomeMain_VideoInfo it
 * has no category fields.
 */
package com.android.whedu.bean;

public class Home_Short_VideoInfo {

    public int id;
    public String title;
    public String cover;
    public String url;
    public String push_time;
    public int collect_count;
    public int likes_count;
    public int share_count;
    public int read_count;
    public int comment_count;
    public boolean is_likes;
    public boolean is_collect;
    public boolean is_share;

}
