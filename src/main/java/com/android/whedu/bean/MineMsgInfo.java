/*
 * One message with title, content, push time and a read flag.
 */
package com.android.whedu.bean;

import java.io.Serializable;

public class MineMsgInfo implements Serializable {

    public int id;
    public String title;
    public String content;
    public boolean is_read;
    public String push_time;
}
