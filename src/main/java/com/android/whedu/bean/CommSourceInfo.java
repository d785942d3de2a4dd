/*
 * Holds one content item as public fields with no logic: ids, text, media addresses, five counters
 * and three per-user flags; every field is a primitive or String, so Java serialization covers it
 * whole.
 */
package com.android.whedu.bean;

import java.io.Serializable;

public class CommSourceInfo implements Serializable {

    public int id;
    public int detail_id;
    public int mod;
    public int category_id;
    public String category_text;
    public int source;
    public String text_source;
    public String title;

    public String intro;
    public String cover;
    public String thumbnail;
    public String content;
    public String url;
    public String link_url;
    public String push_time;
    public String created_at;

    public int read_count;
    public int likes_count;
    public int share_count;
    public int collect_count;
    public int comment_count;

    public boolean is_likes;
    public boolean is_collect;
    public boolean is_share;
    /**
     * An int, not a boolean, so it starts at 0 and is tested as a number.
     */
    public int isSelect;
}
