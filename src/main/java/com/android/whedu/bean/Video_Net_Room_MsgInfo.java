/*
 * One room message whose int type is compared with the three static codes; userId is a String
 * here.
 */
package com.android.whedu.bean;

public class Video_Net_Room_MsgInfo {

//    0文本消息 1进房 2退房
    public static int Type_Msg=0;
    public static int Type_Enter=1;
    public static int Type_Out=2;

    public int type;
    public String content;
    public String userId;
    public String mobile;
    public String nickname;

}
