/*
 * One read-history item; most numeric fields are Integer and may be null.
 */
package com.android.whedu.bean;

import java.io.Serializable;

public class MineHistoryInfo implements Serializable {

    public Integer id;
    public Integer source;
    public String source_text;
    public String title;
    public Integer category_id;
    public String cover;
    public String created_at;
    public Integer read_count;
    /**
     * An int, so it starts at 0 and is never null.
     */
    public int isSelect;

    public String categoryText;
    public Integer likesCount;
    /**
     * Separate from category_id; nothing here keeps the two equal.
     */
    public Integer categoryId;
}
