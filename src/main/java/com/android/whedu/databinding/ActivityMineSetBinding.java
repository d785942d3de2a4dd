/*
 * Binds the views of the activity_mine_set layout to typed fields, so callers reach each widget
 * without their own findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up seventeen child views by id in a fixed order. It then either builds the binding from
 * all of them or throws, naming the first id it could not find. The fields are final and are set
 * only in the private constructor, which bind reaches only after every lookup has succeeded.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.baselibrary.view.SwitchButton;
import com.android.whedu.R;

public final class ActivityMineSetBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlFankui;

  /**
   * rlGexinghua and rlYingsichexiao are LinearLayouts, although most other rl fields are
   * RelativeLayouts; the field type follows the layout, not the prefix.
   */
  @NonNull
  public final LinearLayout rlGexinghua;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlTranslate;

  @NonNull
  public final RelativeLayout rlUnregist;

  @NonNull
  public final RelativeLayout rlUpdatedVersion;

  @NonNull
  public final RelativeLayout rlYingsi;

  @NonNull
  public final LinearLayout rlYingsichexiao;

  @NonNull
  public final SwitchButton sbNight;

  @NonNull
  public final SwitchCompat swGexinghua;

  @NonNull
  public final SwitchCompat swYingsi;

  @NonNull
  public final RadioButton tbRepeat1;

  @NonNull
  public final RadioButton tbRepeat2;

  @NonNull
  public final RadioButton tbRepeat3;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind calls this. Several parameters share a type (eight RelativeLayouts, three
   * RadioButtons, two SwitchCompats), so a swapped argument in that call would still compile and
   * quietly bind the wrong view to a field.
   */
  private ActivityMineSetBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radiogroup,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlFankui,
      @NonNull LinearLayout rlGexinghua, @NonNull RelativeLayout rlLogout,
      @NonNull RelativeLayout rlTranslate, @NonNull RelativeLayout rlUnregist,
      @NonNull RelativeLayout rlUpdatedVersion, @NonNull RelativeLayout rlYingsi,
      @NonNull LinearLayout rlYingsichexiao, @NonNull SwitchButton sbNight,
      @NonNull SwitchCompat swGexinghua, @NonNull SwitchCompat swYingsi,
      @NonNull RadioButton tbRepeat1, @NonNull RadioButton tbRepeat2, @NonNull RadioButton tbRepeat3,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.radiogroup = radiogroup;
    this.rlAbout = rlAbout;
    this.rlFankui = rlFankui;
    this.rlGexinghua = rlGexinghua;
    this.rlLogout = rlLogout;
    this.rlTranslate = rlTranslate;
    this.rlUnregist = rlUnregist;
    this.rlUpdatedVersion = rlUpdatedVersion;
    this.rlYingsi = rlYingsi;
    this.rlYingsichexiao = rlYingsichexiao;
    this.sbNight = sbNight;
    this.swGexinghua = swGexinghua;
    this.swYingsi = swYingsi;
    this.tbRepeat1 = tbRepeat1;
    this.tbRepeat2 = tbRepeat2;
    this.tbRepeat3 = tbRepeat3;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, the view to set as content or add to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no LayoutParams from a container, and nothing is attached.
   */
  @NonNull
  public static ActivityMineSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attach set to false, so it only shapes the root's
   * LayoutParams, and inflate returns the layout's own root instead of parent. When attachToParent
   * is true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static ActivityMineSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any inflated copy of this layout. Before each ViewBindings.findChildViewById lookup
   * among rootView's children, id is set to the id being looked up, so after a break it holds
   * exactly the id that failed.
   */
  @NonNull
  public static ActivityMineSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The return is reached only if all lookups succeed. Checks run in field order, so if both
    // rl_about and tv_version are absent, the error names rl_about: it is checked second, and
    // tv_version is checked last.
    missingId: {
      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_fankui;
      RelativeLayout rlFankui = ViewBindings.findChildViewById(rootView, id);
      if (rlFankui == null) {
        break missingId;
      }

      id = R.id.rl_gexinghua;
      LinearLayout rlGexinghua = ViewBindings.findChildViewById(rootView, id);
      if (rlGexinghua == null) {
        break missingId;
      }

      id = R.id.rl_logout;
      RelativeLayout rlLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.rl_translate;
      RelativeLayout rlTranslate = ViewBindings.findChildViewById(rootView, id);
      if (rlTranslate == null) {
        break missingId;
      }

      id = R.id.rl_unregist;
      RelativeLayout rlUnregist = ViewBindings.findChildViewById(rootView, id);
      if (rlUnregist == null) {
        break missingId;
      }

      id = R.id.rl_updated_version;
      RelativeLayout rlUpdatedVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdatedVersion == null) {
        break missingId;
      }

      id = R.id.rl_yingsi;
      RelativeLayout rlYingsi = ViewBindings.findChildViewById(rootView, id);
      if (rlYingsi == null) {
        break missingId;
      }

      id = R.id.rl_yingsichexiao;
      LinearLayout rlYingsichexiao = ViewBindings.findChildViewById(rootView, id);
      if (rlYingsichexiao == null) {
        break missingId;
      }

      id = R.id.sb_night;
      SwitchButton sbNight = ViewBindings.findChildViewById(rootView, id);
      if (sbNight == null) {
        break missingId;
      }

      id = R.id.sw_gexinghua;
      SwitchCompat swGexinghua = ViewBindings.findChildViewById(rootView, id);
      if (swGexinghua == null) {
        break missingId;
      }

      id = R.id.sw_yingsi;
      SwitchCompat swYingsi = ViewBindings.findChildViewById(rootView, id);
      if (swYingsi == null) {
        break missingId;
      }

      id = R.id.tb_repeat1;
      RadioButton tbRepeat1 = ViewBindings.findChildViewById(rootView, id);
      if (tbRepeat1 == null) {
        break missingId;
      }

      id = R.id.tb_repeat2;
      RadioButton tbRepeat2 = ViewBindings.findChildViewById(rootView, id);
      if (tbRepeat2 == null) {
        break missingId;
      }

      id = R.id.tb_repeat3;
      RadioButton tbRepeat3 = ViewBindings.findChildViewById(rootView, id);
      if (tbRepeat3 == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Every one of the seventeen lookups returned a view by this point, so no constructor
      // argument is null.
      return new ActivityMineSetBinding((LinearLayout) rootView, radiogroup, rlAbout, rlFankui,
          rlGexinghua, rlLogout, rlTranslate, rlUnregist, rlUpdatedVersion, rlYingsi,
          rlYingsichexiao, sbNight, swGexinghua, swYingsi, tbRepeat1, tbRepeat2, tbRepeat3,
          tvVersion);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in something like id/rl_about rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a layout lacking any of these ids
    // fails here at bind time rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
