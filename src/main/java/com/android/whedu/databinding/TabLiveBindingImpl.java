/*
 * Maps the inflated fragment_tab_video tree into twelve slots and hands them to TabLiveBinding.
 * There are no includes and no observed fields, so the only state is a dirty bitmask.
 * invalidateAll sets it, hasPendingBindings reports whether it is non-zero, and executeBindings
 * clears it without touching any view. The VideoViewModel is stored but never read here.
 */
package com.android.whedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.VideoViewModel;

import com.android.whedu.R;

public class TabLiveBindingImpl extends TabLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 through 11; slot 0 is the root and slot 1 is a view without an id, so
        // mapBindings fills both from the tree rather than from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_refresh_layout, 2);
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.rl, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.ll_state, 7);
        sViewsWithIds.put(R.id.live_living_gif, 8);
        sViewsWithIds.put(R.id.tv_state, 9);
        sViewsWithIds.put(R.id.tv_views, 10);
        sViewsWithIds.put(R.id.rv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public TabLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, one per view the binding holds: ten with ids, plus the root and
        // mboundView1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TabLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // The root is reached through the inherited constraintLayout field; the mapping tags on
        // both the root and mboundView1 are cleared.
        this.constraintLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the only flag this binding defines.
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
        // 9 is the variable id of vMode
        if (9 == variableId) {
            setVMode((VideoViewModel) variable);
        }
        else {
            // Ids other than 9 are not handled and are reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVMode(@Nullable VideoViewModel VMode) {
        // Stores the reference only; executeBindings does not read it.
        this.vMode = VMode;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole of execution here, and afterwards hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
