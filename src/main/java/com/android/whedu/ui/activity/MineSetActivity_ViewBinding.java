/*
 * Binds MineSetActivity's views from its layout and sends clicks on seven rows to the activity's
 * onViewClicked, then undoes all of it in unbind. The two-argument constructor looks up each id
 * under the source view. It stores seven views into the activity's fields, and it keeps the seven
 * clickable rows in this object's own fields so their listeners can be removed later. unbind may
 * run only once after construction: a second call throws, and after the first one the activity's
 * bound fields are null.
 */
package com.android.whedu.ui.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.baselibrary.view.Comm_HeadView;
import com.android.baselibrary.view.SwitchButton;
import com.android.whedu.R;

public class MineSetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a repeated unbind is detected.
   */
  private MineSetActivity target;

  /**
   * Each clickable row is kept here, even rows that have no field on the activity, because unbind
   * needs the view to detach its click listener.
   */
  private View rlLogoutView;

  private View rlUpdatedVersionView;

  private View rlTranslateView;

  private View rlAboutView;

  private View rlYingsiView;

  private View rlUnregistView;

  private View rlFankuiView;

  @UiThread
  public MineSetActivity_ViewBinding(MineSetActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSetActivity_ViewBinding(final MineSetActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent under source or the view is not of the given
    // type; the quoted text only appears in that error message.
    target.comm_title = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'comm_title'", Comm_HeadView.class);
    View view;
    // rl_logout is the one clickable row that is also stored on the activity, so the found view is
    // cast into that field and is also given a listener.
    view = Utils.findRequiredView(source, R.id.rl_logout, "field 'rl_logout' and method 'onViewClicked'");
    target.rl_logout = Utils.castView(view, R.id.rl_logout, "field 'rl_logout'", RelativeLayout.class);
    rlLogoutView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // reaches onViewClicked once, with the clicked view passed through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sb_night = Utils.findRequiredViewAsType(source, R.id.sb_night, "field 'sb_night'", SwitchButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.sw_gexinghua = Utils.findRequiredViewAsType(source, R.id.sw_gexinghua, "field 'sw_gexinghua'", SwitchCompat.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.sw_yingsi = Utils.findRequiredViewAsType(source, R.id.sw_yingsi, "field 'sw_yingsi'", SwitchCompat.class);
    // From here on the rows are only wired to onViewClicked; the activity gets no reference to
    // them.
    view = Utils.findRequiredView(source, R.id.rl_updated_version, "method 'onViewClicked'");
    rlUpdatedVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_translate, "method 'onViewClicked'");
    rlTranslateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'onViewClicked'");
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yingsi, "method 'onViewClicked'");
    rlYingsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_unregist, "method 'onViewClicked'");
    rlUnregistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fankui, "method 'onViewClicked'");
    rlFankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineSetActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on row views
    // already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comm_title = null;
    target.rl_logout = null;
    target.sb_night = null;
    target.radiogroup = null;
    target.sw_gexinghua = null;
    target.tv_version = null;
    target.sw_yingsi = null;

    // Clearing each listener removes the link from the view back to the activity that the
    // anonymous listener held.
    rlLogoutView.setOnClickListener(null);
    rlLogoutView = null;
    rlUpdatedVersionView.setOnClickListener(null);
    rlUpdatedVersionView = null;
    rlTranslateView.setOnClickListener(null);
    rlTranslateView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    rlYingsiView.setOnClickListener(null);
    rlYingsiView = null;
    rlUnregistView.setOnClickListener(null);
    rlUnregistView = null;
    rlFankuiView.setOnClickListener(null);
    rlFankuiView = null;
  }
}
