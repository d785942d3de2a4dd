/*
 * Carries a list of DataBean records that repeat a subset of the fields of LiveListResp.DataBean,
 * again as private fields behind plain getter and setter pairs with no logic. Here id and views
 * are Strings rather than ints, and is_status is the only int field, so values copied from or
 * compared with LiveListResp.DataBean need conversion. The outer class extends BaseResp and keeps
 * the list reference it is given; DataBean is static and Serializable.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

import java.io.Serializable;
import java.util.List;

public class LiveWngLoulListResp extends BaseResp{

    /**
     * Null until setData runs. setData keeps the caller's list rather than a copy, so changes to
     * that list show through getData.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable with no declared serialVersionUID, so changing the field set changes the
     * JVM-derived value, and instances serialized earlier stop reading back.
     */
    public static class DataBean implements Serializable {

        private String play_url;
        private String starttime_str;
        private String label;
        private String status;
        /**
         * views is a String, so it can be null or non-numeric. Sorting by it as text puts "9"
         * after "10", because the character '9' compares greater than '1'.
         */
        private String views;
        private String thumb;
        private String name;
        private String pushurl;
        private String rtmpurl;
        private String m3u8url;
        private String flvurl;
        /**
         * id is a String, so equality checks need equals. An id of 5 from
         * LiveListResp.DataBean.getId must first become "5", for example through String.valueOf,
         * before it can match.
         */
        private String id;
        private String uuid;
        /**
         * This is the only primitive field, so it reads 0 when never set, while every other field
         * reads null.
         */
        private int is_status;
        private String app_target_url;
        private String app_more_content_url;
        private String adminName;

        public String getAdminName() {
            return adminName;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public String getApp_target_url() {
            return app_target_url;
        }

        public void setApp_target_url(String app_target_url) {
            this.app_target_url = app_target_url;
        }

        public String getApp_more_content_url() {
            return app_more_content_url;
        }

        public void setApp_more_content_url(String app_more_content_url) {
            this.app_more_content_url = app_more_content_url;
        }

        public int getIs_status() {
            return is_status;
        }

        public void setIs_status(int is_status) {
            this.is_status = is_status;
        }

        public String getPlay_url() {
            return play_url;
        }

        public void setPlay_url(String play_url) {
            this.play_url = play_url;
        }

        public String getStarttime_str() {
            return starttime_str;
        }

        public void setStarttime_str(String starttime_str) {
            this.starttime_str = starttime_str;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getViews() {
            return views;
        }

        public void setViews(String views) {
            this.views = views;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPushurl() {
            return pushurl;
        }

        public void setPushurl(String pushurl) {
            this.pushurl = pushurl;
        }

        public String getRtmpurl() {
            return rtmpurl;
        }

        public void setRtmpurl(String rtmpurl) {
            this.rtmpurl = rtmpurl;
        }

        public String getM3u8url() {
            return m3u8url;
        }

        public void setM3u8url(String m3u8url) {
            this.m3u8url = m3u8url;
        }

        public String getFlvurl() {
            return flvurl;
        }

        public void setFlvurl(String flvurl) {
            this.flvurl = flvurl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUuid() {
            return uuid;
        }

        /**
         * Like every setter here, this one stores the value without checks, so null values and
         * duplicate uuids across records are accepted.
         */
        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
