/*
 * Holds a single DataBean whose date list carries per-day entries. Each entry is a dateBean with
 * active, date, day and timestamp values plus an isChoose flag. All access goes through plain
 * getters and setters with no checks.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

import java.io.Serializable;
import java.util.List;

public class LiveTimeListResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * A List of dateBean objects, which is distinct from the String date field inside each
         * dateBean. It stays null until setDate runs.
         */
        private List<dateBean> date;
        private String media_channel_id;

        public List<dateBean> getDate() {
            return date;
        }

        public void setDate(List<dateBean> date) {
            this.date = date;
        }

        public String getMedia_channel_id() {
            return media_channel_id;
        }

        public void setMedia_channel_id(String media_channel_id) {
            this.media_channel_id = media_channel_id;
        }
    }

    /**
     * Declared static and Serializable, so a dateBean holds no reference to an enclosing
     * LiveTimeListResp and can be serialized together with its DataBean.
     */
    public static class dateBean implements Serializable {
        private int active;
        private String date;
        private String day;
        /**
         * timestamp is a String, so any arithmetic or numeric ordering on it needs parsing first.
         */
        private String timestamp;
        /**
         * This field is public, so code can set it directly as well as through setChoose. Both
         * write the same field, which defaults to false, and isChoose() reads it back.
         */
        public boolean isChoose;

        public int getActive() {
            return active;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }
    }

}
