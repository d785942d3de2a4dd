/*
 * One stored room message whose author is a SimpleUseInfo, with an int user_id beside it.
 */
package com.android.whedu.bean;

public class Video_Net_Room_MsgInfo1 {

    public int id;
    public int user_id;
    public SimpleUseInfo user;
    public String content;
    public String comment_time;
    public int type;
    public int status;
}
