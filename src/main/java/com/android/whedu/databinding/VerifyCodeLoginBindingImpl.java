/*
 * Holds the views of the code-login form as public final fields of its own, because it extends
 * ViewDataBinding directly rather than a per-layout base class. mapBindings fills a 7-slot array,
 * with the root at slot 0 and the six id'd views at slots 1 to 6. The private constructor then
 * casts each slot into its field. No expressions are bound, so the dirty flag (set by
 * invalidateAll and cleared by executeBindings under this object's lock) only marks a pending
 * pass.
 */
package com.android.whedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;

/**
 * Binding of R.layout.fragment_verify_code_login, which DataBinderMapperImpl maps: it binds no expressions; it holds the
 * views of the SMS-code form (phone, code, send, agreement, login).
 */
public class VerifyCodeLoginBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each number is the slot the private constructor reads for that view; for example,
        // R.id.tv_login goes to slot 6 and becomes tvLogin.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_account, 1);
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.tv_sendcode, 3);
        sViewsWithIds.put(R.id.iv_select, 4);
        sViewsWithIds.put(R.id.tv_xieyi, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.android.baselibrary.view.Comm_EditView etAccount;
    @NonNull
    public final com.android.baselibrary.view.Comm_EditView etCode;
    @NonNull
    public final android.widget.TextView tvSendcode;
    @NonNull
    public final android.widget.ImageView ivSelect;
    @NonNull
    public final android.widget.TextView tvXieyi;
    @NonNull
    public final com.android.baselibrary.view.Comm_SubmitBtnView tvLogin;

    public VerifyCodeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 counts the root plus the six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VerifyCodeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and no views, so every view field is assigned below rather
        // than in a superclass.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etAccount = (com.android.baselibrary.view.Comm_EditView) bindings[1];
        this.etCode = (com.android.baselibrary.view.Comm_EditView) bindings[2];
        this.tvSendcode = (android.widget.TextView) bindings[3];
        this.ivSelect = (android.widget.ImageView) bindings[4];
        this.tvXieyi = (android.widget.TextView) bindings[5];
        // Slot 6 is cast to Comm_SubmitBtnView, so the view with id tv_login must be of that type
        // or construction throws.
        this.tvLogin = (com.android.baselibrary.view.Comm_SubmitBtnView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, because the form takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags; all bits set forces the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
