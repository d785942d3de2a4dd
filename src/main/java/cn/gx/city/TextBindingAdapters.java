package cn.gx.city;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The app's text binding adapter: shows a bound string in a TextView.
 */
public class TextBindingAdapters {

    public static void setText(TextView view, String text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
