/*
 * Binds A_ModelFragment's multiplestatusView from the inflated root when constructed and clears it
 * in unbind. The binder keeps the target only so that unbind can reach it exactly once.
 */
package com.android.whedu.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;

public class A_ModelFragment_ViewBinding implements Unbinder {
    private A_ModelFragment target;

    public A_ModelFragment_ViewBinding(A_ModelFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks multiplestatusView or that view is not a MultiStateView, so a
        // layout mismatch shows up at bind time.
        target.multiplestatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusView, "field 'multiplestatusView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        A_ModelFragment target = this.target;
        // target is nulled before the fields are cleared, so a second unbind finds it null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.multiplestatusView = null;
    }
}
