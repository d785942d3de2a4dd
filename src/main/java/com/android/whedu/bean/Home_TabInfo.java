/*
 * One tab with nav id, int type, title and int page_code.
 */
package com.android.whedu.bean;

public class Home_TabInfo {

    public int id;
    public int nav_id;
    public int type;
    public String title;
    public int page_code;
}
