package com.android.whedu.net.resp.base;

/**
 * Envelope of the newer server answers: {@code {"code": 200, "message": "OK", "data": ...}}; each
 * response class adds its own data. code 200 is success.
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
