/*
 * Static data-binding entry points for TextView text. Each passes its arguments unchanged to
 * androidx's TextViewBindingAdapter, so generated binding code that refers to this class gets the
 * library behaviour.
 */
package cn.gx.city;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/**
 * The TextView text binding adapters under the name some generated binding classes use; hands on
 * to {@link androidx.databinding.adapters.TextViewBindingAdapter}.
 */
public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }

    public static String getTextString(TextView view) {
        return androidx.databinding.adapters.TextViewBindingAdapter.getTextString(view);
    }

    /**
     * textAttrChanged is the listener two-way binding uses to learn that the text changed;
     * getTextString is the matching read side.
     */
    public static void setTextWatcher(TextView view,
            androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged before,
            androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged on,
            androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }
}
