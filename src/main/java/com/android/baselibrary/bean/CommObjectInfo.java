package com.android.baselibrary.bean;

/**
 * A key with a value beside it.
 */
public class CommObjectInfo {

    public String key;
    public Object value;

    public CommObjectInfo(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
