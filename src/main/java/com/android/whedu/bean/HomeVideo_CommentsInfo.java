/*
 * One comment with author id, author details, text, status and time.
 */
package com.android.whedu.bean;

public class HomeVideo_CommentsInfo {

    public int id;
    public int user_id;
    /**
     * UserInfo here means the nested class below, not bean.UserInfo.
     */
    public UserInfo user;
    public String content;
    public int status;
    public String comment_time;

    /**
     * Non-static, so a new instance needs an enclosing HomeVideo_CommentsInfo.
     */
    public class UserInfo {

        public int id;
        public String nickname;
        public String avatar;
        public String jointime_text;
        public String logintime_text;
        public String prevtime_text;
    }
}
