package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

/**
 * An uploaded file: its address, and for a video the address of its cover.
 */
public class MultiUploadResp extends BaseResp {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;
        private String cover_url;
        private long duration;
        private long size;

        public String getUrl() {
            return url;
        }

        public String getCover_url() {
            return cover_url;
        }
    }
}
