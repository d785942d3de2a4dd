/*
 * Binds the loading dialog layout to its view fields. It finds the loading text view and the root
 * linear layout, passes the text view to the base binding and tracks a single dirty bit. No
 * variables are bound, so a rebind only clears that bit and changes no view.
 */
package com.android.whedu.databinding;

import android.view.View;


import com.android.whedu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LoadingDialogBindingImpl extends LoadingDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The loading text has no binding tag, so mapBindings places it in slot 1 by its id, while
        // slot 0 holds the tagged root.
        sViewsWithIds.put(R.id.loading_text, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout loadingLayout;

    private long mDirtyFlags = -1L;

    public LoadingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoadingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.loadingLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag left on the root, which frees the view's tag for other use.
        this.loadingLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag here. It keeps hasPendingBindings true until
                // executeBindings resets it to zero.
                mDirtyFlags = 1L;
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
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
