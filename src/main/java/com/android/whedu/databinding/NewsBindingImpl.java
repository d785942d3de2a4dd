/*
 * Links an inflated fragment_news tree to NewsBinding's view fields and carries one variable, a
 * HomeSectionPresenter. mapBindings fills a seven-slot array, with the root in slot 0 and six id'd
 * views in slots 1 to 6, which the private constructor casts in order into the parent. The
 * presenter arrives through setVariable or setVMode and is only stored; executeBindings reads
 * nothing, so no view changes.
 */
package com.android.whedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.HomeSectionPresenter;
import cn.gx.city.NonNull;
import cn.gx.city.Nullable;

import com.android.whedu.R;

/**
 * Binding of R.layout.fragment_news: it binds no expressions; the views with ids fill the fields of NewsBinding.
 */
public class NewsBindingImpl extends NewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must line up with the casts in the private constructor: slot 1 is cast to
        // NestedScrollView and slot 3 to SmartRefreshLayout, so swapping two entries here fails
        // with ClassCastException at construction.
        sViewsWithIds.put(R.id.new_scrollview, 1);
        sViewsWithIds.put(R.id.news_recyclerview, 2);
        sViewsWithIds.put(R.id.news_smart_refresh_layout, 3);
        sViewsWithIds.put(R.id.news_smart_refresh_layout_header, 4);
        sViewsWithIds.put(R.id.news_views_bg, 5);
        sViewsWithIds.put(R.id.news_views_layout, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, unlike the 0x1 of the layouts without variables;
                // hasPendingBindings only tests for non-zero, so either bit marks the binding as
                // pending.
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
        // Only id 9 is accepted. A value of another type fails the cast with ClassCastException,
        // while null passes it, clears vMode and still returns true.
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
