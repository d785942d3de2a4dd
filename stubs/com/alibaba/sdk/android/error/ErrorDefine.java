/*
 * Stand-in for the Alibaba Cloud SDK's ErrorDefine (the SDK is served by no registry): starts the
 * definition of an SDK error under its code.
 */
package com.alibaba.sdk.android.error;

public class ErrorDefine {

    public ErrorCode.Builder defineSdkError(String code) {
        return new ErrorCode.Builder(code);
    }
}
