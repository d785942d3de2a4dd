/*
 * Callback that receives a tag together with a double progress value whenever the value changes.
 */
package cn.gx.city;

public interface ValueListener {
    void onValueChanged(String tag, double progress);
}
