package com.android.whedu.responce;

/**
 * Answer of /user/activity: the page shown after a first login (empty for none).
 */
public class ActivityResponce {
    public String url;
}
