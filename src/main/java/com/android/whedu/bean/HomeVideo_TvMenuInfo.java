/*
 * One timed entry: string begin and end times, plus a numeric play status and its label.
 */
package com.android.whedu.bean;

public class HomeVideo_TvMenuInfo {

    public int id;
    public String title;
    public String begin_time;
    public String end_time;
    public int play_status;
    public String play_status_text;
}
