package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

import java.util.List;

/**
 * The streets and towns to choose from: id and name of each.
 */
public class DistrictResp extends BaseResp {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
