/*
 * One article with category, content, cover, five counters and like, collect and share flags; it
 * is Serializable, and every field is a primitive or String.
 */
package com.android.whedu.bean;

import java.io.Serializable;

public class HomeNewsInfo implements Serializable {

    public int id;
    public int category_id;
    public String category_text;
    public String title;
    public String content;
    public String push_time;
    public String cover;
    public int read_count;
    public int likes_count;
    public int share_count;
    public int collect_count;
    public int comment_count;
    public boolean is_likes;
    public boolean is_collect;
    public boolean is_share;

}
