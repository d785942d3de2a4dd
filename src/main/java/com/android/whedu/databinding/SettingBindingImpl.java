/*
 * Binds the settings screen's views to a SettingViewModel in two ways. One shared click listener
 * forwards taps on nine rows and buttons to the view model, and two text views mirror the model's
 * cache and version observable strings in both directions. Setting the view model, a change to
 * either observed string, or a full invalidation each sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and redoes only the
 * work they select. Bit 0x1 is the version string, 0x2 the cache string, 0x4 the view model and
 * 0x8 a full rebind.
 */
package com.android.whedu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gx.city.SettingModel;
import cn.gx.city.SettingViewModel;

import com.android.whedu.R;

public class SettingBindingImpl extends SettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views have ids but no binding expressions; mapBindings stores each one at the
        // given index (12 to 16) of the 17-slot array that the constructor reads.
        sViewsWithIds.put(R.id.setting_toolbar, 12);
        sViewsWithIds.put(R.id.setting_function_layout, 13);
        sViewsWithIds.put(R.id.my_switch, 14);
        sViewsWithIds.put(R.id.tv_type, 15);
        sViewsWithIds.put(R.id.guanhuai_switch, 16);
    }
    // views
    @NonNull
    private final TextView cacheText;
    @NonNull
    private final TextView versionText;
    // variables
    private com.android.whedu.databinding.SettingBindingImpl.SettingVModeClickListener mVModeClickListener;
    /**
     * Writes text typed or set into cacheText back into vMode.model.cache; if the view model, its
     * model or that field is null, the text is dropped because there is nowhere to write it.
     */
    private InverseBindingListener cacheCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            /*
             * Set from View
             */
            String inverse = TextViewBindingAdapter.getTextString(cacheText);
            // Read once into a local so that the null checks and the write all use the same view
            // model reference, even if mVMode is replaced meanwhile.
            SettingViewModel vMode = mVMode;
            boolean vModeJavaLangObjectNull = (vMode) != (null);
            if (vModeJavaLangObjectNull) {
                SettingModel vModeModel = vMode.model;

                boolean vModeModelJavaLangObjectNull = (vModeModel) != (null);
                if (vModeModelJavaLangObjectNull) {
                    ObservableField<String> vModeModelCache = vModeModel.cache;

                    boolean vModeModelCacheJavaLangObjectNull = (vModeModelCache) != (null);
                    if (vModeModelCacheJavaLangObjectNull) {

                        vModeModelCache.set(inverse);
                    }
                }
            }
        }
    };
    /**
     * Follows the same path as cacheCallback, but for versionText and vMode.model.version.
     */
    private InverseBindingListener versionCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            /*
             * Set from View
             */
            String inverse = TextViewBindingAdapter.getTextString(versionText);
            SettingViewModel vMode = mVMode;
            boolean vModeJavaLangObjectNull = (vMode) != (null);
            if (vModeJavaLangObjectNull) {
                SettingModel vModeModel = vMode.model;

                boolean vModeModelJavaLangObjectNull = (vModeModel) != (null);
                if (vModeModelJavaLangObjectNull) {
                    ObservableField<String> vModeModelVersion = vModeModel.version;

                    boolean vModeModelVersionJavaLangObjectNull = (vModeModelVersion) != (null);
                    if (vModeModelVersionJavaLangObjectNull) {

                        vModeModelVersion.set(inverse);
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
    public SettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 covers slots 0 to 16: the tagged views at 0 to 11 plus the five id-only
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 2 is the number of observable fields this binding can watch, matching
            // registration slots 0 (version) and 1 (cache) used in executeBindings.
            super(bindingComponent, root, 2
                , (android.widget.ImageButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.Button) bindings[11]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[15]
                );
        // Clears the tag set on each bound view in the layout, now that mapBindings has located
        // it.
        this.backButton.setTag(null);
        this.clRoot.setTag(null);
        this.clMoshi.setTag(null);
        this.clSize.setTag(null);
        this.cacheText = (android.widget.TextView) bindings[3];
        this.cacheText.setTag(null);
        this.versionText = (android.widget.TextView) bindings[6];
        this.versionText.setTag(null);
        this.cleanCacheLayout.setTag(null);
        this.exitLoginButton.setTag(null);
        this.logoffLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.yhxyLayout.setTag(null);
        this.yszcLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; the initial -1 in mDirtyFlags is overwritten here with
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone selects every step in
                // executeBindings: each mask tested there (0xc, 0xd, 0xe, 0xf) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a binding pass clears the flags, and true again after
            // any setter call or observed field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id this binding accepts, the same id setVMode reports through
        // notifyPropertyChanged; any other id leaves the binding untouched and returns false, so
        // the caller knows it was not applied.
        if (9 == variableId) {
            setVMode((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVMode(@Nullable SettingViewModel VMode) {
        this.mVMode = VMode;
        synchronized(this) {
            // ORed in so that pending field-change bits survive; the new view model later causes
            // the listeners, the model and both strings to be re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 holds the version field and 1
        // the cache field, and any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVModeModelVersion((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVModeModelCache((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModeModelVersion(ObservableField<String> VModeModelVersion, int fieldId) {
        // Only fieldId 0 marks the version string dirty; notifications for other field ids return
        // false and trigger nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVModeModelCache(ObservableField<String> VModeModelCache, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and zeroes the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String vModeModelVersionGet = null;
        SettingViewModel vMode = mVMode;
        java.lang.String vModeModelCacheGet = null;
        SettingModel vModeModel = null;
        ObservableField<String> vModeModelVersion = null;
        ObservableField<String> vModeModelCache = null;
        com.android.whedu.databinding.SettingBindingImpl.SettingVModeClickListener vModeClickListener1 = null;

        // Worked example: a cache change alone gives dirtyFlags 0x2. Then 0x2 & 0xc is 0, so the
        // listeners stay; 0x2 & 0xd is 0, so version is skipped; 0x2 & 0xe is 2, so only the cache
        // string is re-read and set.
        if ((dirtyFlags & 0xfL) != 0) {

                    // With a null view model, vModeClickListener1 stays null, so the calls below
                    // remove any earlier listener from the nine views.
                    if ((dirtyFlags & 0xcL) != 0) {
                        if(vMode != null) {
                            // read vMode::onSettingClick, reusing the cached listener
                            if (mVModeClickListener == null) {
                                mVModeClickListener = new SettingVModeClickListener();
                            }
                            // One listener instance is kept and re-pointed at the current view
                            // model instead of allocating a new one on each pass.
                            vModeClickListener1 = mVModeClickListener.withVMode(vMode);
                        }
                    }

                    if (vMode != null) {
                        // read vMode::model
                        vModeModel = vMode.model;
                    }

                    if ((dirtyFlags & 0xdL) != 0) {

                        if (vModeModel != null) {
                            // read vMode.model::version
                            vModeModelVersion = vModeModel.version;
                        }
                        // Re-registering on each relevant pass moves the observation to the
                        // current version field, or drops it when that field is null, so a
                        // replaced model stops triggering rebinds.
                        updateRegistration(0, vModeModelVersion);

                        if (vModeModelVersion != null) {
                            // read vMode.model.version.get()
                            vModeModelVersionGet = vModeModelVersion.get();
                        }
                    }
                    if ((dirtyFlags & 0xeL) != 0) {

                        if (vModeModel != null) {
                            // read vMode.model::cache
                            vModeModelCache = vModeModel.cache;
                        }
                        // Same as for version, using slot 1 and the cache field.
                        updateRegistration(1, vModeModelCache);

                        if (vModeModelCache != null) {
                            // read vMode.model.cache.get()
                            vModeModelCacheGet = vModeModelCache.get();
                        }
                    }
            }
        if ((dirtyFlags & 0xcL) != 0) {

            // All nine views share the one listener, and onSettingClick receives the tapped view
            // as its argument.
            this.backButton.setOnClickListener(vModeClickListener1);
            this.clMoshi.setOnClickListener(vModeClickListener1);
            this.clSize.setOnClickListener(vModeClickListener1);
            this.cleanCacheLayout.setOnClickListener(vModeClickListener1);
            this.exitLoginButton.setOnClickListener(vModeClickListener1);
            this.logoffLayout.setOnClickListener(vModeClickListener1);
            this.shareLayout.setOnClickListener(vModeClickListener1);
            this.yhxyLayout.setOnClickListener(vModeClickListener1);
            this.yszcLayout.setOnClickListener(vModeClickListener1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null string reaches the adapter when the view model, the model or the cache field
            // is missing.
            TextViewBindingAdapter.setText(this.cacheText, vModeModelCacheGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The inverse listeners are attached only on passes that include the full-rebind bit
            // 0x8, not on ordinary value changes.
            TextViewBindingAdapter.setTextWatcher(this.cacheText, null, null, null, cacheCallback);
            TextViewBindingAdapter.setTextWatcher(this.versionText, null, null, null, versionCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.versionText, vModeModelVersionGet);
        }
    }
    // Listener Stub Implementations
    public static class SettingVModeClickListener implements android.view.View.OnClickListener{
        private SettingViewModel value;
        /**
         * Returns null for a null view model, so callers install no listener rather than one with
         * nothing to call.
         */
        public SettingVModeClickListener withVMode(SettingViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view through unchanged.
            this.value.onSettingClick(arg0); 
        }
    }
}
