/*
 * Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime, not served by the
 * registry): the members the base classes call. Placeholder of the base branch: it sets the
 * content and inflates, but knows no generated binding classes, so bind() gives null; the
 * data-binding stand-in replaces it.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(0));
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
                                                        ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(layoutId, parent, attachToParent));
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        return null;
    }
}
