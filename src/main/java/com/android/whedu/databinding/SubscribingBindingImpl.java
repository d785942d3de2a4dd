/*
 * Wires the fragment_subscribe layout to its three included sub-bindings and keeps a long bitmask
 * of pending work. Construction maps the inflated tree into four slots, stores the root and the
 * children, registers each child as contained and then marks everything dirty. A change reported
 * by a child sets that child's bit. hasPendingBindings checks the mask and then each child, and
 * executeBindings clears the mask and pushes pending work down to the children in login,
 * recommend, attention order. Lifecycle owners and full invalidations are forwarded to all three
 * children.
 */
package com.android.whedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import cn.gx.city.RongHeHaoSubscribePresenter;

import com.android.whedu.R;

public class SubscribingBindingImpl extends SubscribingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total; setIncludes(0, ...) records that the three included layouts sit
        // under slot 0, the root, and take slots 1, 2 and 3 in the order login, recommend,
        // attention.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_subscribe_login", "layout_subscribe_recommend", "layout_subscribe_attention"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_subscribe_login,
                R.layout.layout_subscribe_recommend,
                R.layout.layout_subscribe_attention});
        // No views are looked up by id; everything this binding holds comes from the root and the
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SubscribingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of four slots, which the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubscribingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields and matches the three cases in onFieldChange; the
        // slot casts must agree with the slot order set in sIncludes.
        super(bindingComponent, root, 3
            , (com.android.whedu.databinding.LayoutSubscribeAttentionBinding) bindings[3]
            , (com.android.whedu.databinding.LayoutSubscribeLoginBinding) bindings[1]
            , (com.android.whedu.databinding.LayoutSubscribeRecommendBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tag that was used while mapping the tree to slots.
        this.mboundView0.setTag(null);
        // Makes this binding the container of each child, so a child's own rebind requests are
        // routed through this parent.
        setContainedBinding(this.subscribeAttentionLayout);
        setContainedBinding(this.subscribeLoginLayout);
        setContainedBinding(this.subscribeRecommendLayout);
        setRootTag(root);
        // Runs last so that every field and child is assigned before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending child bits are replaced by the single
                // invalidateAll bit 0x10 (bit 4).
                mDirtyFlags = 0x10L;
        }
        // Each child resets its own flags; this happens outside the lock, which guards only
        // mDirtyFlags.
        subscribeLoginLayout.invalidateAll();
        subscribeRecommendLayout.invalidateAll();
        subscribeAttentionLayout.invalidateAll();
        // A single rebind is scheduled after all three children have been marked dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first under the lock, then each child in order, and the first
        // pending source returns true; a clean parent whose only dirty part is
        // subscribeAttentionLayout still reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (subscribeLoginLayout.hasPendingBindings()) {
            return true;
        }
        if (subscribeRecommendLayout.hasPendingBindings()) {
            return true;
        }
        if (subscribeAttentionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id of vMode
        if (9 == variableId) {
            setVMode((RongHeHaoSubscribePresenter) variable);
        }
        else {
            // Any other id leaves vMode untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVMode(@Nullable RongHeHaoSubscribePresenter VMode) {
        // Only stores the reference: no dirty bit is set, and executeBindings reads nothing from
        // vMode.
        this.vMode = VMode;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding first and is then forwarded to each child in the same
        // login, recommend, attention order used elsewhere.
        super.setLifecycleOwner(lifecycleOwner);
        subscribeLoginLayout.setLifecycleOwner(lifecycleOwner);
        subscribeRecommendLayout.setLifecycleOwner(lifecycleOwner);
        subscribeAttentionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 map to login, recommend and attention; any other id returns
        // false, as does any fieldId other than 0 in the handlers, and no bits change.
        switch (localFieldId) {
            case 0 :
                return onChangeSubscribeLoginLayout((com.android.whedu.databinding.LayoutSubscribeLoginBinding) object, fieldId);
            case 1 :
                return onChangeSubscribeRecommendLayout((com.android.whedu.databinding.LayoutSubscribeRecommendBinding) object, fieldId);
            case 2 :
                return onChangeSubscribeAttentionLayout((com.android.whedu.databinding.LayoutSubscribeAttentionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubscribeLoginLayout(com.android.whedu.databinding.LayoutSubscribeLoginBinding SubscribeLoginLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: with mDirtyFlags at 0, a login change leaves 0x1, and a later
                    // recommend change makes it 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscribeRecommendLayout(com.android.whedu.databinding.LayoutSubscribeRecommendBinding SubscribeRecommendLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscribeAttentionLayout(com.android.whedu.databinding.LayoutSubscribeAttentionBinding SubscribeAttentionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change reported while they execute
            // sets a fresh bit and is not wiped.
            mDirtyFlags = 0;
        }
        // insure all child variables are updated before calling executePendingBindings
        executeBindingsOn(subscribeLoginLayout);
        executeBindingsOn(subscribeRecommendLayout);
        executeBindingsOn(subscribeAttentionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscribeLoginLayout
        flag 1 (0x2L): subscribeRecommendLayout
        flag 2 (0x4L): subscribeAttentionLayout
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
