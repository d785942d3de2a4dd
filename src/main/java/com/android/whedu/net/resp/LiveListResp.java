/*
 * Holds a list of records, each a flat set of private fields that are read and written only
 * through public getter and setter pairs with no checks or logic of their own. LiveListResp
 * extends BaseResp and adds a single data list of its nested DataBean records. DataBean is static,
 * so it needs no enclosing LiveListResp instance, and it is Serializable. No method calls another,
 * so no call order is required and no state is shared between records; whatever fills a DataBean
 * sets its fields one by one, and any field left unset keeps its Java default.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

import java.io.Serializable;
import java.util.List;

public class LiveListResp extends BaseResp {

    /**
     * The list reference is kept exactly as given and stays null until setData runs, so callers of
     * getData must handle null as well as an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list itself, not a copy: later adds or removes on that list are seen
     * through getData, and changes made through getData reach the caller's list.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable with no declared serialVersionUID, so the JVM derives one from the class
     * structure. Adding, removing or retyping any field changes that value, and DataBean instances
     * serialized earlier then fail to read back with InvalidClassException.
     */
    public static class DataBean implements Serializable {

        /**
         * The primitive int fields, such as id, views and the many flag-like ints, read 0 when
         * never set, so a 0 cannot be told apart from a missing value. The String and Object
         * fields read null instead.
         */
        private int id;
        private String bulletin_title;
        private String chatr_title;
        private String description;
        private String label;
        /**
         * The time fields are long, unlike the int fields, so values above 2147483647 fit. This
         * class fixes no unit or epoch for them and never converts them.
         */
        private long deletetime;
        /**
         * ad, ad1, adUrl and streamer are typed Object, so their getters return them uncast and
         * callers must check the runtime type before casting. Java serialization of a DataBean
         * succeeds only when each of these fields holds null or a Serializable value; otherwise
         * writeObject throws NotSerializableException.
         */
        private Object ad;
        private Object ad1;
        private Object adUrl;
        private long updatetime;
        /**
         * status is a String, while is_status, check_status and the other flags are int, so
         * comparing status by content needs equals rather than ==.
         */
        private String status;
        private int views;
        private String thumb;
        private int createdby;
        private String name;
        /**
         * play_url, pushurl, rtmpurl, m3u8url, flvurl, linkurl and pullurl are separate String
         * fields with no link between them: setting one leaves the others unchanged, and any of
         * them may be null.
         */
        private String play_url;
        private String pushurl;
        private String rtmpurl;
        private String m3u8url;
        private String flvurl;
        private int class_id;
        private int is_status;
        private int pushing;
        /**
         * pushing_time is an int, unlike the long time fields, so it tops out at 2147483647.
         */
        private int pushing_time;
        private String uuid;
        private String zdyname;
        private String zdycontent;
        private int dmstatus;
        private String app_target_url;
        private String app_more_content_url;
        private int ronghehao_id;
        private int jsstatus;
        private int dmkg;
        private int streamType;
        private String linkurl;
        private Object streamer;
        private int commentstatus;
        private int is_end;
        private int is_huikan;
        private String keyword;
        private int check_status;
        private String adminName;
        private int hkstatus;
        private int hkstatusKey;
        private int hkstatusShow;
        private String link_expire;
        private int zdystatus;
        private int tpstatus;
        private int twstatus;
        private int commentcheck;
        private String sequence;
        /**
         * starttime_str and starttime are stored independently. setStarttime does not update
         * starttime_str, and setStarttime_str does not update starttime, so the two disagree if
         * only one of them is set.
         */
        private String starttime_str;
        private String adminAvatar;
        private long starttime;
        private long endtime;
        private String sub_title;
        private long createtime;
        private int isShow;
        private String task_id;
        private String task_list_id;
        private String graphic_title;
        private int likes;
        private String meeting_description;
        private String pullurl;

        /**
         * The accessors for createtime through pullurl come before the rest, which follow field
         * order. The order has no effect, because every getter only returns its field and every
         * setter only assigns it.
         */
        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getTask_list_id() {
            return task_list_id;
        }

        public void setTask_list_id(String task_list_id) {
            this.task_list_id = task_list_id;
        }

        public String getGraphic_title() {
            return graphic_title;
        }

        public void setGraphic_title(String graphic_title) {
            this.graphic_title = graphic_title;
        }

        public int getLikes() {
            return likes;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public String getMeeting_description() {
            return meeting_description;
        }

        public void setMeeting_description(String meeting_description) {
            this.meeting_description = meeting_description;
        }

        public String getPullurl() {
            return pullurl;
        }

        public void setPullurl(String pullurl) {
            this.pullurl = pullurl;
        }

        /**
         * id is an int here but a String in LiveWngLoulListResp.DataBean, so moving an id between
         * the two record types needs an explicit conversion, for example String.valueOf(5) giving
         * "5".
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBulletin_title() {
            return bulletin_title;
        }

        public void setBulletin_title(String bulletin_title) {
            this.bulletin_title = bulletin_title;
        }

        public String getChatr_title() {
            return chatr_title;
        }

        public void setChatr_title(String chatr_title) {
            this.chatr_title = chatr_title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public long getDeletetime() {
            return deletetime;
        }

        public void setDeletetime(long deletetime) {
            this.deletetime = deletetime;
        }

        public Object getAd() {
            return ad;
        }

        public void setAd(Object ad) {
            this.ad = ad;
        }

        public Object getAd1() {
            return ad1;
        }

        public void setAd1(Object ad1) {
            this.ad1 = ad1;
        }

        public Object getAdUrl() {
            return adUrl;
        }

        public void setAdUrl(Object adUrl) {
            this.adUrl = adUrl;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * views is an int here but a String in LiveWngLoulListResp.DataBean, so the same count
         * read from the two types needs conversion before the values can be compared or summed.
         */
        public int getViews() {
            return views;
        }

        public void setViews(int views) {
            this.views = views;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public int getCreatedby() {
            return createdby;
        }

        public void setCreatedby(int createdby) {
            this.createdby = createdby;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPlay_url() {
            return play_url;
        }

        public void setPlay_url(String play_url) {
            this.play_url = play_url;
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

        public int getClass_id() {
            return class_id;
        }

        public void setClass_id(int class_id) {
            this.class_id = class_id;
        }

        public int getIs_status() {
            return is_status;
        }

        public void setIs_status(int is_status) {
            this.is_status = is_status;
        }

        public int getPushing() {
            return pushing;
        }

        public void setPushing(int pushing) {
            this.pushing = pushing;
        }

        public int getPushing_time() {
            return pushing_time;
        }

        public void setPushing_time(int pushing_time) {
            this.pushing_time = pushing_time;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getZdyname() {
            return zdyname;
        }

        public void setZdyname(String zdyname) {
            this.zdyname = zdyname;
        }

        public String getZdycontent() {
            return zdycontent;
        }

        public void setZdycontent(String zdycontent) {
            this.zdycontent = zdycontent;
        }

        public int getDmstatus() {
            return dmstatus;
        }

        public void setDmstatus(int dmstatus) {
            this.dmstatus = dmstatus;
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

        public int getRonghehao_id() {
            return ronghehao_id;
        }

        public void setRonghehao_id(int ronghehao_id) {
            this.ronghehao_id = ronghehao_id;
        }

        public int getJsstatus() {
            return jsstatus;
        }

        public void setJsstatus(int jsstatus) {
            this.jsstatus = jsstatus;
        }

        public int getDmkg() {
            return dmkg;
        }

        public void setDmkg(int dmkg) {
            this.dmkg = dmkg;
        }

        public int getStreamType() {
            return streamType;
        }

        public void setStreamType(int streamType) {
            this.streamType = streamType;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }

        /**
         * Returns the stored Object untouched; a caller that casts it to a concrete type without
         * checking gets a ClassCastException if it holds something else.
         */
        public Object getStreamer() {
            return streamer;
        }

        public void setStreamer(Object streamer) {
            this.streamer = streamer;
        }

        public int getCommentstatus() {
            return commentstatus;
        }

        public void setCommentstatus(int commentstatus) {
            this.commentstatus = commentstatus;
        }

        public int getIs_end() {
            return is_end;
        }

        public void setIs_end(int is_end) {
            this.is_end = is_end;
        }

        public int getIs_huikan() {
            return is_huikan;
        }

        public void setIs_huikan(int is_huikan) {
            this.is_huikan = is_huikan;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public int getCheck_status() {
            return check_status;
        }

        public void setCheck_status(int check_status) {
            this.check_status = check_status;
        }

        public String getAdminName() {
            return adminName;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public int getHkstatus() {
            return hkstatus;
        }

        public void setHkstatus(int hkstatus) {
            this.hkstatus = hkstatus;
        }

        public int getHkstatusKey() {
            return hkstatusKey;
        }

        public void setHkstatusKey(int hkstatusKey) {
            this.hkstatusKey = hkstatusKey;
        }

        public int getHkstatusShow() {
            return hkstatusShow;
        }

        public void setHkstatusShow(int hkstatusShow) {
            this.hkstatusShow = hkstatusShow;
        }

        public String getLink_expire() {
            return link_expire;
        }

        public void setLink_expire(String link_expire) {
            this.link_expire = link_expire;
        }

        public int getZdystatus() {
            return zdystatus;
        }

        public void setZdystatus(int zdystatus) {
            this.zdystatus = zdystatus;
        }

        public int getTpstatus() {
            return tpstatus;
        }

        public void setTpstatus(int tpstatus) {
            this.tpstatus = tpstatus;
        }

        public int getTwstatus() {
            return twstatus;
        }

        public void setTwstatus(int twstatus) {
            this.twstatus = twstatus;
        }

        public int getCommentcheck() {
            return commentcheck;
        }

        public void setCommentcheck(int commentcheck) {
            this.commentcheck = commentcheck;
        }

        public String getSequence() {
            return sequence;
        }

        public void setSequence(String sequence) {
            this.sequence = sequence;
        }

        public String getStarttime_str() {
            return starttime_str;
        }

        public void setStarttime_str(String starttime_str) {
            this.starttime_str = starttime_str;
        }

        public String getAdminAvatar() {
            return adminAvatar;
        }

        public void setAdminAvatar(String adminAvatar) {
            this.adminAvatar = adminAvatar;
        }

        public long getStarttime() {
            return starttime;
        }

        public void setStarttime(long starttime) {
            this.starttime = starttime;
        }

        public long getEndtime() {
            return endtime;
        }

        public void setEndtime(long endtime) {
            this.endtime = endtime;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            // Like every setter in DataBean, this one accepts null or any value without checks, so
            // passing null here makes getSub_title return null.
            this.sub_title = sub_title;
        }
    }

}
