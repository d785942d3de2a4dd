package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

/**
 * An uploaded file: its address, and for a video the address of its cover, its length in seconds
 * and its size in bytes (null when the server leaves them out).
 */
public class MultiUploadResp extends BaseResp {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;
        private String cover_url;
        private Long duration;
        private Long size;

        public String getUrl() {
            return url;
        }

        public String getCover_url() {
            return cover_url;
        }

        public Long getDuration() {
            return duration;
        }

        public Long getSize() {
            return size;
        }
    }
}
