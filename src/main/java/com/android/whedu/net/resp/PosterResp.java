/*
 * Holds under data a poster image address and a share_url string, read through getters only; data
 * is null if the reply carries none.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

public class PosterResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String poster;
        private String share_url;

        public String getPoster() {
            return poster;
        }

        public String getShare_url() {
            return share_url;
        }
    }
}
