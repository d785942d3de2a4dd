/*
 * Stand-in for the JPush SDK's CustomMessage (the SDK is served by no registry): a message the push
 * service delivers to the app without showing a notification.
 */
package cn.jpush.android.api;

public class CustomMessage {

    public String messageId;
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId=" + messageId + ", title=" + title + ", message=" + message
                + ", extra=" + extra + "}";
    }
}
