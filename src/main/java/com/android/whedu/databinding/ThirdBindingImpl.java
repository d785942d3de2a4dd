/*
 * Maps the inflated fragment_third tree into six slots, passes them to ThirdBinding and tracks
 * only a dirty bitmask. With no includes and no observed fields, invalidateAll sets the mask,
 * hasPendingBindings tests it and executeBindings clears it without updating any view. The
 * ThirdViewModel is stored but never read here.
 */
package com.android.whedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.ThirdViewModel;

import com.android.whedu.R;

public class ThirdBindingImpl extends ThirdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 5; slot 0, the root, has no entry in this table and is found without
        // an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.first_top_layout, 2);
        sViewsWithIds.put(R.id.first_top_search, 3);
        sViewsWithIds.put(R.id.first_tab_layout, 4);
        sViewsWithIds.put(R.id.first_view_pager, 5);
    }

    public ThirdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ThirdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.android.whedu.widget.tablayout.YwTabLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root arrives as contentLayout, so its mapping tag is cleared through that field, and
        // no separate root field is kept.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value with bit 1, the single flag this binding defines.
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
            setVMode((ThirdViewModel) variable);
        }
        else {
            // Other ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVMode(@Nullable ThirdViewModel VMode) {
        // Only stored; no flag is set and nothing is rebound from it.
        this.vMode = VMode;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so execution reduces to clearing the mask.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
