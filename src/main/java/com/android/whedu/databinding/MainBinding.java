/*
 * Declares the view references of the main activity layout and a SplashPresenter slot. The views
 * include five button groups built from a LinearLayout, an icon and a name, splash and launcher
 * images, a fragment host, a bottom navigation view, a recycler view and several relative layouts.
 * Static inflate and bind overloads all reach ViewDataBinding with the main activity layout
 * resource. A concrete subclass must supply every view in constructor order and implement
 * setVMode.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.SplashPresenter;

import com.android.whedu.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBinding extends ViewDataBinding {
  /**
   * Each group here is a LinearLayout, an ImageView icon and a TextView name. The homeService and
   * homeZqy groups also carry a second icon.
   */
  @NonNull
  public final LinearLayout homeFindBtn;

  @NonNull
  public final ImageView homeFindIcon;

  @NonNull
  public final TextView homeFindName;

  @NonNull
  public final LinearLayout homeMineBtn;

  @NonNull
  public final ImageView homeMineIcon;

  @NonNull
  public final TextView homeMineName;

  @NonNull
  public final LinearLayout homeServiceBtn;

  @NonNull
  public final ImageView homeServiceIcon;

  @NonNull
  public final ImageView homeServiceIcon2;

  @NonNull
  public final TextView homeServiceName;

  @NonNull
  public final LinearLayout homeVideoBtn;

  @NonNull
  public final ImageView homeVideoIcon;

  @NonNull
  public final TextView homeVideoName;

  @NonNull
  public final LinearLayout homeZqyBtn;

  @NonNull
  public final ImageView homeZqyIcon;

  @NonNull
  public final ImageView homeZqyIcon2;

  @NonNull
  public final TextView homeZqyName;

  /**
   * Set from the constructor parameters iv3 and iv4, so the field names and parameter names
   * differ.
   */
  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivFourth;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FragmentContainerView mainHostFragment;

  @NonNull
  public final ImageView mainLauncherImage;

  @NonNull
  public final BottomNavigationView mainNavigationView;

  @NonNull
  public final ImageView mainSplashImage;

  @NonNull
  public final TextView mainSplashJump;

  @NonNull
  public final LinearLayout navView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set from the constructor parameter rl.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final RelativeLayout rlTab3;

  @NonNull
  public final RelativeLayout rlTab4;

  /**
   * This field is public and can be written directly. Only the setVMode implementation is in a
   * position to mark the binding dirty and request a rebind.
   */
  @Bindable
  public SplashPresenter mVMode;

  /**
   * Takes 31 views by position, with long runs of ImageView and RelativeLayout parameters. Two of
   * the same type swapped by the caller still compile but land in the wrong fields.
   */
  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homeFindBtn, ImageView homeFindIcon, TextView homeFindName,
      LinearLayout homeMineBtn, ImageView homeMineIcon, TextView homeMineName,
      LinearLayout homeServiceBtn, ImageView homeServiceIcon, ImageView homeServiceIcon2,
      TextView homeServiceName, LinearLayout homeVideoBtn, ImageView homeVideoIcon,
      TextView homeVideoName, LinearLayout homeZqyBtn, ImageView homeZqyIcon,
      ImageView homeZqyIcon2, TextView homeZqyName, ImageView iv3, ImageView iv4,
      ImageView ivClose, FragmentContainerView mainHostFragment, ImageView mainLauncherImage,
      BottomNavigationView mainNavigationView, ImageView mainSplashImage, TextView mainSplashJump,
      LinearLayout navView, RecyclerView recyclerView, RelativeLayout rl,
      RelativeLayout rlDialog, RelativeLayout rlTab3, RelativeLayout rlTab4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeFindBtn = homeFindBtn;
    this.homeFindIcon = homeFindIcon;
    this.homeFindName = homeFindName;
    this.homeMineBtn = homeMineBtn;
    this.homeMineIcon = homeMineIcon;
    this.homeMineName = homeMineName;
    this.homeServiceBtn = homeServiceBtn;
    this.homeServiceIcon = homeServiceIcon;
    this.homeServiceIcon2 = homeServiceIcon2;
    this.homeServiceName = homeServiceName;
    this.homeVideoBtn = homeVideoBtn;
    this.homeVideoIcon = homeVideoIcon;
    this.homeVideoName = homeVideoName;
    this.homeZqyBtn = homeZqyBtn;
    this.homeZqyIcon = homeZqyIcon;
    this.homeZqyIcon2 = homeZqyIcon2;
    this.homeZqyName = homeZqyName;
    this.ivThird = iv3;
    this.ivFourth = iv4;
    this.ivClose = ivClose;
    this.mainHostFragment = mainHostFragment;
    this.mainLauncherImage = mainLauncherImage;
    this.mainNavigationView = mainNavigationView;
    this.mainSplashImage = mainSplashImage;
    this.mainSplashJump = mainSplashJump;
    this.navView = navView;
    this.recyclerView = recyclerView;
    this.rlRoot = rl;
    this.rlDialog = rlDialog;
    this.rlTab3 = rlTab3;
    this.rlTab4 = rlTab4;
  }

  /**
   * Takes a nullable presenter, so implementations must handle clearing the slot.
   */
  public abstract void setVMode(@Nullable SplashPresenter vMode);

  @Nullable
  public SplashPresenter getVMode() {
    return mVMode;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component delegate to the deprecated ones and pass the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout params are not resolved
   * against a container.
   */
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource passed here is what ties this binding to the main activity layout.
    // inflateInternal returns the binding created for it.
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from the main layout, using the default binding component.
   */
  public static MainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<MainBinding>bind(component, view, R.layout.activity_main);
  }
}
