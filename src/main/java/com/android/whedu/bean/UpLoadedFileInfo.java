/*
 * Holds a fullurl string and an int type.
 */
package com.android.whedu.bean;

public class UpLoadedFileInfo {

    public String fullurl;
    public int type;
}
