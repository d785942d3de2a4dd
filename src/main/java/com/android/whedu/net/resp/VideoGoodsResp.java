/*
 * Carries a list of item entries as a response object: VideoGoodsResp extends BaseResp and holds a
 * List of DataBean, each a plain holder of show_name, price, sku_image and h5_url strings reached
 * through accessors.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

import java.util.List;

public class VideoGoodsResp extends BaseResp {

    /**
     * A list rather than a single bean. It is null until set, and getData returns the stored
     * reference, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String show_name;
        /**
         * price is a String, so any arithmetic on it needs parsing first.
         */
        private String price;
        private String sku_image;
        private String h5_url;

        public String getShow_name() {
            return show_name;
        }

        public void setShow_name(String show_name) {
            this.show_name = show_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSku_image() {
            return sku_image;
        }

        public void setSku_image(String sku_image) {
            this.sku_image = sku_image;
        }

        public String getH5_url() {
            return h5_url;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }
    }
}
