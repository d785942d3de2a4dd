package cn.gx.city;

import android.widget.TextView;

/**
 * {@link TextBindingAdapters} under the name some generated binding classes use.
 */
public class TextBindingAdapter {

    public static void setText(TextView view, String text) {
        TextBindingAdapters.setText(view, text);
    }
}
