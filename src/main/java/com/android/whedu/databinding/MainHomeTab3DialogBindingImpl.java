/*
 * Holds the views of the tab-3 dialog layout for direct use; it declares no bindable variables, so
 * its binding pass has nothing to write. The constructor maps the inflated tree into a 7-slot
 * array, hands slots 1 to 6 to the superclass fields and keeps slot 0, the root, itself. The dirty
 * flags still follow the usual cycle: invalidateAll sets bit 0x1, hasPendingBindings reports it,
 * and executeBindings only clears it.
 */
package com.android.whedu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;

public class MainHomeTab3DialogBindingImpl extends MainHomeTab3DialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers index the array built by mapBindings; slot 0 is the root and is not
        // listed.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.rl_tab3, 2);
        sViewsWithIds.put(R.id.iv_3, 3);
        sViewsWithIds.put(R.id.rl_tab4, 4);
        sViewsWithIds.put(R.id.iv_4, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MainHomeTab3DialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainHomeTab3DialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used during mapping; setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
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
        // No variable is stored for any id, yet true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
