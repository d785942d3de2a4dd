package com.android.whedu.dialog;

import androidx.fragment.app.FragmentManager;

import com.android.baselibrary.dialog.BaseDialogFragment;
import com.android.whedu.R;

import java.util.Map;

/**
 * A comment to write: the same form as {@link CommInput_DialogFragment} (submit reports the text written and closes;
 * with nothing written it stays open), in its own layout, whose button reads 发送.
 */
public class CommentsInput_DialogFragment extends CommInput_DialogFragment {

    public static BaseDialogFragment showDialog(FragmentManager manager, Map<String, Object> map) {
        return show(manager, new CommentsInput_DialogFragment(), map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comments_input;
    }
}
