/*
 * Holds a response whose data carries a list of programListBean entries, each with ids, a name, a
 * play URL, formatted start and end times, an int state and a selection flag. Each accessor only
 * reads or writes its field, with no checks. DataBean and programListBean are Serializable, so
 * they can go through Java serialization as long as the list object stored in program_list is
 * serializable too.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

import java.io.Serializable;
import java.util.List;

public class LiveChannelListResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable, unlike the DataBean in HomeMainResp; its one field is a List, so serialization
     * works only if the list object actually stored is serializable.
     */
    public static class DataBean implements Serializable {
        private List<programListBean> program_list;

        public List<programListBean> getProgram_list() {
            return program_list;
        }

        public void setProgram_list(List<programListBean> program_list) {
            this.program_list = program_list;
        }
    }


    /**
     * A static nested class, so creating one needs no enclosing LiveChannelListResp instance,
     * as in new LiveChannelListResp.programListBean().
     */
    public static class programListBean implements Serializable {
        private String end_time_format;
        /**
         * A String id, while the ids in HomeMainResp are ints.
         */
        private String id;
        private String media_channel_id;
        private String name;
        private String play_url;
        private String start_time_format;
        /**
         * Starts at 0, as the int default would, and stays 0 unless setState is called.
         */
        private int state = 0;
        /**
         * Public, so it can be written directly as well as through setChoose; both change the same
         * field, which starts false.
         */
        public boolean isChoose;

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public String getEnd_time_format() {
            return end_time_format;
        }

        public String getId() {
            return id;
        }

        public String getMedia_channel_id() {
            return media_channel_id;
        }

        public String getName() {
            return name;
        }

        public String getPlay_url() {
            return play_url;
        }

        public String getStart_time_format() {
            return start_time_format;
        }

        public int getState() {
            return state;
        }

        public void setEnd_time_format(String end_time_format) {
            this.end_time_format = end_time_format;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMedia_channel_id(String media_channel_id) {
            this.media_channel_id = media_channel_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlay_url(String play_url) {
            this.play_url = play_url;
        }

        public void setStart_time_format(String start_time_format) {
            this.start_time_format = start_time_format;
        }

        public void setState(int state) {
            this.state = state;
        }

    }
}
