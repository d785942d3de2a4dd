/*
 * Binds SearchActivity's annotated fields by id and connects the cancel and clear-history buttons
 * to its onViewClicked. Lookups start from the decor view unless another root is passed, and a
 * missing or mistyped view throws during construction. unbind nulls all nine fields and detaches
 * both listeners, and it throws if it is called again.
 */
package com.android.whedu.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.baselibrary.view.Comm_EditView;
import com.android.whedu.R;
import com.google.android.material.tabs.TabLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * This is the same view as the activity's tv_clear_history, also kept here so unbind can detach
   * its listener after clearing that field.
   */
  private View tvClearHistoryView;

  /**
   * tv_cancel has no field on the activity, so this is the only reference unbind can use to remove
   * its listener.
   */
  private View tvCancelView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.et_word = Utils.findRequiredViewAsType(source, R.id.et_word, "field 'et_word'", Comm_EditView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.recyclerview_history = Utils.findRequiredViewAsType(source, R.id.recyclerview_history, "field 'recyclerview_history'", RecyclerView.class);
    target.tv_no_history = Utils.findRequiredViewAsType(source, R.id.tv_no_history, "field 'tv_no_history'", TextView.class);
    View view;
    // tv_clear_history is both a field and a click target, so it is found once, cast into the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'tv_clear_history' and method 'onViewClicked'");
    target.tv_clear_history = Utils.castView(view, R.id.tv_clear_history, "field 'tv_clear_history'", TextView.class);
    tvClearHistoryView = view;
    // The listener is debounced, so a rapid second tap does not reach onViewClicked; the
    // activity's switch on the view id chooses between clear and cancel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Without this guard, a second unbind would call setOnClickListener on the listener views
    // already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_head = null;
    target.et_word = null;
    target.tabs = null;
    target.viewpager = null;
    target.ll_history = null;
    target.ll_content = null;
    target.recyclerview_history = null;
    target.tv_no_history = null;
    target.tv_clear_history = null;

    tvClearHistoryView.setOnClickListener(null);
    tvClearHistoryView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
