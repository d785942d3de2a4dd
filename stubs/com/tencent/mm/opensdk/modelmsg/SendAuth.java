package com.tencent.mm.opensdk.modelmsg;

/**
 * Stand-in for the WeChat open SDK's SendAuth (not served by any registry): the answer of a
 * WeChat login request, whose {@code code} the app's server exchanges for a login.
 */
public final class SendAuth {

    private SendAuth() {
    }

    public static class Resp {
        public String code;
    }
}
