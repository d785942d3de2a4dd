/*
 * One record with title, content, numeric status plus its text label, and creation time.
 */
package com.android.whedu.bean;

public class HomeBaoLiao_HuiFuInfo {

    public int id;
    public String title;
    public String content;
    public int status;
    public String status_text;
    public String created_at;
}
