/*
 * Holds one short-video row: listRowsBean keeps the viewer's like and collect flags, and infoBean
 * keeps the video's details, reusing the ronghehao and video types of SmallLiveListResp. Values go
 * in through camelCase setters and come out through underscore getters, so getIs_like returns what
 * setIsLike stored. Nothing checks or converts a value on the way through.
 */
package com.android.whedu.data.bean;

import com.android.whedu.net.resp.SmallLiveListResp;

/**
 * A short video of the section list as LiveListPresenter reads it from the server's reply.
 */
public class intentSmallLiveBean {

    /**
     * Both flags stay 0, and info stays null, until their setters run.
     */
    public static class listRowsBean {
        private int isLike;
        private int isCollect;
        /**
         * Null until setInfo is called; getInfo returns it unchanged.
         */
        private infoBean info;

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public void setInfo(infoBean info) {
            this.info = info;
        }

        public int getIs_like() {
            return isLike;
        }

        public int getIs_collect() {
            return isCollect;
        }

        public infoBean getInfo() {
            return info;
        }
    }

    /**
     * Details of one short video. Any counter whose setter is never called reads as 0, and any
     * object reference reads as null.
     */
    public static class infoBean {
        private String id;
        private String title;
        private String imageType;
        private int readNum;
        private int likeNum;
        private int collectNum;
        private int commentNum;
        private int ronghehaoId;
        private SmallLiveListResp.ronghehaoBean ronghehao;
        private SmallLiveListResp.videoBean video;

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImageType(String imageType) {
            this.imageType = imageType;
        }

        public void setReadNum(int readNum) {
            this.readNum = readNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setRonghehaoId(int ronghehaoId) {
            this.ronghehaoId = ronghehaoId;
        }

        public void setRonghehao(SmallLiveListResp.ronghehaoBean ronghehao) {
            this.ronghehao = ronghehao;
        }

        public void setVideo(SmallLiveListResp.videoBean video) {
            this.video = video;
        }

        /** The info id (the reply's "id"). */
        public String getInfo_id() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getRead_num() {
            return readNum;
        }

        public int getLike_num() {
            return likeNum;
        }

        public int getCollect_num() {
            return collectNum;
        }

        public int getComment_num() {
            return commentNum;
        }

        /**
         * Returns the int given to setRonghehaoId. It is stored apart from the ronghehao object,
         * and nothing here makes the two agree.
         */
        public int getRonghehao_id() {
            return ronghehaoId;
        }

        public SmallLiveListResp.ronghehaoBean getRonghehao() {
            return ronghehao;
        }

        public SmallLiveListResp.videoBean getVideo() {
            return video;
        }
    }
}
