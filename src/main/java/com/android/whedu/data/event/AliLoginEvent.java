package com.android.whedu.data.event;

/**
 * Bus event: one-key login gave the given token.
 */
public class AliLoginEvent {

    private String token;

    public AliLoginEvent() {
    }

    public AliLoginEvent(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
