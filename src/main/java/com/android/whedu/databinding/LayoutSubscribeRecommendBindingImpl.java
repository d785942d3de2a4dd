/*
 * Binds the subscribe-recommend layout so that its change-another text, more text and
 * one-key-subscribe button all send clicks to the presenter's handleClick. mapBindings fills seven
 * slots. Slot 0 is the root ConstraintLayout, slots 1 to 3 hold the three clickable views and
 * slots 4 to 6 come from sViewsWithIds. setVMode sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings then installs a single shared RecommendClickListener
 * on all three clickable views, or clears it when the presenter is null.
 */
package com.android.whedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.NonNull;
import cn.gx.city.Nullable;
import cn.gx.city.RongHeHaoSubscribePresenter;

import com.android.whedu.R;

public class LayoutSubscribeRecommendBindingImpl extends LayoutSubscribeRecommendBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long dirtyFlags;

  @NonNull
  private final ConstraintLayout rootLayout;

  private RecommendClickListener clickListener;

  static  {
    // Only the title, detail and RecyclerView are found by id, in slots 4 to 6. The click-bound
    // views in slots 1 to 3 are located by their tags instead, which the constructor later clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subscribe_recommend_title, 4);
      sViewsWithIds.put(R.id.subscribe_recommend_detail, 5);
      sViewsWithIds.put(R.id.subscribe_recommend_recyclerview, 6);
  }

  public LayoutSubscribeRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root, three click-bound views and three id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutSubscribeRecommendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the slot numbers rather than the parameter order. Change-another is slot 3,
    // detail 5, more 1, button 2, RecyclerView 6 and title 4.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (Button) bindings[2]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[4]
        );
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the tags that let mapBindings find the three click-bound views; detail, title and the
    // RecyclerView were found by id, so they are not reset.
    this.changeAnotherTv.setTag(null);
    this.moreTv.setTag(null);
    this.oneKeySubscribeBtn.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
    this.vMode = vMode;
    synchronized(this) {
      // Set under the lock so it cannot interleave with executeBindings copying and clearing the
      // flags.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing together means a presenter set during the pass leaves a fresh bit and
      // triggers another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    RongHeHaoSubscribePresenter vMode = this.vMode;
    RecommendClickListener vModeAndroidViewViewOnClickListener = null;
    // 0x3 matches either the presenter bit or the invalidate bit. The constructor leaves 0x2, so
    // the first pass always wires the listener.
    if ((dirtyFlags & 0x3L) != 0) {

        if (vMode != null) {
            // read vMode::handleClick
            if (clickListener == null) {
              // Created lazily and kept, so later presenters reuse this one instance.
              clickListener = new RecommendClickListener();
            }

            vModeAndroidViewViewOnClickListener = clickListener.withViewModel(vMode);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // All three views receive the same instance, so the presenter's handleClick gets the clicked
      // view as its only way to tell them apart.
      this.changeAnotherTv.setOnClickListener(vModeAndroidViewViewOnClickListener);
      this.moreTv.setOnClickListener(vModeAndroidViewViewOnClickListener);
      this.oneKeySubscribeBtn.setOnClickListener(vModeAndroidViewViewOnClickListener);
    }
  }

  // callback impls
  public static class RecommendClickListener implements android.view.View.OnClickListener{
    private RongHeHaoSubscribePresenter viewModel;
    public RecommendClickListener withViewModel(RongHeHaoSubscribePresenter viewModel) {
      this.viewModel = viewModel;
      // A null presenter yields null, which removes the listener from all three views.
      return (viewModel == null) ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to handleClick on the presenter most recently passed to
      // withViewModel.
      this.viewModel.handleClick(arg0);
    }
  }
}
