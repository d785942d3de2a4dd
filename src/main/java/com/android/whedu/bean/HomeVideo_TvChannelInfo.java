/*
 * One channel with a title and a list of sources; source_count is stored on its own, and nothing
 * here ties it to source.size().
 */
package com.android.whedu.bean;

import java.util.List;

public class HomeVideo_TvChannelInfo {

    public int id;
    public String title;
    public int source_count;
    public List<SourceInfo> source;

    /**
     * Non-static inner class, so each instance needs an enclosing channel object.
     */
    public class SourceInfo {

        public int id;
        public String title;
        public int stream_status;
        public String stream_status_text;
        public String play_url;
    }
}
