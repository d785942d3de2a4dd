/*
 * Concrete binding for the share poster screen; it takes nine views from a mapBindings array. On
 * each binding pass it points a single reused click listener at the current presenter and installs
 * it on five image views, so taps reach onShareClick. mDirtyFlags uses bit 0x1 for a new presenter
 * and 0x2 for a full rebind. setVMode and invalidateAll set these bits and request a rebind, and
 * executeBindings takes and clears them under the lock.
 */
package com.android.whedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.SharePosterPresenter;

import com.android.whedu.R;

public class SharePosterBindingImpl extends SharePosterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 6, 7 and 8 hold views found by id only; slots 0 to 5 are tagged views in the
        // layout.
        sViewsWithIds.put(R.id.ll_share_poster_circle, 6);
        sViewsWithIds.put(R.id.share_poster_share_text_layout, 7);
        sViewsWithIds.put(R.id.share_poster_poster, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private com.android.whedu.databinding.SharePosterBindingImpl.SharePosterVModeClickListener mVModeClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public SharePosterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SharePosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Zero observed fields, so onFieldChange has no slots to route and returns false.
            super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (com.android.whedu.widget.ResizablieImageview) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                );
        // The root sits at slot 0; its tag and the tags of the five clickable images are cleared
        // once they are located.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sharePosterBack.setTag(null);
        this.sharePosterDownload.setTag(null);
        this.sharePosterWx.setTag(null);
        this.shareQq.setTag(null);
        this.shareWeibo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask in executeBindings, so a full rebind reinstalls
                // the listeners even without a presenter change.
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
        // 9 is the variable id for the presenter, the same id setVMode reports; other ids return
        // false.
        if (9 == variableId) {
            setVMode((SharePosterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVMode(@Nullable SharePosterPresenter VMode) {
        this.vMode = VMode;
        synchronized(this) {
            // ORed in so that a pending full-rebind bit is kept.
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
            // The flags are read and zeroed together, so a setVMode call during the pass schedules
            // a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.android.whedu.databinding.SharePosterBindingImpl.SharePosterVModeClickListener vModeClickListener = null;
        SharePosterPresenter vMode = this.vMode;

        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null presenter the listener stays null, and the five views lose any
                    // earlier listener.
                    if(vMode != null) {
                        // read vMode::onShareClick, reusing the cached listener
                        if (mVModeClickListener == null) {
                            mVModeClickListener = new SharePosterVModeClickListener();
                        }
                        // Reuses one listener object across passes and only swaps the presenter it
                        // calls.
                        vModeClickListener = mVModeClickListener.withVMode(vMode);
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {

                    // All five images share the listener, and onShareClick receives the tapped
                    // view.
                    this.sharePosterBack.setOnClickListener(vModeClickListener);
                    this.sharePosterDownload.setOnClickListener(vModeClickListener);
                    this.sharePosterWx.setOnClickListener(vModeClickListener);
                    this.shareQq.setOnClickListener(vModeClickListener);
                    this.shareWeibo.setOnClickListener(vModeClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SharePosterVModeClickListener implements android.view.View.OnClickListener{
        private SharePosterPresenter value;
        public SharePosterVModeClickListener withVMode(SharePosterPresenter value) {
            this.value = value;
            // Returns null for a null presenter, so no listener without a target is installed.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareClick(arg0); 
        }
    }
}
