/*
 * Binds the logoff layout to a LogoffViewModel in both directions. executeBindings reads
 * vMode.model.isCheck, observes it, sets the privacy toggle from it and picks the confirm button
 * background. Checked changes on the toggle flow back into isCheck through mCheckedListener.
 * Clicks on the back and confirm buttons reach the model through one shared listener. Three dirty
 * bits decide what is refreshed: 1 for an isCheck change, 2 for a new model, 4 for a full refresh.
 */
package com.android.whedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.gx.city.LogoffViewModel;
import cn.gx.city.PrivacyState;

import com.android.whedu.R;

public class LogoffBindingImpl extends LogoffBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These four views carry no binding tag and are placed in slots 4 to 7 by id. Slots 0 to 3
        // come from tags.
        sViewsWithIds.put(R.id.logoff_toolbar, 4);
        sViewsWithIds.put(R.id.logoff_privacy_layout, 5);
        sViewsWithIds.put(R.id.password_login_privacy_text, 6);
        sViewsWithIds.put(R.id.logoff_webview, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private LogoffClickListener mClickListener;
    // writes the toggle state back into vMode.model.isCheck
    private InverseBindingListener mCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = LogoffBindingImpl.this.logoffPrivacyToggle.isChecked();
            LogoffViewModel vMode = LogoffBindingImpl.this.mVMode;
            // Each link in vMode.model.isCheck is null-checked. A toggle change made while any
            // link is missing is dropped rather than stored.
            if (vMode != null) {
                PrivacyState vModePrivacyState = vMode.model;
                if (vModePrivacyState != null) {
                    ObservableBoolean vModeModelIsCheck = vModePrivacyState.isCheck;
                    if (vModeModelIsCheck != null) {
                        vModeModelIsCheck.set(checked);
                    }
                }
            }
        }
    };

    private long mDirtyFlags = -1L;

    public LogoffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LogoffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that updateRegistration(0,
        // ...) uses for isCheck.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.webkit.WebView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.activityWebBack.setTag(null);
        this.logoffConfirm.setTag(null);
        this.logoffPrivacyToggle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4L marks a full refresh. Only this bit installs the toggle's change listener, so
                // that happens on invalidateAll and not on each model change.
                mDirtyFlags = 4L;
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
        if (9 == variableId) {
            setVMode((LogoffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVMode(@Nullable LogoffViewModel VMode) {
        this.mVMode = VMode;
        synchronized(this) {
            // Bit 2 refreshes the click listeners. Through mask 0x7 it also refreshes the toggle
            // and the button background from the new model.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LogoffViewModel vMode = this.mVMode;
        android.graphics.drawable.Drawable vModePrivacyCheckIsCheckBGetLogoffConfirmAndroidContent = null;
        android.view.View.OnClickListener vModeOnClickAndroidViewViewEvent = null;
        PrivacyState vModePrivacyState = null;
        ObservableBoolean vModeModelIsCheck = null;
        boolean vModePrivacyCheckIsCheck = false;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (vMode != null) {
                        // read vMode.model
                        vModePrivacyState = vMode.model;
                    }


                    if (vModePrivacyState != null) {
                        // read vMode.model.isCheck
                        vModeModelIsCheck = vModePrivacyState.isCheck;
                    }
                    // Attaches a change listener to the current isCheck in slot 0 and drops any
                    // earlier registration. When the value is null it only unregisters.
                    updateRegistration(0, vModeModelIsCheck);

                    if (vModeModelIsCheck != null) {
                        vModePrivacyCheckIsCheck = vModeModelIsCheck.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(vModePrivacyCheckIsCheck) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // Example: isCheck true selects the first drawable. False, or any missing link in
                // vMode.model.isCheck, selects logoff_cant_confirm_bg, because the boolean starts
                // as false.
                vModePrivacyCheckIsCheckBGetLogoffConfirmAndroidContent = AppCompatResources.getDrawable(this.logoffConfirm.getContext(), vModePrivacyCheckIsCheck ? R.drawable.ronghehao_list_subscribe_bg : R.drawable.logoff_cant_confirm_bg);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (vMode != null) {
                if (mClickListener == null) {
                    mClickListener = new LogoffClickListener();
                }
                vModeOnClickAndroidViewViewEvent = mClickListener.bindTo(vMode);
            }
        }
        // Mask 0x6 skips this step when only isCheck changed (flags 0x1), so ticking the toggle
        // does not reset the click listeners.
        if ((dirtyFlags & 0x6L) != 0) {
                this.activityWebBack.setOnClickListener(vModeOnClickAndroidViewViewEvent);
            this.logoffConfirm.setOnClickListener(vModeOnClickAndroidViewViewEvent);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.logoffConfirm, vModePrivacyCheckIsCheckBGetLogoffConfirmAndroidContent);
            CompoundButtonBindingAdapter.setChecked(this.logoffPrivacyToggle, vModePrivacyCheckIsCheck);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the inverse listener is passed here; the plain checked-change callback is null.
            CompoundButtonBindingAdapter.setListeners(this.logoffPrivacyToggle, null, mCheckedListener);
        }
    }
    public static class LogoffClickListener implements android.view.View.OnClickListener{
        private LogoffViewModel value;
        public LogoffClickListener bindTo(LogoffViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /**
     * Only field id 0 sets bit 1 and returns true, which lets the base class schedule a rebind.
     * Any other id is ignored and returns false.
     */
    private boolean onChangeVModeModelIsCheck(ObservableBoolean VModeModelIsCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isCheck registration made in executeBindings, and no other slot is
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeVModeModelIsCheck((ObservableBoolean) object, fieldId);
        }
        return false;
    }
}
