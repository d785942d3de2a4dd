package cn.gx.city;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The TextView text binding adapters under the short names some generated binding classes use
 * ({@code A} setText, {@code a} getTextString, {@code C} setTextWatcher); hands on to
 * {@link TextViewBindingAdapter}.
 */
public class i70 {

    public static void A(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static String a(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void C(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }
}
