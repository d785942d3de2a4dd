/*
 * Stand-in for the JPush SDK's NotificationMessage (the SDK is served by no registry): a notification
 * the push service showed, as JPushMessageReceiver hands it to the app.
 */
package cn.jpush.android.api;

public class NotificationMessage {

    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    /** The message's extras, a JSON text. */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId=" + msgId + ", notificationId=" + notificationId
                + ", notificationTitle=" + notificationTitle + ", notificationContent=" + notificationContent
                + ", notificationExtras=" + notificationExtras + "}";
    }
}
