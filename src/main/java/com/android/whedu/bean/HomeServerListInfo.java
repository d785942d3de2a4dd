/*
 * One service entry with icon, logo, link and title, and int type, categoryId and weigh; nothing
 * here sorts by weigh.
 */
package com.android.whedu.bean;

import java.io.Serializable;

public class HomeServerListInfo implements Serializable {

    public int id;
    public String icon;
    public int type;
    public int categoryId;
    public String title;
    public String link_url;
    public String logo;
    public int weigh;
}
