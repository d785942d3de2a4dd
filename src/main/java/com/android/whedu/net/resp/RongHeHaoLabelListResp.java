/*
 * One DataBean serves two kinds of reply: a label list fills data.list with id and name pairs,
 * while a label's accounts fill data.list_rows; whichever key the reply lacks stays null.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;
import java.util.List;

/**
 * Labels of the RongHeHao accounts ({@code data.list}) or the accounts of one label ({@code data.list_rows}).
 */
public class RongHeHaoLabelListResp extends BaseResp {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Labels as id and name; null in a reply that lists a label's accounts instead.
         */
        private List<ListRowsBean> list;
        /**
         * Typed with RongHeHaoListResp's row class, so account rows parse the same way here as in
         * the plain account list, and a change to that class changes this one.
         */
        private List<RongHeHaoListResp.DataBean.ListRowsBean> list_rows;

        public List<ListRowsBean> getList() {
            return list;
        }

        public void setList(List<ListRowsBean> list) {
            this.list = list;
        }

        public List<RongHeHaoListResp.DataBean.ListRowsBean> getList_rows() {
            return list_rows;
        }

        public void setList_rows(List<RongHeHaoListResp.DataBean.ListRowsBean> list_rows) {
            this.list_rows = list_rows;
        }

        public static class ListRowsBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
