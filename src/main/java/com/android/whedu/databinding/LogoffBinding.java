/*
 * Declares the view references and the view model slot for the logoff layout, plus static entry
 * points that inflate it or wrap an already inflated view. All entry points go through
 * ViewDataBinding with the logoff activity layout resource and return the concrete binding that
 * implements setVMode. The subclass passes views by position, so the constructor's parameter order
 * fixes which view fills which field.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gx.city.LogoffViewModel;

import com.android.whedu.R;

public abstract class LogoffBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton activityWebBack;

  @NonNull
  public final Button logoffConfirm;

  @NonNull
  public final LinearLayout logoffPrivacyLayout;

  @NonNull
  public final ToggleButton logoffPrivacyToggle;

  @NonNull
  public final RelativeLayout logoffToolbar;

  @NonNull
  public final WebView logoffWebview;

  @NonNull
  public final TextView passwordLoginPrivacyText;

  /**
   * Assigning this public field directly skips the dirty flag and rebind that setVMode performs.
   * The toggle, button background and listeners would then keep reflecting the old model.
   */
  @Bindable
  public LogoffViewModel mVMode;

  /**
   * Each view type appears only once in this list, but the argument order must still match it
   * exactly. The subclass casts each slot to the type at that position.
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

  /**
   * The implementing class stores the model, reports the property change and requests a rebind.
   */
  public abstract void setVMode(@Nullable LogoffViewModel vMode);

  @Nullable
  public LogoffViewModel getVMode() {
    return mVMode;
  }

  @NonNull
  public static LogoffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component delegate to the deprecated ones and pass the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so no container is used to resolve the root's
   * layout params.
   */
  @NonNull
  public static LogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LogoffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, null, false, component);
  }

  /**
   * Wraps a view already inflated from the logoff layout, using the default binding component.
   */
  public static LogoffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoffBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<LogoffBinding>bind(component, view, R.layout.activity_logoff);
  }
}
