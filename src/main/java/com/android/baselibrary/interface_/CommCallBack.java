package com.android.baselibrary.interface_;

/**
 * A result handed back to the caller.
 */
public interface CommCallBack {
    void onResult(Object obj);
}
