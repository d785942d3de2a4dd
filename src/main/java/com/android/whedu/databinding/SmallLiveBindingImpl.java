/*
 * Holds the views of the small-live layout and a live view model, without binding any expressions
 * to them. The public constructor maps the inflated tree into an 11-slot array, with the root at
 * slot 0 and each id'd view at the slot set in sViewsWithIds. It then hands slots 1 to 10, in
 * order, to SmallLiveBinding. The dirty flags are shared under this object's lock by
 * invalidateAll, hasPendingBindings and executeBindings, and only mark that a pass is pending;
 * executeBindings clears them and touches no view.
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
 * Binding of R.layout.fragment_small_live: it binds no expressions; the views with ids fill the fields of SmallLiveBinding.
 */
public class SmallLiveBindingImpl extends SmallLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each number is that view's slot in the array mapBindings fills, and the super call below
        // reads slots 1 to 10 in this order, so a slot changed here must be changed there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_msg, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.ll_discuss, 4);
        sViewsWithIds.put(R.id.news_smart_refresh_layout, 5);
        sViewsWithIds.put(R.id.news_smart_refresh_layout_header, 6);
        sViewsWithIds.put(R.id.rv_discuss, 7);
        sViewsWithIds.put(R.id.rvVideo, 8);
        sViewsWithIds.put(R.id.tv_add, 9);
        sViewsWithIds.put(R.id.tv_no_discuss, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SmallLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 counts the root plus the ten id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SmallLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lmx.library.media.VideoPlayRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root, so the layout's root must be a LinearLayout or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with one bit and schedules a pass; hasPendingBindings
        // reports true until executeBindings clears it.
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
        // Only id 9 is accepted, and its value is cast to LiveViewModel (null clears the model);
        // any other id returns false, telling the caller the variable does not belong to this
        // layout.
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
        // Stores the model only; no dirty bit is set here and no rebind is requested.
        this.vMode = VMode;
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
