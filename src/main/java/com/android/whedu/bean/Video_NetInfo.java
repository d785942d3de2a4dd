/*
 * One live event with status codes, counts, viewing and push addresses, time strings and a list of
 * sources.
 */
package com.android.whedu.bean;

import java.util.List;

public class Video_NetInfo {

    public int id;
    public int status;
    public String status_text;
    public String title;
    public String cover;
    public String content;
    public int read_count;
    public int online_count;
    public int source_status;
    public String url;
    public String push_url;
    public String thumbnail;
    public String appointment_time;
    public String begin_time;
    public String end_time;
    /**
     * Each element is the inner SourceInfo below, a distinct type from
     * HomeVideo_TvChannelInfo.SourceInfo even though both declare the same fields, so a list of
     * one cannot be assigned to the other.
     */
    public List<SourceInfo> source;

    /**
     * Non-static inner class: instances need an enclosing Video_NetInfo.
     */
    public class SourceInfo {

        public int id;
        public String title;
        public int stream_status;
        public String stream_status_text;
        public String play_url;
    }
}
