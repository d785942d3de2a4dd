/*
 * Binds the fragment_live1 layout. Walking the root once, mapBindings fills a 13-slot array: the
 * root LinearLayout at slot 0 and twelve views with ids at slots 1 to 12, as sViewsWithIds assigns
 * them. The constructor casts those slots and passes them to the Live1Binding base in slot order,
 * keeping slot 0 for itself. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flag. The one variable accepted is a LiveViewModel under id 9.
 */
package com.android.whedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;
import com.android.whedu.mvvm.page.main.viewmodel.LiveViewModel;

/**
 * Binding of R.layout.fragment_live1: it binds no expressions; the views with ids fill the fields of Live1Binding.
 */
public class Live1BindingImpl extends Live1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. If a number changes here, the
        // matching cast in the constructor below must change with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_full, 1);
        sViewsWithIds.put(R.id.live_refresh_layout, 2);
        sViewsWithIds.put(R.id.live_time, 3);
        sViewsWithIds.put(R.id.ll_jzbf, 4);
        sViewsWithIds.put(R.id.ll_seek_bar, 5);
        sViewsWithIds.put(R.id.no_url, 6);
        sViewsWithIds.put(R.id.rv_live_list, 7);
        sViewsWithIds.put(R.id.seekBar, 8);
        sViewsWithIds.put(R.id.tv_all_time, 9);
        sViewsWithIds.put(R.id.tv_change_time, 10);
        sViewsWithIds.put(R.id.tv_full, 11);
        sViewsWithIds.put(R.id.videoPlayer, 12);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public Live1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus twelve views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private Live1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot sViewsWithIds gave that view, and the order must match the
        // Live1Binding constructor's parameters. A view whose real class differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root once the root has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings sets it
                // back to 0.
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
        // Only id 9 is accepted, and its value is cast to LiveViewModel, so a value of another
        // type throws; any other id returns false.
        if (9 == variableId) {
            setVMode((LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVMode(@Nullable LiveViewModel VMode) {
        this.vMode = VMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (0 local fields), so there is never a change to
        // handle.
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
