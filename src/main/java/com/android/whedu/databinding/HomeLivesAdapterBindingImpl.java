/*
 * Binds one live-list row: it casts the views collected by mapBindings into the base fields and
 * copies the item's name into a private text view whenever the item changes. setAdapterData stores
 * the item, raises dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the
 * flags under the lock, then writes the text if bit 0x1 or 0x2 is set. The constructor's
 * invalidateAll sets 0x2, so the first pass writes the text even before any item arrives.
 */
package com.android.whedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.NonNull;
import cn.gx.city.Nullable;
import cn.gx.city.TextBindingAdapter;

import com.android.whedu.R;
import com.android.whedu.net.resp.LiveListResp;

public class HomeLivesAdapterBindingImpl extends HomeLivesAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lives_thumb, 2);
        sViewsWithIds.put(R.id.live_living_gif, 3);
        }

    // views
    @NonNull
    private final TextView mboundView1;

    public HomeLivesAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root at 0, the tagged text at 1 and the two ids at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeLivesAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.itemLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        if (1 == variableId) {
            setAdapterData((LiveListResp.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterData(@Nullable LiveListResp.DataBean AdapterData) {
        this.mAdapterData = AdapterData;
        // The lock guards mDirtyFlags against executeBindings, which reads and zeroes it in one
        // step.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 1 that setVariable accepts, so listeners on that property hear of the
        // change.
        notifyPropertyChanged(1);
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
            // Taking and zeroing the flags together means a setAdapterData call made during this
            // pass raises a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveListResp.DataBean adapterData = mAdapterData;
        java.lang.String adapterDataName = null;

        // Mask 0x3 tests both bits; after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the text is written; a later setAdapterData leaves 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                if (adapterData != null) {
                    // read adapterData.name
                    adapterDataName = adapterData.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, adapterDataName stays null and that null is passed on.
            TextBindingAdapter.setText(this.mboundView1, adapterDataName);
        }
    }
    // dirty flags: 0x1L adapterData changed, 0x2L full rebind; all bits set forces the first pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
