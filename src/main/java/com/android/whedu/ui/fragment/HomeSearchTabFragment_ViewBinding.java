/*
 * Attaches the search fragment's state view, two result lists and refresh layout to the views with
 * matching ids in source, and nulls them when released. Every field is filled in the constructor,
 * and unbind can be called only once.
 */
package com.android.whedu.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeSearchTabFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. A null here means the binding was already released, so another unbind
   * throws.
   */
  private HomeSearchTabFragment target;

  @UiThread
  public HomeSearchTabFragment_ViewBinding(HomeSearchTabFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw an exception naming the
    // field.
    target.multiplestatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusView, "field 'multiplestatusView'", MultiStateView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerview_source = Utils.findRequiredViewAsType(source, R.id.recyclerview_source, "field 'recyclerview_source'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiplestatusView = null;
    target.recyclerview = null;
    target.recyclerview_source = null;
    target.smartrefreshlayout = null;
  }
}
