/*
 * Binds LoginActivity's annotated fields to views looked up by id under a root view, and routes
 * clicks on five of them to onViewClicked. The constructor fills eleven fields, and
 * Utils.findRequiredView throws when a required id is missing from the layout. Each clickable view
 * is also kept in its own field, so unbind can detach its listener later. unbind clears the
 * target's fields and its own fields, and it can succeed only once.
 */
package com.android.whedu.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.baselibrary.view.Comm_EditView;
import com.android.baselibrary.view.Comm_SubmitBtnView;
import com.android.whedu.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, which marks the bindings as cleared.
     */
    private LoginActivity target;

    /**
     * These five fields hold the clickable views only so that unbind can remove their listeners.
     */
    private View view7f0a03c9;
    private View view7f0a03e0;
    private View view7f0a0162;
    private View view7f0a03d0;
    private View view7f0a03b7;

    /**
     * Uses the window's decor view as the root, so the layout must already be set on the activity,
     * or the required lookups fail.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous click listeners below can capture it.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", Comm_EditView.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", Comm_EditView.class);
        target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", Comm_EditView.class);
        // The view is looked up once and used twice: castView checks its type for the field, and
        // it also receives the click listener.
        view = Utils.findRequiredView(source, R.id.tv_sendcode, "field 'tv_sendcode' and method 'onViewClicked'");
        target.tv_sendcode = Utils.castView(view, R.id.tv_sendcode, "field 'tv_sendcode'", TextView.class);
        view7f0a03c9 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tv_xieyi' and method 'onViewClicked'");
        target.tv_xieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
        view7f0a03e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_select, "field 'iv_select' and method 'onViewClicked'");
        target.iv_select = Utils.castView(view, R.id.iv_select, "field 'iv_select'", ImageView.class);
        view7f0a0162 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tv_switch' and method 'onViewClicked'");
        target.tv_switch = Utils.castView(view, R.id.tv_switch, "field 'tv_switch'", TextView.class);
        view7f0a03d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Non-clickable views get only a typed lookup and have no stored reference for unbind.
        target.ll_pwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'll_pwd'", LinearLayout.class);
        target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
        target.tv_logo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'tv_logo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onViewClicked'");
        target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", Comm_SubmitBtnView.class);
        view7f0a03b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The target's view fields are cleared, so the activity no longer holds these views after
        // unbinding.
        target.et_account = null;
        target.et_code = null;
        target.et_pwd = null;
        target.tv_sendcode = null;
        target.tv_xieyi = null;
        target.iv_select = null;
        target.tv_switch = null;
        target.ll_pwd = null;
        target.ll_code = null;
        target.tv_logo = null;
        target.tv_login = null;

        // Removing each listener releases the anonymous listener, which holds a reference to the
        // target activity.
        view7f0a03c9.setOnClickListener(null);
        view7f0a03c9 = null;
        view7f0a03e0.setOnClickListener(null);
        view7f0a03e0 = null;
        view7f0a0162.setOnClickListener(null);
        view7f0a0162 = null;
        view7f0a03d0.setOnClickListener(null);
        view7f0a03d0 = null;
        view7f0a03b7.setOnClickListener(null);
        view7f0a03b7 = null;
    }
}
