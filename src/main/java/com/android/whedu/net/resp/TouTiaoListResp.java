/*
 * Parses one page of a section's news as a list of DataBean articles. Each article mixes its own
 * fields (ids, type, title, links, pictures, publish time in several forms, a stick flag, counts)
 * with beans borrowed from other responses: its video uses RongHeHaoSubscribeResp's VideoBean and
 * its info uses a bean nested in MenuPageResp, so those shapes are shared and a change there
 * changes parsing here. Every field has a getter and a setter, so articles can also be built or
 * edited in memory.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;
import java.util.List;

/**
 * News list of a section ({@code data} is the page of articles).
 */
public class TouTiaoListResp extends BaseResp {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id, type and infoid are three separate ints; a missing one reads as 0, which cannot be
         * told apart from a real 0.
         */
        private int id;
        private int type;
        private int infoid;
        private String title;
        private String app_target_url;
        /**
         * Shares RongHeHaoSubscribeResp's VideoBean, so only its video and thumb keys are read
         * from the video object; null when the article has none.
         */
        private RongHeHaoSubscribeResp.DataBean.ListRowsBean.VideoBean video;
        /**
         * images is one string and image_list a list; both are kept as received, with imagetype as
         * a string beside them, and nothing here ties one to another.
         */
        private String images;
        private String imagetype;
        /**
         * linkurl is a separate field from app_target_url; both are plain strings, and neither is
         * filled from the other.
         */
        private String linkurl;
        private String format_time;
        /**
         * publishtime is an int, while format_time and the Y, M and D parts are strings given by
         * the server; none is derived from another here, so setting one leaves the others as they
         * were.
         */
        private int publishtime;
        private String publishtime_Y;
        private String publishtime_M;
        private String publishtime_D;
        /**
         * Int flag, 0 when the key is absent; section_content_id below is likewise 0 when missing.
         */
        private int is_stick;
        private int section_content_id;
        private String name;
        /**
         * A list of image addresses; null, not empty, when the key is absent, so check before
         * iterating.
         */
        private List<String> image_list;
        private String tag;
        /**
         * Typed with MenuPageResp's nested InfoBean, so articles here and section entries there
         * parse their info object into the same class.
         */
        private MenuPageResp.DataBean.ObjectsBean.SectionListBean.InfoBean info;
        private String source;
        /**
         * An address string kept as given; null when the article carries none.
         */
        private String intelligent_synthesis_audio_url;
        /**
         * Uses the RonghehaoBean nested below, a different class from the account beans of like
         * name in RongHeHaoSubscribeResp and SmallLiveListResp; an object of one cannot be
         * assigned to the other.
         */
        private RonghehaoBean ronghehao;
        private int comment_num;
        private int like_num;
        /**
         * A third picture field beside images and image_list, with its own setter; nothing here
         * chooses between them.
         */
        private String thumb;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getInfoid() {
            return infoid;
        }

        public void setInfoid(int infoid) {
            this.infoid = infoid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getApp_target_url() {
            return app_target_url;
        }

        public void setApp_target_url(String app_target_url) {
            this.app_target_url = app_target_url;
        }

        public RongHeHaoSubscribeResp.DataBean.ListRowsBean.VideoBean getVideo() {
            return video;
        }

        public void setVideo(RongHeHaoSubscribeResp.DataBean.ListRowsBean.VideoBean video) {
            this.video = video;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getImagetype() {
            return imagetype;
        }

        public void setImagetype(String imagetype) {
            this.imagetype = imagetype;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }

        public String getFormat_time() {
            return format_time;
        }

        public void setFormat_time(String format_time) {
            this.format_time = format_time;
        }

        public int getPublishtime() {
            return publishtime;
        }

        public void setPublishtime(int publishtime) {
            this.publishtime = publishtime;
        }

        public String getPublishtime_Y() {
            return publishtime_Y;
        }

        public void setPublishtime_Y(String publishtime_Y) {
            this.publishtime_Y = publishtime_Y;
        }

        public String getPublishtime_M() {
            return publishtime_M;
        }

        public void setPublishtime_M(String publishtime_M) {
            this.publishtime_M = publishtime_M;
        }

        public String getPublishtime_D() {
            return publishtime_D;
        }

        public void setPublishtime_D(String publishtime_D) {
            this.publishtime_D = publishtime_D;
        }

        public int getIs_stick() {
            return is_stick;
        }

        public void setIs_stick(int is_stick) {
            this.is_stick = is_stick;
        }

        public int getSection_content_id() {
            return section_content_id;
        }

        public void setSection_content_id(int section_content_id) {
            this.section_content_id = section_content_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getImage_list() {
            return image_list;
        }

        public void setImage_list(List<String> image_list) {
            this.image_list = image_list;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public MenuPageResp.DataBean.ObjectsBean.SectionListBean.InfoBean getInfo() {
            return info;
        }

        public void setInfo(MenuPageResp.DataBean.ObjectsBean.SectionListBean.InfoBean info) {
            this.info = info;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getIntelligent_synthesis_audio_url() {
            return intelligent_synthesis_audio_url;
        }

        public void setIntelligent_synthesis_audio_url(String intelligent_synthesis_audio_url) {
            this.intelligent_synthesis_audio_url = intelligent_synthesis_audio_url;
        }

        public RonghehaoBean getRonghehao() {
            return ronghehao;
        }

        public void setRonghehao(RonghehaoBean ronghehao) {
            this.ronghehao = ronghehao;
        }

        public int getComment_num() {
            return comment_num;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        /**
         * The article's account as id, name and logo, all with setters; null when the reply has no
         * ronghehao object.
         */
        public static class RonghehaoBean {
            private int id;
            private String name;
            private String logo;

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

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
