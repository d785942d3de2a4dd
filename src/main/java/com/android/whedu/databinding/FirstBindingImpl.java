/*
 * Binds a HomePresenter to the fragment_first views by giving firstTopPaper and firstTopSearch one
 * shared click listener that forwards to the presenter's onClick. invalidateAll and setVMode,
 * which setVariable reaches for id 9, set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and, if any bit is set, re-applies the
 * listener. No observable fields are registered, so field changes never mark the binding dirty.
 */
package com.android.whedu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.HomePresenter;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;

public class FirstBindingImpl extends FirstBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices 3 to 11 come from view ids; 0 to 2 (rl, firstTopSearch and firstTopPaper) are found
     * by their binding tags, 12 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_animation, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.first_top_layout, 5);
        sViewsWithIds.put(R.id.iv_my, 6);
        sViewsWithIds.put(R.id.iv_sign_status, 7);
        sViewsWithIds.put(R.id.tv_qiandao, 8);
        sViewsWithIds.put(R.id.first_tab_layout, 9);
        sViewsWithIds.put(R.id.first_tab_layout_right_mask, 10);
        sViewsWithIds.put(R.id.first_view_pager, 11);
    }

    // variables
    private FirstClickListener clickListener;

    public FirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observable slots, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.android.whedu.widget.tablayout.YwTabLayout) bindings[9]
                , (android.view.View) bindings[10]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[8]
        );
        // Clears the binding tags of the three views found by tag.
        this.firstTopPaper.setTag(null);
        this.firstTopSearch.setTag(null);
        this.rl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 alone still passes the 0x3 mask, so a full invalidation re-applies the
            // listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 9 goes to setVMode; any other id returns false and changes nothing.
        if (9 == variableId) {
            setVMode((HomePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVMode(@Nullable HomePresenter VMode) {
        this.mVMode = VMode;
        synchronized (this) {
            // Flag 0 also passes the 0x3 mask, so each presenter change, including a change to
            // null, re-applies the listeners on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomePresenter vMode = mVMode;
        FirstBindingImpl.FirstClickListener vModeAndroidxDatabindingViewDataBindingSafeUnboxVModelOnClickAndroidViewViewAndroidComAndroidWhEduMainHomeHomePresenter = null;

        // Both checks use the same mask, so the listener is always worked out and applied
        // together; for example, flags 0x1 or 0x2 each run both blocks.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null presenter leaves the listener null, so both views lose their click
                // handler; otherwise one FirstClickListener, created on first use, is reused with
                // the new presenter.
                if (vMode != null) {
                    // read VMode.onClick(android.view.View)
                    vModeAndroidxDatabindingViewDataBindingSafeUnboxVModelOnClickAndroidViewViewAndroidComAndroidWhEduMainHomeHomePresenter = (((clickListener == null) ? (clickListener = new FirstClickListener()) : clickListener).setModel(vMode));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstTopPaper.setOnClickListener(vModeAndroidxDatabindingViewDataBindingSafeUnboxVModelOnClickAndroidViewViewAndroidComAndroidWhEduMainHomeHomePresenter);
            this.firstTopSearch.setOnClickListener(vModeAndroidxDatabindingViewDataBindingSafeUnboxVModelOnClickAndroidViewViewAndroidComAndroidWhEduMainHomeHomePresenter);
        }
    }

    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener {
        private HomePresenter model;

        public FirstClickListener setModel(HomePresenter model) {
            this.model = model;
            // Returns null for a null model and itself otherwise, so the result can go straight
            // into setOnClickListener.
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Both views share this handler, and the presenter receives the clicked view.
            this.model.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VMode
        flag 1 (0x2L): null
    flag mapping end*/
}
