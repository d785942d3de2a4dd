/*
 * Binds the mine-function item layout to four view fields and holds a section-list entry as its
 * one variable. The constructor maps the inflated tree into a 4-slot array, with slot 0 being the
 * root ConstraintLayout ll, then marks the binding dirty. setVariable routes id 1 to
 * setAdapterData, which only stores the value. executeBindings writes no view and just clears the
 * flags, so nothing in this class copies the entry into the views.
 */
package com.android.whedu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;

public class MineFunctionAdapterBindingImpl extends MineFunctionAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mine_function_item_layout, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
    }

    public MineFunctionAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers slots 0 to 3: the root plus the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineFunctionAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 2 (iv_image) comes first and
        // the root, slot 0, comes second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.ll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind with no variable change; it is what
                // hasPendingBindings sees after construction.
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
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (1 == variableId) {
            setAdapterData((com.android.whedu.net.resp.MenuPageResp.DataBean.ObjectsBean.SectionListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapterData(@Nullable com.android.whedu.net.resp.MenuPageResp.DataBean.ObjectsBean.SectionListBean AdapterData) {
        // Sets no dirty bit and schedules no rebind; the value is only kept for getAdapterData.
        this.adapterData = AdapterData;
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterData
        flag 1 (0x2L): null
    flag mapping end*/
}
