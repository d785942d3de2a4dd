/*
 * Models a paged list reply: one DataBean carries paging counters and a list of ListRowsBean rows.
 * It has the same paging shape as MoreZhuanTiResp's DataBean, but the counters here are primitive
 * ints. An unset counter therefore reads as 0 instead of null, and reading it into an int cannot
 * throw. Every member only stores and returns a value.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

import java.util.List;

public class RongHeHaoListResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int curr_page;
        /**
         * has_next is an int with no boolean view, so callers compare it to a number themselves,
         * and 0 is also what an unset value reads as.
         */
        private int has_next;
        private int page_size;
        private int total_page;
        private int total_size;
        /**
         * May be null when never set. The setter keeps the caller's list reference instead of
         * copying it.
         */
        private List<ListRowsBean> list_rows;

        public int getCurr_page() {
            return curr_page;
        }


        public int getHas_next() {
            return has_next;
        }


        public int getPage_size() {
            return page_size;
        }


        public int getTotal_page() {
            return total_page;
        }


        public int getTotal_size() {
            return total_size;
        }


        public List<ListRowsBean> getList_rows() {
            return list_rows;
        }

        public void setCurr_page(int curr_page) {
            this.curr_page = curr_page;
        }

        public void setHas_next(int has_next) {
            this.has_next = has_next;
        }

        public void setPage_size(int page_size) {
            this.page_size = page_size;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public void setTotal_size(int total_size) {
            this.total_size = total_size;
        }

        public void setList_rows(List<ListRowsBean> list_rows) {
            this.list_rows = list_rows;
        }

        /**
         * Row type nested inside DataBean, so it is named RongHeHaoListResp.DataBean.ListRowsBean.
         * In MoreZhuanTiResp, by contrast, ListRowsBean sits directly in the response class.
         */
        public static class ListRowsBean {

            private String address;
            private String app_target_url;
            private String desc;
            /**
             * focus_id is the only Object-typed field in this row, so callers must check its
             * runtime type before casting it.
             */
            private Object focus_id;
            private String image;
            /**
             * is_subscribe and is_unread are int flags with no boolean accessor, and the setters
             * do not check their values.
             */
            private int is_subscribe;
            private int is_unread;
            private String name;
            private int order_num;
            /**
             * ronghehao_id is a plain int, so an unset id reads as 0.
             */
            private int ronghehao_id;
            private int sub_num;
            /**
             * type is a String here, unlike the int type of PagesBean and nextlistBean in
             * PageFeatureListResp.
             */
            private String type;

            public String getAddress() {
                return address;
            }


            public String getApp_target_url() {
                return app_target_url;
            }


            public String getDesc() {
                return desc;
            }


            public Object getFocus_id() {
                return focus_id;
            }


            public String getImage() {
                return image;
            }


            public int getIs_subscribe() {
                return is_subscribe;
            }


            public int getIs_unread() {
                return is_unread;
            }


            public String getName() {
                return name;
            }


            public int getOrder_num() {
                return order_num;
            }


            public int getRonghehao_id() {
                return ronghehao_id;
            }


            public int getSub_num() {
                return sub_num;
            }


            public String getType() {
                return type;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setApp_target_url(String app_target_url) {
                this.app_target_url = app_target_url;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setFocus_id(Object focus_id) {
                this.focus_id = focus_id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setIs_subscribe(int is_subscribe) {
                this.is_subscribe = is_subscribe;
            }

            public void setIs_unread(int is_unread) {
                this.is_unread = is_unread;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrder_num(int order_num) {
                this.order_num = order_num;
            }

            public void setRonghehao_id(int ronghehao_id) {
                this.ronghehao_id = ronghehao_id;
            }

            public void setSub_num(int sub_num) {
                this.sub_num = sub_num;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
