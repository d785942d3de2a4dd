/*
 * Holds a list of activity entries under data, each a title, a poster picture address and a url,
 * read through getters only; getData returns null if the reply had no data.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

import java.util.List;

public class ActivityListResp extends BaseResp {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String poster;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getPoster() {
            return poster;
        }

        public String getUrl() {
            return url;
        }
    }
}
