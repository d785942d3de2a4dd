package com.android.whedu.net.resp.base;

/**
 * The envelope every answer of the server shares: a code and a message beside its data.
 */
public class BaseResp {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
