/*
 * Routes clicks on the login button to the presenter. setVMode stores the presenter, sets dirty
 * bit 0x1, notifies property 9 and requests a rebind. executeBindings then points a reused
 * LoginClickListener at that presenter and installs it on the button, and the listener forwards
 * each click to handleClick. invalidateAll sets bit 0x2, and either bit makes executeBindings
 * refresh the listener. Because sViewsWithIds is null, mapBindings fills only two slots: the root
 * in slot 0 and the button in slot 1.
 */
package com.android.whedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.NonNull;
import cn.gx.city.Nullable;
import cn.gx.city.RongHeHaoSubscribePresenter;

public class LayoutSubscribeLoginBindingImpl extends LayoutSubscribeLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags;

  @NonNull
  private final LinearLayout rootLayout;

  private LoginClickListener clickListener;

  public LayoutSubscribeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the slot count: the root layout plus the button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutSubscribeLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        );
    this.dirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the tag that let mapBindings find the button.
    this.subscribeLoginBtn.setTag(null);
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
      // Set under the lock because executeBindings reads and clears the flags under the same
      // monitor.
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
    // The flags are copied and cleared together, so a setVMode arriving mid-pass sets a fresh bit
    // and requests another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    RongHeHaoSubscribePresenter vMode = this.vMode;
    LoginClickListener vModeAndroidViewViewOnClickListener = null;
    // 0x3 covers both the presenter bit 0x1 and the invalidate bit 0x2. After construction the
    // flags hold 0x2, so the first pass always enters this block.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null presenter the local stays null, and the button's click listener is cleared
        // below.
        if (vMode != null) {
            // read vMode::handleClick
            if (clickListener == null) {
              clickListener = new LoginClickListener();
            }

            // A single listener instance is kept and repointed, so binding a new presenter reuses
            // it rather than allocating another.
            vModeAndroidViewViewOnClickListener = clickListener.withViewModel(vMode);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.subscribeLoginBtn.setOnClickListener(vModeAndroidViewViewOnClickListener);
    }
  }

  // callback impls
  public static class LoginClickListener implements android.view.View.OnClickListener{
    private RongHeHaoSubscribePresenter viewModel;
    public LoginClickListener withViewModel(RongHeHaoSubscribePresenter viewModel) {
      this.viewModel = viewModel;
      // Returns null for a null presenter, so the caller removes the listener instead of
      // installing one with nothing to call.
      return (viewModel == null) ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view to the presenter's handleClick.
      this.viewModel.handleClick(arg0);
    }
  }
}
