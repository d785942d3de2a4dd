package com.android.baselibrary.interface_;

/**
 * A general one-value callback (item clicks, dialog results, input changes).
 */
public interface CommCallBack {
    void onResult(Object obj);
}
