/*
 * Data-binding class for a layout whose root is a ConstraintLayout holding a SmartRefreshLayout
 * and a RecyclerView. The public constructor maps the view tree into a three-slot array using
 * sViewsWithIds, and the private constructor passes slots 1 and 2 to the superclass. mDirtyFlags
 * tracks pending work: invalidateAll sets it and requests a rebind, executeBindings clears it
 * because no bound expression reads the view model, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.android.whedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.NonNull;
import cn.gx.city.Nullable;
import cn.gx.city.VideoViewModel;

import com.android.whedu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoBindingImpl extends VideoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so a fresh binding counts as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Includes
        sIncludes = null;

        // Views
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the array built by mapBindings; slot 0 is the root, and the
        // casts in the private constructor depend on these numbers.
        sViewsWithIds.put(R.id.video_refresh_layout, 1);
        sViewsWithIds.put(R.id.video_recyclerview, 2);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no bound expressions, executing only clears the flags; the view model stored by
            // setVMode never reaches a view here.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until the next
            // executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given zero observable local fields, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void setVMode(@Nullable VideoViewModel videoViewModel) {
        // Only stores the model; nothing is marked dirty and no rebind is requested.
        this.mVMode = videoViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;

        // Only variable id 9 is accepted; any other id returns false so the caller sees it was not
        // handled.
        if (9 == variableId) {
            this.setVMode((VideoViewModel) variable);
            handled = true;
        }

        return handled;
    }

    private VideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; slots 2 and 1 must hold a RecyclerView and
        // a SmartRefreshLayout, or the casts throw.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty during construction, so the first rebind runs.
        this.invalidateAll();
    }

    public VideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
}
