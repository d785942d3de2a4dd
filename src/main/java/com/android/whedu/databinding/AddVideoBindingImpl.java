/*
 * Concrete binding for activity_add_video. It maps the layout's views into a 15-slot array and
 * connects the bound AddVideoPresenter to clicks on toolbar. setVMode sets dirty bit 0x1, notifies
 * property 9 and requests a rebind. executeBindings takes and clears the bits under the lock, then
 * builds the listener, or leaves it null for a null presenter, and installs it on toolbar. A
 * single VModeClickListener instance is cached and retargeted on each later bind.
 */
package com.android.whedu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.AddVideoPresenter;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;

public class AddVideoBindingImpl extends AddVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IDs map to slots 2–14. Slot 0 is the root RelativeLayout, and slot 1 is toolbar, which
        // is absent from this map and is located by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_msg, 2);
        sViewsWithIds.put(R.id.iv_add, 3);
        sViewsWithIds.put(R.id.ll_add_video_img, 4);
        sViewsWithIds.put(R.id.iv_add_img, 5);
        sViewsWithIds.put(R.id.ll_add_goods, 6);
        sViewsWithIds.put(R.id.tv_good_name, 7);
        sViewsWithIds.put(R.id.et_title, 8);
        sViewsWithIds.put(R.id.tv_add, 9);
        sViewsWithIds.put(R.id.rl_image, 10);
        sViewsWithIds.put(R.id.tv_image_num, 11);
        sViewsWithIds.put(R.id.iv_close, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.tv_edit, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private VModeClickListener mVModeClick;

    public AddVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are root 0, toolbar 1, and the thirteen mapped IDs at indices 2–14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AddVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Root and toolbar are the two views found by tag, so both tags are cleared once the
        // fields are set.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind. It replaces any pending 0x1, and both bits pass
                // the same 0x3 check.
                mDirtyFlags = 0x2L;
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
        // Variable id 9 is the only one accepted. Any other id returns false and leaves the state
        // untouched.
        if (9 == variableId) {
            setVMode((AddVideoPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVMode(@Nullable AddVideoPresenter VMode) {
        this.mVMode = VMode;
        synchronized(this) {
            // Marks the presenter as changed. notifyPropertyChanged(9) uses the same id that
            // setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddVideoPresenter vMode = mVMode;
        com.android.whedu.databinding.AddVideoBindingImpl.VModeClickListener vModeOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 matches either a presenter change (0x1) or invalidateAll (0x2). If vMode is
        // null this block is skipped, so the listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vMode != null) {
                    // read vMode::onVModeClick
                    vModeOnClickAndroidViewViewOnClickListener = (((mVModeClick == null) ? (mVModeClick = new VModeClickListener()) : mVModeClick).setValue(vMode));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any earlier listener, so after setVMode(null) toolbar clicks do
            // nothing.
            this.toolbar.setOnClickListener(vModeOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class VModeClickListener implements android.view.View.OnClickListener{
        private AddVideoPresenter value;
        /**
         * Returns this for a non-null presenter and null otherwise. The caller installs the return
         * value as is.
         */
        public VModeClickListener setValue(AddVideoPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the binding installs this listener only when
            // setValue returned this.
            this.value.onVModeClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
