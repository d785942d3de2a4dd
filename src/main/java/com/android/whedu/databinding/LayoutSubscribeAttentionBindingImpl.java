/*
 * Concrete binding for the subscribe-attention layout. The public constructor maps the root's
 * views into a six-slot array, passes slots 1 to 5 to the parent's view fields and keeps slot 0 as
 * the root LinearLayout. The casts depend on the slot numbers fixed in sViewsWithIds. Only
 * variable id 9 is accepted, and setVMode just stores the presenter without marking anything
 * dirty, so executeBindings has nothing to apply and only clears the flags.
 */
package com.android.whedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.NonNull;
import cn.gx.city.Nullable;
import cn.gx.city.RongHeHaoSubscribePresenter;

import com.android.whedu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LayoutSubscribeAttentionBindingImpl extends LayoutSubscribeAttentionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  @NonNull
  private final LinearLayout rootLayout;

  static  {
    // Each id is given a fixed slot from 1 to 5; slot 0 is the root view, which is why mapBindings
    // is asked for 6 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subscribe_head_recyclerview, 1);
      sViewsWithIds.put(R.id.tv_hot, 2);
      sViewsWithIds.put(R.id.tv_new, 3);
      sViewsWithIds.put(R.id.subscribe_attention_refresh_layout, 4);
      sViewsWithIds.put(R.id.subscribe_attention_recyclerview, 5);
  }

  public LayoutSubscribeAttentionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutSubscribeAttentionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[5]
        , (SmartRefreshLayout) bindings[4]
        , (RecyclerView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // -1 sets every bit, but invalidateAll below replaces it with 0x2 straight away.
    this.mDirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class sets, so the flag stays nonzero until executeBindings
        // zeroes it.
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
    if (9 == variableId) {
      setVMode((RongHeHaoSubscribePresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVMode(@Nullable RongHeHaoSubscribePresenter vMode) {
    // Only the field is assigned: no dirty bit is set and no rebind is requested.
    this.vMode = vMode;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are tracked and every change report is
    // declined.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view reads vMode, so executing the bindings only resets the flags.
      mDirtyFlags = 0;
    }
  }
}
