/*
 * One liked item with source, detail id, title, cover and time; every number is a nullable
 * Integer.
 */
package com.android.whedu.bean;

import java.io.Serializable;

public class MineLikeInfo implements Serializable {

    public Integer id;
    public Integer source;
    public String source_text;
    public Integer detail_id;
    public String title;
    public String cover;
    public String created_at;
    public Integer likes_count;
}
