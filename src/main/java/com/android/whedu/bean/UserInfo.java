/*
 * One user's account, profile and counters; it is Serializable, and its VerificationDTO is too, so
 * the whole object serializes.
 */
package com.android.whedu.bean;

import java.io.Serializable;

public class UserInfo implements Serializable {

    /**
     * Set to false explicitly, which is also the default; it sits beside the profile fields, so it
     * is serialized with them.
     */
    public boolean isNightMode = false;
    public Integer id;
    public String status;//帐号状态
    public String username;//用户名称
    public String nickname;//昵称
    public String url;//主页
    public String avatar;//头像
    public String mobile;
    public String token;
    /**
     * Kept apart from id; nothing here links the two.
     */
    public Integer userId;
    public Integer score;
    public VerificationDTO verification;
    public Integer likes_count;
    public Integer comment_count;
    public Integer collect_count;
    public Integer read_count;
    public int loginnum;

    /**
     * Static nested, so it needs no enclosing UserInfo and can be created on its own.
     */
    public static class VerificationDTO implements Serializable {
        public Integer email;
        public Integer mobile;
    }
}
