/*
 * Describes one column: its tab and nav placement, show_title and show_logo switches, and type,
 * source, mould and rule codes. Each of these codes except type is paired with a _text label, and
 * the column's items sit in data.
 */
package com.android.whedu.bean;

import com.android.whedu.responce.BaseListData;

public class Home_ColumnInfo {

    public int id;
    public int tab_id;
    public String tab_text;
    public int nav_id;
    public String nav_text;
    public int category_id;
    public String title;
    public String logo;
    public int show_title;
    public String show_title_text;
    public int show_logo;
    public String show_logo_text;
    public int type;
    public int source;
    public String source_text;
    public int mould;
    public String mould_text;
    public int rule;
    public String rule_text;
    public int count;
    /**
     * Wraps the inner ColumnDataInfo items in BaseListData from the responce package.
     */
    public BaseListData<ColumnDataInfo> data;

    /**
     * Non-static inner class: instances need an enclosing Home_ColumnInfo, and each item carries
     * its own source and link fields.
     */
    public class ColumnDataInfo {

        public int id;
        public String title;
        public int type;
        public int source_type;
        public String source_type_text;
        public int detail_id;
        public int source;
        public String text_source;
        public int mod;
        public String cover;
        public String icon;
        public String link_url;
        public String push_time;

    }

}
