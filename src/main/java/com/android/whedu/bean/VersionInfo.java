/*
 * One app version record: version string, notes, download address, size text, and int upgradeType
 * and showTime.
 */
package com.android.whedu.bean;

import java.io.Serializable;

public class VersionInfo implements Serializable {

    public String version;
    public String content;
    public String downloadurl;
    public String packagesize;
    public int upgradeType;
    public int showTime;
}
