/*
 * Stand-in for Huawei HMS push's RemoteMessage (the SDK is served by no registry): a message of the
 * Huawei push channel, read from the extras of the intent that delivered it.
 */
package com.huawei.hms.push;

import android.os.Bundle;

public class RemoteMessage {

    private final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras;
    }

    public String getMessageId() {
        return extras.getString(HmsMessageService.EXTRA_MESSAGE_ID);
    }

    /** The message's data payload, a JSON text. */
    public String getData() {
        return extras.getString(HmsMessageService.EXTRA_DATA);
    }

    @Override
    public String toString() {
        return "RemoteMessage{messageId=" + getMessageId() + ", data=" + getData() + "}";
    }
}
