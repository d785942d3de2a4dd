/*
 * One recording with a string id, name, url, string times and a long duration.
 */
package com.android.whedu.bean;

public class HomeVideo_Tv_RecordInfo {

    public String id;
    public String name;
    public String url;
    public String begin_time;
    public String end_time;
    public long duration;
}
