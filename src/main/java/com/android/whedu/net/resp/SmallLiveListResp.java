/*
 * Parses a page of short videos: data.list_rows holds listRowsBean entries, each tying a video to
 * its publishing account and to the viewer's like, collect and follow flags and counts. The row
 * and its two nested beans are static classes implementing Serializable, so a whole row can travel
 * in an Intent; the DataBean wrapper does not and stays with the response. Setters on most fields
 * let a screen update flags and counts on the row after the user acts.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

import java.io.Serializable;
import java.util.List;

public class SmallLiveListResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The rows of one page; null, not empty, if the reply has no list_rows.
         */
        private List<listRowsBean> list_rows;

        public List<listRowsBean> getList_rows() {
            return list_rows;
        }
    }

    /** A short video of the feed; the screens hand it on in an Intent ("_bean"). */
    public static class listRowsBean implements Serializable {
        /**
         * Kept as a string, unlike the int ids elsewhere in this bean, so it is passed on in the
         * form the server sent.
         */
        private String info_id;
        /**
         * The publishing account's id, kept on the row itself; the ronghehao object below has no
         * id field of its own.
         */
        private int ronghehao_id;
        private String title;
        /**
         * thumb and thumbnail have no setters, so they stay as parsed while the flags and counts
         * change.
         */
        private String thumb;
        private String thumbnail;
        private int is_like;
        private int is_collect;
        /**
         * The row's own follow flag; ronghehaoBean carries a separate is_focus for the account,
         * and nothing here keeps the two in step, so a change made through one setter does not
         * show in the other.
         */
        private int is_focus;
        /**
         * The four counters are plain ints with setters; a screen that changes a flag has to
         * adjust the matching count itself, e.g. setIs_like(1) on a row with like_num 5 leaves
         * like_num at 5.
         */
        private int like_num;
        private int comment_num;
        private int collect_num;
        private int read_num;
        /**
         * Its type is Serializable too, which the row needs: a non-serializable, non-transient
         * field would make writing the row into an Intent fail.
         */
        private ronghehaoBean ronghehao;
        /**
         * Null when the reply has no video object, so check before calling getVideo on it.
         */
        private videoBean video;

        public String getInfo_id() {
            return info_id;
        }

        public void setInfo_id(String info_id) {
            this.info_id = info_id;
        }

        public int getRonghehao_id() {
            return ronghehao_id;
        }

        public void setRonghehao_id(int ronghehao_id) {
            this.ronghehao_id = ronghehao_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public int getIs_focus() {
            return is_focus;
        }

        public void setIs_focus(int is_focus) {
            this.is_focus = is_focus;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public int getComment_num() {
            return comment_num;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public int getCollect_num() {
            return collect_num;
        }

        public void setCollect_num(int collect_num) {
            this.collect_num = collect_num;
        }

        public int getRead_num() {
            return read_num;
        }

        public void setRead_num(int read_num) {
            this.read_num = read_num;
        }

        public ronghehaoBean getRonghehao() {
            return ronghehao;
        }

        public void setRonghehao(ronghehaoBean ronghehao) {
            this.ronghehao = ronghehao;
        }

        public videoBean getVideo() {
            return video;
        }

        public void setVideo(videoBean video) {
            this.video = video;
        }
    }

    /**
     * The publishing account: name, image, desc and its own follow flag, all settable, and
     * serialized along with the row.
     */
    public static class ronghehaoBean implements Serializable {
        private String name;
        private String image;
        private String desc;
        private int is_focus;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getIs_focus() {
            return is_focus;
        }

        public void setIs_focus(int is_focus) {
            this.is_focus = is_focus;
        }
    }

    /**
     * Wraps just the video address, settable like the other fields.
     */
    public static class videoBean implements Serializable {
        private String video;

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }
}
