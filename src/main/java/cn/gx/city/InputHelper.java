package cn.gx.city;

import android.app.Activity;
import android.view.View;

import com.android.whedu.utils.FloatViewUtil;

/**
 * Keeps an input bar above the soft keyboard (the comment pages' name for {@link FloatViewUtil}).
 */
public class InputHelper {

    private final Activity activity;

    public InputHelper(Activity activity) {
        this.activity = activity;
    }

    /** root is the page holding inputLayout at its bottom. */
    public void bind(View root, View inputLayout) {
        new FloatViewUtil(activity).attach(root, inputLayout);
    }
}
