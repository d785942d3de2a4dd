package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

import java.util.List;

/**
 * The entries of the 民生 popup, each with the page it opens.
 */
public class TrendsPageResp extends BaseResp {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String page_route;

        public String getName() {
            return name;
        }

        public String getPage_route() {
            return page_route;
        }
    }
}
