/*
 * Stand-in for the Tencent X5 IX5WebChromeClient (not served by any registry): the callback of a
 * full-screen custom view.
 */
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
