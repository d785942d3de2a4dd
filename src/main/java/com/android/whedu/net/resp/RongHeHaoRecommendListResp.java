/*
 * Parses a page of recommended accounts into list_rows, and keeps the grid's choices on those same
 * row objects through select, so the choice lives only as long as the parsed rows do.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

import java.util.List;

/**
 * One page of accounts recommended for following: data.has_next and data.list_rows.
 */
public class RongHeHaoRecommendListResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept as an int rather than a boolean; if the key is missing it reads as 0.
         */
        private int has_next;
        private List<ListRowsBean> list_rows;

        public int getHas_next() {
            return has_next;
        }

        public List<ListRowsBean> getList_rows() {
            return list_rows;
        }

        public static class ListRowsBean {
            /**
             * id, name and image have getters only; select is the single field meant to change
             * after parsing.
             */
            private int id;
            private String name;
            private String image;
            /** Chosen in the grid; not sent by the server. */
            private boolean select;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
