package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

import java.util.List;

/**
 * The functions of the user's own page: each a name and the page it opens.
 */
public class UserPageResp extends BaseResp {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String url;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
