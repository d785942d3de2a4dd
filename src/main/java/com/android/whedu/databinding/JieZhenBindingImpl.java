/*
 * Connects the views of a screen with two nested RelativeLayouts at the top to the fields of
 * JieZhenBinding, and tracks whether a pass is pending. The public constructor has mapBindings
 * fill a ten-slot array. The private constructor casts eight of those slots into the base fields
 * and keeps slots 0 and 1 in private fields. setVMode only stores the presenter in mVMode, and
 * executeBindings binds nothing and just clears the dirty flags.
 */
package com.android.whedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.HomeSectionPresenter;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class JieZhenBindingImpl extends JieZhenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the indexes cast in the private constructor; slots 0
        // and 1 are not listed and are filled as the root and a tagged view.
        sViewsWithIds.put(R.id.included, 2);
        sViewsWithIds.put(R.id.tv_top, 3);
        sViewsWithIds.put(R.id.news_smart_refresh_layout, 4);
        sViewsWithIds.put(R.id.news_smart_refresh_layout_header, 5);
        sViewsWithIds.put(R.id.new_scrollview, 6);
        sViewsWithIds.put(R.id.rv_top, 7);
        sViewsWithIds.put(R.id.news_views_layout, 8);
        sViewsWithIds.put(R.id.news_recyclerview, 9);
        }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public JieZhenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers the root at 0, the tagged layout at 1 and the eight ids at 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private JieZhenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order; for
        // example, slot 7 (rv_top) becomes serviceRecyclerView and slot 3 (tv_top) becomes tvTop.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (NestedScrollView) bindings[6]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[4]
            , (ClassicsHeader) bindings[5]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        // Both tags are cleared before setRootTag attaches this binding to the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules a first pass, which here only clears them again.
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
        // Only id 9 is accepted; any other id returns false to tell the caller this layout lacks
        // that variable.
        if (9 == variableId) {
            setVMode((HomeSectionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVMode(@Nullable HomeSectionPresenter VMode) {
        // Raises no dirty bit and requests no rebind, which matches executeBindings reading no
        // variable.
        this.mVMode = VMode;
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
    // dirty flags; all bits set forces the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
