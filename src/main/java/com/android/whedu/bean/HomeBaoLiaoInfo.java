/*
 * Holds one submission with its author, a status code plus its label, and string lists imgs and
 * vods; user is the Serializable bean UserInfo, so serialization reaches it.
 */
package com.android.whedu.bean;

import java.io.Serializable;
import java.util.List;

public class HomeBaoLiaoInfo implements Serializable {

    public int id;
    public UserInfo user;
    public String title;
    public String content;
    public int status;
    public String status_text;

    public String created_at;
    public List<String> imgs;
    public List<String> vods;
    public String contact;
}
