/*
 * Models a page of goods as three nested levels, so a caller reaches the rows through
 * getData().getData().getList(). Each row is one SKU with its id, name, price and image.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

import java.util.List;

/**
 * A page of the goods a video can be linked to: data.data.list.
 */
public class VideoGoodResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Outer data object. It carries only the page, which the JSON nests under a second "data" key.
     */
    public static class DataBean {
        private PageBean data;

        public PageBean getData() {
            return data;
        }
    }

    public static class PageBean {
        private List<listBean> list;

        public List<listBean> getList() {
            return list;
        }
    }

    public static class listBean {
        private String sku_id;
        private String goods_name;
        /**
         * The price is kept as the text that arrived, with no parsing to a number.
         */
        private String price;
        private String sku_image;

        public String getSku_id() {
            return sku_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }

        public String getSku_image() {
            return sku_image;
        }
    }
}
