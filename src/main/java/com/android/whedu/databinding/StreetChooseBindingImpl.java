/*
 * Maps the inflated street-choose layout into a 5-slot array, with the root at slot 0 and the four
 * id'd views at the slots set in sViewsWithIds, and hands slots 1 to 4 to StreetChooseBinding. The
 * layout declares no variables, so setVariable rejects every id. executeBindings only clears the
 * flag that invalidateAll set under this object's lock.
 */
package com.android.whedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;

/**
 * Binding of R.layout.activity_street_choose: it binds no expressions; the views with ids fill the fields of StreetChooseBinding.
 */
public class StreetChooseBindingImpl extends StreetChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must match the indexes the private constructor reads; otherwise the
        // wrong view reaches a field and its cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.letter_dialog, 1);
        sViewsWithIds.put(R.id.search_edit, 2);
        sViewsWithIds.put(R.id.side_bar, 3);
        sViewsWithIds.put(R.id.street_list, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StreetChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StreetChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.android.whedu.widget.sortListView.ClearEditText) bindings[2]
            , (com.android.whedu.widget.sortListView.SideBar) bindings[3]
            , (android.widget.ListView) bindings[4]
            );
        // Slot 0 is the root, so the layout's root must be a LinearLayout or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a pass, so hasPendingBindings stays true until
        // executeBindings clears it.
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
        // Always false: this layout binds no variable, whatever the id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
