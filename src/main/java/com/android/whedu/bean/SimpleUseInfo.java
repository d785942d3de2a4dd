/*
 * Has the same fields as HomeVideo_CommentsInfo.UserInfo, but it is top-level, so it needs no
 * enclosing instance.
 */
package com.android.whedu.bean;

public class SimpleUseInfo {

    public SimpleUseInfo() {
    }

    public int id;
    public String nickname;
    public String avatar;
    public String jointime_text;
    public String logintime_text;
    public String prevtime_text;
}
