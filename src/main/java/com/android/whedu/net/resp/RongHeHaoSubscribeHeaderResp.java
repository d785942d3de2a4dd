/*
 * Lists one page of followed accounts; each row carries the account id, name, image, the app link
 * it opens and its subscribe flag, plus an imageResource the app sets itself. Name, subscribe flag
 * and imageResource have setters, so rows can be relabelled or toggled in memory without a new
 * request.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

import java.util.List;

/**
 * One page of the followed accounts: data.list_rows.
 */
public class RongHeHaoSubscribeHeaderResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListRowsBean> list_rows;

        public List<ListRowsBean> getList_rows() {
            return list_rows;
        }

        public static class ListRowsBean {
            /**
             * Named ronghehao_id rather than id, matching the key the server sends for the
             * followed account; 0 if the key is absent.
             */
            private int ronghehao_id;
            private String name;
            private String image;
            private String app_target_url;
            /**
             * Int flag; setIs_subscribe changes it on the row held in memory only.
             */
            private int is_subscribe;
            /** A local image in place of the account's own; not sent by the server. */
            private int imageResource;

            public int getRonghehao_id() {
                return ronghehao_id;
            }

            public String getName() {
                return name;
            }

            /**
             * The only setter among the server fields besides setIs_subscribe; image, link and id
             * stay as parsed.
             */
            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public String getApp_target_url() {
                return app_target_url;
            }

            public int getIs_subscribe() {
                return is_subscribe;
            }

            public void setIs_subscribe(int is_subscribe) {
                this.is_subscribe = is_subscribe;
            }

            public int getImageResource() {
                return imageResource;
            }

            public void setImageResource(int imageResource) {
                this.imageResource = imageResource;
            }
        }
    }
}
