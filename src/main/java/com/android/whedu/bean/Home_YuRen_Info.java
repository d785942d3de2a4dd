/*
 * One entry with icon, title, ids, and type and source codes with text labels.
 */
package com.android.whedu.bean;

public class Home_YuRen_Info {

    public String icon;
    public int type;
    public String type_text;
    public int id;
    public int category_id;
    public int source;
    public String source_text;
    public String title;
}
