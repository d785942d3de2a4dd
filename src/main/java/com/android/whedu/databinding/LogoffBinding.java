package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import cn.gx.city.LogoffViewModel;
import cn.gx.city.e1;
import cn.gx.city.e50;
import cn.gx.city.g1;
import cn.gx.city.n50;

import com.android.whedu.R;

/**
 * Holds the views of R.layout.activity_logoff. The root ConstraintLayout is not a field here; the
 * subclass keeps it.
 */
public abstract class LogoffBinding extends ViewDataBinding {
  @e1
  public final ImageButton activityWebBack;

  @e1
  public final Button logoffConfirm;

  @e1
  public final LinearLayout logoffPrivacyLayout;

  @e1
  public final ToggleButton logoffPrivacyToggle;

  @e1
  public final RelativeLayout logoffToolbar;

  @e1
  public final WebView logoffWebview;

  @e1
  public final TextView passwordLoginPrivacyText;

  /**
   * Set through setVMode. The subclass accepts it under variable id 9.
   */
  @e50
  public LogoffViewModel mVMode;

  /**
   * Views are matched by position against the casts in LogoffBindingImpl. logoffToolbar, for
   * example, comes from slot 4 there.
   */
  public LogoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton activityWebBack, Button logoffConfirm, LinearLayout logoffPrivacyLayout,
      ToggleButton logoffPrivacyToggle, RelativeLayout logoffToolbar, WebView logoffWebview,
      TextView passwordLoginPrivacyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWebBack = activityWebBack;
    this.logoffConfirm = logoffConfirm;
    this.logoffPrivacyLayout = logoffPrivacyLayout;
    this.logoffPrivacyToggle = logoffPrivacyToggle;
    this.logoffToolbar = logoffToolbar;
    this.logoffWebview = logoffWebview;
    this.passwordLoginPrivacyText = passwordLoginPrivacyText;
  }

  public abstract void setVMode(@g1 LogoffViewModel vMode);

  @g1
  public LogoffViewModel getVMode() {
    return mVMode;
  }

  @e1
  public static LogoffBinding inflate(@e1 LayoutInflater inflater, @g1 ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component delegate to the deprecated ones and pass n50.i() as the
    // component.
    return inflate(inflater, root, attachToRoot, n50.i());
  }

  @e1
  public static LogoffBinding inflate(@e1 LayoutInflater inflater) {
    return inflate(inflater, n50.i());
  }

  @Deprecated
  @e1
  public static LogoffBinding inflate(@e1 LayoutInflater inflater,
      @g1 ViewGroup root, boolean attachToRoot, @g1 Object component) {
    return ViewDataBinding.<LogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, root, attachToRoot, component);
  }

  @Deprecated
  @e1
  public static LogoffBinding inflate(@e1 LayoutInflater inflater, @g1 Object component) {
    // The view is inflated with no parent and is not attached, so no parent layout params are
    // applied to the root.
    return ViewDataBinding.<LogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, null, false, component);
  }

  public static LogoffBinding bind(@e1 View view) {
    return bind(view, n50.i());
  }

  @Deprecated
  public static LogoffBinding bind(@e1 View view, @g1 Object component) {
    // Wraps a view that is already inflated, using R.layout.activity_logoff.
    return ViewDataBinding.<LogoffBinding>bind(component, view, R.layout.activity_logoff);
  }
}
