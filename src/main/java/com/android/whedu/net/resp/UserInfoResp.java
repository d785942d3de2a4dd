/*
 * Carries one user's profile as a response object: UserInfoResp extends BaseResp and adds a single
 * DataBean, and DataBean is a flat, mutable holder of profile fields with one getter and one
 * setter per field. Nothing is computed, checked or copied. Each getter returns the stored value
 * and each setter overwrites it, so a String or Object field that was never set reads as null and
 * a numeric one reads as 0. Only anchor_ronghehao_id has two accessor pairs, so a write through
 * either pair shows up in both.
 */
package com.android.whedu.net.resp;

import com.android.whedu.net.resp.base.BaseResp;

public class UserInfoResp extends BaseResp {
    /**
     * Null until setData is called or the object is filled by whatever builds it. getData hands it
     * back unchanged, so callers must check for null before reading profile fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * There is no explicit constructor. A fresh instance therefore has every String and Object
     * null and every int and long 0, and that state cannot be told apart from a payload that sent
     * 0.
     */
    public static class DataBean {
        /**
         * 详细地址
         */
        private String address;
        /**
         * 所在地
         */
        private String address_area;
        /**
         * 年龄段
         */
        private String age_group;
        /**
         * 签名
         */
        private String bio;
        /**
         * Uncommented String kept apart from parent_code. Nothing in this class relates the two,
         * so each is read and written on its own.
         */
        private String code;
        /**
         * 收藏
         */
        private int collect;
        /**
         * 创建时间
         */
        private long createtime;
        /**
         * 区/县
         */
        private String district;
        /**
         * 凭证有效期，秒
         */
        private int expires_in;
        /**
         * 凭证过期时间
         */
        private long expiretime;
        /**
         * Uncommented int with no rule attached here. Like the other ints, it reads 0 when never
         * set.
         */
        private int fenxiao_uid;
        /**
         * 是否关注
         */
        private int follow;
        /**
         * 性别
         */
        private int gender;
        /**
         * 历史阅读
         */
        private int history;
        /**
         * id and user_id are separate int fields with separate accessors. Nothing here copies one
         * into the other, and setId never touches user_id.
         */
        private int id;
        /**
         * 是否主播 1是，0否
         */
        private int is_anchor;
        /**
         * 手机号码
         */
        private String mobile;
        /**
         * 我的订阅
         */
        private int news;
        /**
         * 昵称
         */
        private String nickname;
        /**
         * 推荐码
         */
        private String parent_code;
        /**
         * 市
         */
        private String city;
        /**
         * 省
         */
        private String province;
        /**
         * 学历
         */
        private String qualification;
        /**
         * 绑定融合号ID
         */
        private int anchor_ronghehao_id;
        /**
         * 积分
         */
        private int score;

        /**
         * 生日
         */
        private Object birthday;
        /**
         * 用户唯一标识
         */
        private String token;
        private int user_id;
        /**
         * 头像
         */
        private String avatar;
        /**
         * 用户名
         */
        private String username;
        /**
         * 职业
         */
        private String work;

        public String getAddress() {
            return address;
        }

        public String getAddress_area() {
            return address_area;
        }

        public String getAge_group() {
            return age_group;
        }

        /**
         * Reads the same field as getRonghehao_id, so the two always return the same value.
         */
        public int getAnchor_ronghehao_id() {
            return anchor_ronghehao_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBio() {
            return bio;
        }

        /**
         * Returned as Object because the field accepts any type. Callers must check the runtime
         * type, for example with instanceof, before casting, and must expect null when it is
         * unset.
         */
        public Object getBirthday() {
            return birthday;
        }

        public String getCity() {
            return city;
        }

        public String getCode() {
            return code;
        }

        public int getCollect() {
            return collect;
        }

        /**
         * Stored as a long, unlike the int counters, so a large time value set here is not
         * truncated. This class enforces no unit.
         */
        public long getCreatetime() {
            return createtime;
        }

        public String getDistrict() {
            return district;
        }

        /**
         * A plain int that this class never compares with expiretime or createtime. Any expiry
         * check has to combine them outside it.
         */
        public int getExpires_in() {
            return expires_in;
        }

        public long getExpiretime() {
            return expiretime;
        }

        public int getFenxiao_uid() {
            return fenxiao_uid;
        }

        public int getFollow() {
            return follow;
        }

        public int getGender() {
            return gender;
        }

        public int getHistory() {
            return history;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns the raw int rather than a boolean, so any value outside the two documented on
         * the field passes through unchecked.
         */
        public int getIs_anchor() {
            return is_anchor;
        }

        public String getMobile() {
            return mobile;
        }

        public int getNews() {
            return news;
        }

        public String getNickname() {
            return nickname;
        }

        public String getParent_code() {
            return parent_code;
        }

        public String getProvince() {
            return province;
        }

        public String getQualification() {
            return qualification;
        }

        /**
         * Alias of getAnchor_ronghehao_id. It reads anchor_ronghehao_id, because this class has no
         * separate ronghehao_id field.
         */
        public int getRonghehao_id() {
            return anchor_ronghehao_id;
        }

        public int getScore() {
            return score;
        }

        public String getToken() {
            return token;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUsername() {
            return username;
        }

        public String getWork() {
            return work;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddress_area(String address_area) {
            this.address_area = address_area;
        }

        public void setAge_group(String age_group) {
            this.age_group = age_group;
        }

        /**
         * Writes the same field as setRonghehao_id, so whichever of the two runs last wins.
         */
        public void setAnchor_ronghehao_id(int anchor_ronghehao_id) {
            this.anchor_ronghehao_id = anchor_ronghehao_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBio(String bio) {
            this.bio = bio;
        }

        /**
         * Accepts any object, including null, with no conversion. The stored reference is exactly
         * what getBirthday returns.
         */
        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setExpires_in(int expires_in) {
            this.expires_in = expires_in;
        }

        public void setExpiretime(long expiretime) {
            this.expiretime = expiretime;
        }

        public void setFenxiao_uid(int fenxiao_uid) {
            this.fenxiao_uid = fenxiao_uid;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setHistory(int history) {
            this.history = history;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_anchor(int is_anchor) {
            this.is_anchor = is_anchor;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNews(int news) {
            this.news = news;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setParent_code(String parent_code) {
            this.parent_code = parent_code;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setQualification(String qualification) {
            this.qualification = qualification;
        }

        /**
         * Despite the parameter name, this stores into anchor_ronghehao_id. For example,
         * setAnchor_ronghehao_id(5) followed by setRonghehao_id(8) leaves both getters returning
         * 8.
         */
        public void setRonghehao_id(int ronghehao_id) {
            this.anchor_ronghehao_id = ronghehao_id;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setWork(String work) {
            this.work = work;
        }
    }
}
