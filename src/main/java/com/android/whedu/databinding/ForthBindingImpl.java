/*
 * Connects the views of a screen whose root is a RelativeLayout to the fields of ForthBinding, and
 * tracks whether a binding pass is pending. The public constructor has mapBindings fill an
 * eight-slot array, with sViewsWithIds placing each view that has an id at its slot. The private
 * constructor then casts those slots into the superclass fields. The one variable, set through
 * setVMode, is stored but never read here, so executeBindings only clears the dirty flags.
 */
package com.android.whedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.ForthPresenter;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ForthBindingImpl extends ForthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index cast in the private constructor, since a
        // mismatch hands a view to the wrong field or fails the cast; slot 0 is kept for the root,
        // which becomes rl.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_top_layout, 1);
        sViewsWithIds.put(R.id.first_top_search, 2);
        sViewsWithIds.put(R.id.news_smart_refresh_layout, 3);
        sViewsWithIds.put(R.id.news_smart_refresh_layout_header, 4);
        sViewsWithIds.put(R.id.ll_mid, 5);
        sViewsWithIds.put(R.id.rv_top, 6);
        sViewsWithIds.put(R.id.rv_bottom, 7);
        }

    public ForthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root at slot 0 plus the seven slots 1 to 7 listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ForthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[5]
            , (SmartRefreshLayout) bindings[3]
            , (ClassicsHeader) bindings[4]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[6]
            );
        // Clears the tag on the root that mapBindings used to locate it, before setRootTag
        // attaches this binding to the root view.
        this.rl.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass, so
        // hasPendingBindings stays true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 9 is accepted; any other id returns false, which tells the caller this layout
        // has no such variable.
        if (9 == variableId) {
            setVMode((ForthPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVMode(@Nullable ForthPresenter VMode) {
        // No dirty bit is raised and no rebind requested, which matches executeBindings reading no
        // variable.
        this.vMode = VMode;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags; all bits set forces the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
