package cn.gx.city;

import android.view.View;

/**
 * {@link xz1} under its real name, the holder of the adapters named BaseQuickAdapter.
 */
public class BaseViewHolder extends xz1 {

    public BaseViewHolder(View view) {
        super(view);
    }
}
