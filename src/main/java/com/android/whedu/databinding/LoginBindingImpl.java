/*
 * Connects the login layout to a LoginViewModel. setVMode or setVariable stores the model, sets a
 * dirty bit and requests a rebind. executeBindings then installs one shared click listener on six
 * views, and that listener forwards each click to the model. Dirty bits are kept in mDirtyFlags
 * under the object's monitor: bit 1 means the model changed and bit 2 means a full refresh.
 */
package com.android.whedu.databinding;

import android.view.View;

import cn.gx.city.LoginViewModel;

import com.android.whedu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LoginBindingImpl extends LoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The container view is untagged, so mapBindings puts it in slot 7 by its id. The other
        // seven views fill slots 0 to 6 from their layout tags.
        sViewsWithIds.put(R.id.login_container_view, 7);
    }
    // listeners
    private LoginClickListener mClickListener;

    private long mDirtyFlags = -1L;

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the LoginBinding constructor expects. For example,
        // bindings[1] becomes loginExit and bindings[2] becomes tvChangeLogin.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.loginExit.setTag(null);
        this.loginForgetPassword.setTag(null);
        this.loginRegisterBtn.setTag(null);
        this.loginThirdText.setTag(null);
        this.loginThirdWx.setTag(null);
        this.tvChangeLogin.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2L is the full-refresh bit. Under mask 0x3 in executeBindings it forces the
                // listeners to be rebound even when no model was ever set.
                mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // Id 9 is the same id setVMode reports through notifyPropertyChanged. Any other id is
        // refused with false.
        if (9 == variableId) {
            setVMode((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVMode(@Nullable LoginViewModel VMode) {
        this.mVMode = VMode;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock. A setVMode call made during
            // the bind therefore sets a fresh bit instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel vMode = this.mVMode;
        android.view.View.OnClickListener vModeOnClickAndroidViewViewEvent = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model the listener stays null. Passing null below removes any existing
            // listener from all six views.
            if (vMode != null) {
                if (mClickListener == null) {
                    mClickListener = new LoginClickListener();
                }
                vModeOnClickAndroidViewViewEvent = mClickListener.bindTo(vMode);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.loginExit.setOnClickListener(vModeOnClickAndroidViewViewEvent);
            this.loginForgetPassword.setOnClickListener(vModeOnClickAndroidViewViewEvent);
            this.loginRegisterBtn.setOnClickListener(vModeOnClickAndroidViewViewEvent);
            this.loginThirdText.setOnClickListener(vModeOnClickAndroidViewViewEvent);
            this.loginThirdWx.setOnClickListener(vModeOnClickAndroidViewViewEvent);
            this.tvChangeLogin.setOnClickListener(vModeOnClickAndroidViewViewEvent);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class LoginClickListener implements android.view.View.OnClickListener{
        private LoginViewModel value;
        /**
         * Returns null for a null model, so the caller detaches listeners instead of installing
         * one with no target.
         */
        public LoginClickListener bindTo(LoginViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

}
