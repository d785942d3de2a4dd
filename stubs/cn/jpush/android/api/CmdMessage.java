/*
 * Stand-in for the JPush SDK's CmdMessage (the SDK is served by no registry): the result of a command
 * the push service ran for the app.
 */
package cn.jpush.android.api;

public class CmdMessage {

    public int cmd;
    public int errorCode;
    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg=" + msg + "}";
    }
}
