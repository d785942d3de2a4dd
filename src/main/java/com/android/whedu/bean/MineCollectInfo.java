/*
 * One collected item; its numeric fields are Integer, so they may be null, and unboxing a null one
 * throws NullPointerException.
 */
package com.android.whedu.bean;

import java.io.Serializable;

public class MineCollectInfo implements Serializable {

    public Integer id;
    public Integer source;
    public String source_text;
    public Integer detail_id;
    public String title;
    public Integer category_id;
    public String category_text;
    public String cover;
    public String created_at;
    public Integer collect_count;
}
