/*
 * Maps layout resource ids and view tags to data-binding classes for 56 layouts, and gives names
 * to binding variable ids. A lookup starts in getDataBinder. It turns the resource id into a dense
 * internal id from 1 to 56 through layoutToInternalId, checks the root view's tag, and hands off
 * to one of two switch methods chosen by blocks of 50 ids. Each switch case builds a binding only
 * when the tag equals the expected "layout/<name>_0" string, and throws otherwise. LayoutTagMap
 * holds the same pairing in the other direction for getLayoutId, and VariableNameMap answers
 * convertBrIdToString. Every table is filled in a static initializer when its class loads, and the
 * shown methods only read them afterwards.
 */
package com.android.whedu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.android.whedu.databinding.ActivityAdapterBindingImpl;
import com.android.whedu.databinding.ActivitySmallLiveBindingImpl;
import com.android.whedu.databinding.AddVideoBindingImpl;
import com.android.whedu.databinding.AddVideoGoodBindingImpl;
import com.android.whedu.databinding.BindMobileBindingImpl;
import com.android.whedu.databinding.DemoAdapterBindingImpl;
import com.android.whedu.databinding.DemoDialogBindingImpl;
import com.android.whedu.databinding.FifthBindingImpl;
import com.android.whedu.databinding.FirstBindingImpl;
import com.android.whedu.databinding.ForgetOrBindBindingImpl;
import com.android.whedu.databinding.ForgetPasswordBindingImpl;
import com.android.whedu.databinding.ForthBindingImpl;
import com.android.whedu.databinding.HomeLivesAdapterBindingImpl;
import com.android.whedu.databinding.HomeVideosAdapterBindingImpl;
import com.android.whedu.databinding.JieZhenBindingImpl;
import com.android.whedu.databinding.LauncherBindingImpl;
import com.android.whedu.databinding.LayoutSubscribeAttentionBindingImpl;
import com.android.whedu.databinding.LayoutSubscribeLoginBindingImpl;
import com.android.whedu.databinding.LayoutSubscribeRecommendBindingImpl;
import com.android.whedu.databinding.Live1BindingImpl;
import com.android.whedu.databinding.LiveHeaderBindingImpl;
import com.android.whedu.databinding.LiveLivingAdapterBindingImpl;
import com.android.whedu.databinding.LivePreviewAdapterBindingImpl;
import com.android.whedu.databinding.LoadingDialogBindingImpl;
import com.android.whedu.databinding.LoginBindingImpl;
import com.android.whedu.databinding.LogoffBindingImpl;
import com.android.whedu.databinding.MainBindingImpl;
import com.android.whedu.databinding.MainHomeTab3DialogBindingImpl;
import com.android.whedu.databinding.MineFunctionAdapterBindingImpl;
import com.android.whedu.databinding.MyBindingImpl;
import com.android.whedu.databinding.NewsBindingImpl;
import com.android.whedu.databinding.PasswordLoginBindingImpl;
import com.android.whedu.databinding.PrivacyDialogBindingImpl;
import com.android.whedu.databinding.QuickEntranceAdapterBindingImpl;
import com.android.whedu.databinding.RegisterBindingImpl;
import com.android.whedu.databinding.RoadConditionBindingImpl;
import com.android.whedu.databinding.RongHeHaoListAdapterBindingImpl;
import com.android.whedu.databinding.RongHeHaoListBindingImpl;
import com.android.whedu.databinding.RvItemBindingImpl;
import com.android.whedu.databinding.SecondBindingImpl;
import com.android.whedu.databinding.ServiceCubeAdapterBindingImpl;
import com.android.whedu.databinding.ServiceVerticalListAdapterBindingImpl;
import com.android.whedu.databinding.SettingBindingImpl;
import com.android.whedu.databinding.ShareDialogBindingImpl;
import com.android.whedu.databinding.SharePosterBindingImpl;
import com.android.whedu.databinding.SmallLiveBindingImpl;
import com.android.whedu.databinding.StreetChooseBindingImpl;
import com.android.whedu.databinding.SubscribeAttentionHeaderAdapterBindingImpl;
import com.android.whedu.databinding.SubscribeRecommendAdapterBindingImpl;
import com.android.whedu.databinding.SubscribingBindingImpl;
import com.android.whedu.databinding.TabLiveBindingImpl;
import com.android.whedu.databinding.ThirdBindingImpl;
import com.android.whedu.databinding.TipsDialogBindingImpl;
import com.android.whedu.databinding.VerifyCodeLoginBindingImpl;
import com.android.whedu.databinding.VideoAdapterBindingImpl;
import com.android.whedu.databinding.VideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own: every lookup reads the static tables, so one instance can
 * serve any number of calls. Adding a layout means keeping three places in step:
 * layoutToInternalId, a case in the matching group method, and an entry in LayoutTagMap.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense internal ids, one per layout. Each constant's value equals the number in its name, so
   * the order of declaration has no effect. They start at 1 because SparseIntArray.get returns 0
   * for a missing key, and getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int INTERNAL_ID_27 = 27;

  private static final int INTERNAL_ID_28 = 28;

  private static final int INTERNAL_ID_29 = 29;

  private static final int INTERNAL_ID_30 = 30;

  private static final int INTERNAL_ID_31 = 31;

  private static final int INTERNAL_ID_32 = 32;

  private static final int INTERNAL_ID_33 = 33;

  private static final int INTERNAL_ID_34 = 34;

  private static final int INTERNAL_ID_35 = 35;

  private static final int INTERNAL_ID_36 = 36;

  private static final int INTERNAL_ID_37 = 37;

  private static final int INTERNAL_ID_38 = 38;

  private static final int INTERNAL_ID_39 = 39;

  private static final int INTERNAL_ID_40 = 40;

  private static final int INTERNAL_ID_41 = 41;

  private static final int INTERNAL_ID_42 = 42;

  private static final int INTERNAL_ID_43 = 43;

  private static final int INTERNAL_ID_44 = 44;

  private static final int INTERNAL_ID_45 = 45;

  private static final int INTERNAL_ID_46 = 46;

  private static final int INTERNAL_ID_47 = 47;

  private static final int INTERNAL_ID_48 = 48;

  private static final int INTERNAL_ID_49 = 49;

  private static final int INTERNAL_ID_50 = 50;

  private static final int INTERNAL_ID_51 = 51;

  private static final int INTERNAL_ID_52 = 52;

  private static final int INTERNAL_ID_1 = 1;

  private static final int INTERNAL_ID_53 = 53;

  private static final int INTERNAL_ID_2 = 2;

  private static final int INTERNAL_ID_54 = 54;

  private static final int INTERNAL_ID_3 = 3;

  private static final int INTERNAL_ID_55 = 55;

  private static final int INTERNAL_ID_4 = 4;

  private static final int INTERNAL_ID_56 = 56;

  private static final int INTERNAL_ID_5 = 5;

  private static final int INTERNAL_ID_6 = 6;

  private static final int INTERNAL_ID_7 = 7;

  private static final int INTERNAL_ID_8 = 8;

  private static final int INTERNAL_ID_9 = 9;

  private static final int INTERNAL_ID_10 = 10;

  private static final int INTERNAL_ID_11 = 11;

  private static final int INTERNAL_ID_12 = 12;

  private static final int INTERNAL_ID_13 = 13;

  private static final int INTERNAL_ID_14 = 14;

  private static final int INTERNAL_ID_15 = 15;

  private static final int INTERNAL_ID_16 = 16;

  private static final int INTERNAL_ID_17 = 17;

  private static final int INTERNAL_ID_18 = 18;

  private static final int INTERNAL_ID_19 = 19;

  private static final int INTERNAL_ID_20 = 20;

  private static final int INTERNAL_ID_21 = 21;

  private static final int INTERNAL_ID_22 = 22;

  private static final int INTERNAL_ID_23 = 23;

  private static final int INTERNAL_ID_24 = 24;

  private static final int INTERNAL_ID_25 = 25;

  private static final int INTERNAL_ID_26 = 26;

  /**
   * Resource id to internal id, with an initial capacity equal to its 56 entries. Resource ids are
   * large integers, so this table maps them onto the small consecutive range 1..56 that the switch
   * statements and the group arithmetic in getDataBinder rely on.
   */
  private static final SparseIntArray layoutToInternalId = new SparseIntArray(56);

  static {
    // Each internal id must be unique and between 1 and 56. A duplicate would send two layouts to
    // the same switch case, where one of them would always fail its tag check. An id of 0 or below
    // would be treated as a missing layout.
    layoutToInternalId.put(R.layout.activity_add_video, INTERNAL_ID_1);
    layoutToInternalId.put(R.layout.activity_add_video_good, INTERNAL_ID_2);
    layoutToInternalId.put(R.layout.activity_forget_or_bind, INTERNAL_ID_3);
    layoutToInternalId.put(R.layout.activity_launcher, INTERNAL_ID_4);
    layoutToInternalId.put(R.layout.activity_login, INTERNAL_ID_5);
    layoutToInternalId.put(R.layout.activity_logoff, INTERNAL_ID_6);
    layoutToInternalId.put(R.layout.activity_main, INTERNAL_ID_7);
    layoutToInternalId.put(R.layout.activity_my, INTERNAL_ID_8);
    layoutToInternalId.put(R.layout.activity_road_condition, INTERNAL_ID_9);
    layoutToInternalId.put(R.layout.activity_ronghehao_list, INTERNAL_ID_10);
    layoutToInternalId.put(R.layout.activity_setting, INTERNAL_ID_11);
    layoutToInternalId.put(R.layout.activity_share_poster, INTERNAL_ID_12);
    layoutToInternalId.put(R.layout.activity_small_live, INTERNAL_ID_13);
    layoutToInternalId.put(R.layout.activity_street_choose, INTERNAL_ID_14);
    layoutToInternalId.put(R.layout.adapter_activity, INTERNAL_ID_15);
    layoutToInternalId.put(R.layout.adapter_demo, INTERNAL_ID_16);
    layoutToInternalId.put(R.layout.adapter_home_lives, INTERNAL_ID_17);
    layoutToInternalId.put(R.layout.adapter_home_videos, INTERNAL_ID_18);
    layoutToInternalId.put(R.layout.adapter_live_living, INTERNAL_ID_19);
    layoutToInternalId.put(R.layout.adapter_live_preview, INTERNAL_ID_20);
    layoutToInternalId.put(R.layout.adapter_mine_function, INTERNAL_ID_21);
    layoutToInternalId.put(R.layout.adapter_quick_entrance, INTERNAL_ID_22);
    layoutToInternalId.put(R.layout.adapter_ronghehao_list, INTERNAL_ID_23);
    layoutToInternalId.put(R.layout.adapter_service_cube, INTERNAL_ID_24);
    layoutToInternalId.put(R.layout.adapter_service_vertical_list, INTERNAL_ID_25);
    layoutToInternalId.put(R.layout.adapter_subscribe_attention_header, INTERNAL_ID_26);
    layoutToInternalId.put(R.layout.adapter_subscribe_recommend, INTERNAL_ID_27);
    layoutToInternalId.put(R.layout.adapter_video_video, INTERNAL_ID_28);
    layoutToInternalId.put(R.layout.dialog_demo, INTERNAL_ID_29);
    layoutToInternalId.put(R.layout.dialog_loading, INTERNAL_ID_30);
    layoutToInternalId.put(R.layout.dialog_main_home_tab3, INTERNAL_ID_31);
    layoutToInternalId.put(R.layout.dialog_privacy, INTERNAL_ID_32);
    layoutToInternalId.put(R.layout.dialog_share, INTERNAL_ID_33);
    layoutToInternalId.put(R.layout.dialog_tips, INTERNAL_ID_34);
    layoutToInternalId.put(R.layout.fragment_bind_mobile, INTERNAL_ID_35);
    layoutToInternalId.put(R.layout.fragment_fifth, INTERNAL_ID_36);
    layoutToInternalId.put(R.layout.fragment_first, INTERNAL_ID_37);
    layoutToInternalId.put(R.layout.fragment_forget_password, INTERNAL_ID_38);
    layoutToInternalId.put(R.layout.fragment_forth, INTERNAL_ID_39);
    layoutToInternalId.put(R.layout.fragment_jiezhen, INTERNAL_ID_40);
    layoutToInternalId.put(R.layout.fragment_live1, INTERNAL_ID_41);
    layoutToInternalId.put(R.layout.fragment_news, INTERNAL_ID_42);
    layoutToInternalId.put(R.layout.fragment_password_login, INTERNAL_ID_43);
    layoutToInternalId.put(R.layout.fragment_register, INTERNAL_ID_44);
    layoutToInternalId.put(R.layout.fragment_second, INTERNAL_ID_45);
    layoutToInternalId.put(R.layout.fragment_small_live, INTERNAL_ID_46);
    layoutToInternalId.put(R.layout.fragment_subscribe, INTERNAL_ID_47);
    layoutToInternalId.put(R.layout.fragment_tab_video, INTERNAL_ID_48);
    layoutToInternalId.put(R.layout.fragment_third, INTERNAL_ID_49);
    layoutToInternalId.put(R.layout.fragment_verify_code_login, INTERNAL_ID_50);
    layoutToInternalId.put(R.layout.fragment_video, INTERNAL_ID_51);
    layoutToInternalId.put(R.layout.item_live_header, INTERNAL_ID_52);
    layoutToInternalId.put(R.layout.layout_subscribe_attention, INTERNAL_ID_53);
    layoutToInternalId.put(R.layout.layout_subscribe_login, INTERNAL_ID_54);
    layoutToInternalId.put(R.layout.layout_subscribe_recommend, INTERNAL_ID_55);
    // rv_item takes the last id, 56, the highest value getDataBinder can receive from this table;
    // it lands in the second group because (56 - 1) / 50 = 1.
    layoutToInternalId.put(R.layout.rv_item, INTERNAL_ID_56);
  }

  /**
   * Builds a new list on every call holding the mappers of three other libraries, so the caller
   * can consult them for layouts that this class's tables do not list; the capacity of 3 matches
   * the three entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the androidx data binding library's base-adapters mapper and the other
    // two come from separate libraries; each is a fresh instance per call, in the same order every
    // time.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new com.caltedor.libEdImage.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for one root view. An unknown layout id gives 0 from the SparseIntArray and
   * falls through to null. A known one requires a non-null tag and is then routed by group, with
   * the tag passed on unchanged so the group method can compare it to the exact string expected
   * for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutToInternalId.get(layoutId);
    // A layout from another library, or any id not added in the static block, reads as 0 and skips
    // the tag check entirely, so a tagless view of such a layout returns null here instead of
    // throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check runs before dispatch, so a missing tag gets one generic message for every
      // layout. Without it, the per-layout comparison would still reject the view, but with an
      // IllegalArgumentException reporting "Received: null".
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 internal ids each
      int group = (localizedLayoutId - 1) / 50;
      // Worked example: internal id 50 gives (50 - 1) / 50 = 0 and goes to the first group, while
      // 51 gives 50 / 50 = 1 and goes to the second. Subtracting 1 first is what keeps id 50 in
      // the first block instead of opening the second.
      if (group == 0) {
        return createBindingForFirstGroup(component, view, localizedLayoutId, tag);
      }
      // Only groups 0 and 1 are dispatched, which covers internal ids 1 through 100. An id of 101
      // or more would give group 2 and reach the null return below without building anything, so a
      // layout numbered past 100 would need another group method and branch.
      if (group == 1) {
        return createBindingForSecondGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Null here means the layout id is not in layoutToInternalId. A known layout with a wrong tag
    // never arrives here, because the group methods throw for it.
    return null;
  }

  /**
   * Takes several root views for one layout and returns null for a null or empty array before any
   * lookup. For a known layout only the first view's tag is examined, and only for null. No layout
   * in these tables is turned into a binding from a view array, so every call that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The table lookup comes after the array check, so a null or empty array returns null even for
    // a known layout, without reading layoutToInternalId.
    int localizedLayoutId = layoutToInternalId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other elements are checked neither for tags nor for null.
      final Object tag = views[0].getTag();
      // A null first tag throws the same RuntimeException as the single-view overload, while a
      // non-null tag of any value is not compared against the expected string here.
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root view's tag back into its layout resource id through LayoutTagMap. It answers 0
   * for a null tag or a tag not in the map, the same "no layout" value that layoutToInternalId
   * uses. For example, "layout/dialog_tips_0" yields R.layout.dialog_tips, while
   * "layout/dialog_tips_1" yields 0 because only the _0 form of each tag is listed.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // Unboxing a null Integer into the int return type would throw NullPointerException, so a
    // missing entry is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name registered for a binding variable id in VariableNameMap. Ids 0 through 10
   * have names; any other id, negative or larger, gets null from SparseArray.get instead of an
   * exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return VariableNameMap.idToVariableName.get(localId);
  }

  /**
   * Builds the binding for internal ids 1 through 50, the ones getDataBinder puts in group 0. Each
   * case accepts exactly one tag, "layout/<layout name>_0", compared with String.equals on the
   * literal, so a tag of another type is simply unequal. When the tag differs, the case throws
   * IllegalArgumentException naming the layout and the tag it received.
   */
  private final ViewDataBinding createBindingForFirstGroup(DataBindingComponent component, View view,
                                                           int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The pattern every case follows: a view of activity_add_video tagged
      // "layout/activity_add_video_0" gets a new AddVideoBindingImpl built from the component and
      // that view, and any other tag, including one meant for a different layout, ends in the
      // exception below.
      case  INTERNAL_ID_1: {
        if ("layout/activity_add_video_0".equals(tag)) {
          return new AddVideoBindingImpl(component, view);
        }
        // Throwing here instead of returning null keeps a known layout with a mismatched tag
        // distinguishable from an unknown layout, which getDataBinder answers with null.
        throw new IllegalArgumentException("The tag for activity_add_video is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_2: {
        if ("layout/activity_add_video_good_0".equals(tag)) {
          return new AddVideoGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_video_good is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_3: {
        if ("layout/activity_forget_or_bind_0".equals(tag)) {
          return new ForgetOrBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_or_bind is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_4: {
        if ("layout/activity_launcher_0".equals(tag)) {
          return new LauncherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_5: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_6: {
        if ("layout/activity_logoff_0".equals(tag)) {
          return new LogoffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logoff is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_7: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_8: {
        if ("layout/activity_my_0".equals(tag)) {
          return new MyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_9: {
        if ("layout/activity_road_condition_0".equals(tag)) {
          return new RoadConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_road_condition is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_10: {
        if ("layout/activity_ronghehao_list_0".equals(tag)) {
          // activity_ronghehao_list at id 10 and adapter_ronghehao_list at id 23 share a stem but
          // construct different classes, RongHeHaoListBindingImpl here and
          // RongHeHaoListAdapterBindingImpl there, so each tag must carry the full layout name.
          return new RongHeHaoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ronghehao_list is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_11: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_12: {
        if ("layout/activity_share_poster_0".equals(tag)) {
          return new SharePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_poster is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_13: {
        if ("layout/activity_small_live_0".equals(tag)) {
          // This layout and fragment_small_live at id 46 construct distinct classes,
          // ActivitySmallLiveBindingImpl here and SmallLiveBindingImpl there, so a tag from one is
          // rejected by the other's case.
          return new ActivitySmallLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_small_live is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_14: {
        if ("layout/activity_street_choose_0".equals(tag)) {
          return new StreetChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_street_choose is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_15: {
        if ("layout/adapter_activity_0".equals(tag)) {
          return new ActivityAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_activity is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_16: {
        if ("layout/adapter_demo_0".equals(tag)) {
          return new DemoAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_demo is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_17: {
        if ("layout/adapter_home_lives_0".equals(tag)) {
          return new HomeLivesAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_lives is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_18: {
        if ("layout/adapter_home_videos_0".equals(tag)) {
          return new HomeVideosAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_videos is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_19: {
        if ("layout/adapter_live_living_0".equals(tag)) {
          return new LiveLivingAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_live_living is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_20: {
        if ("layout/adapter_live_preview_0".equals(tag)) {
          return new LivePreviewAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_live_preview is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_21: {
        if ("layout/adapter_mine_function_0".equals(tag)) {
          return new MineFunctionAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mine_function is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_22: {
        if ("layout/adapter_quick_entrance_0".equals(tag)) {
          return new QuickEntranceAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_quick_entrance is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_23: {
        if ("layout/adapter_ronghehao_list_0".equals(tag)) {
          return new RongHeHaoListAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ronghehao_list is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_24: {
        if ("layout/adapter_service_cube_0".equals(tag)) {
          return new ServiceCubeAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_service_cube is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_25: {
        if ("layout/adapter_service_vertical_list_0".equals(tag)) {
          return new ServiceVerticalListAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_service_vertical_list is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_26: {
        if ("layout/adapter_subscribe_attention_header_0".equals(tag)) {
          return new SubscribeAttentionHeaderAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_subscribe_attention_header is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_27: {
        if ("layout/adapter_subscribe_recommend_0".equals(tag)) {
          return new SubscribeRecommendAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_subscribe_recommend is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_28: {
        if ("layout/adapter_video_video_0".equals(tag)) {
          return new VideoAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_video is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_29: {
        if ("layout/dialog_demo_0".equals(tag)) {
          return new DemoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_demo is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_30: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new LoadingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_31: {
        if ("layout/dialog_main_home_tab3_0".equals(tag)) {
          return new MainHomeTab3DialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_main_home_tab3 is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_32: {
        if ("layout/dialog_privacy_0".equals(tag)) {
          return new PrivacyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_33: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new ShareDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_34: {
        if ("layout/dialog_tips_0".equals(tag)) {
          return new TipsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_35: {
        if ("layout/fragment_bind_mobile_0".equals(tag)) {
          return new BindMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_mobile is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_36: {
        if ("layout/fragment_fifth_0".equals(tag)) {
          return new FifthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fifth is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_37: {
        if ("layout/fragment_first_0".equals(tag)) {
          return new FirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_38: {
        if ("layout/fragment_forget_password_0".equals(tag)) {
          return new ForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_39: {
        if ("layout/fragment_forth_0".equals(tag)) {
          return new ForthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forth is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_40: {
        if ("layout/fragment_jiezhen_0".equals(tag)) {
          return new JieZhenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jiezhen is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_41: {
        if ("layout/fragment_live1_0".equals(tag)) {
          return new Live1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live1 is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_42: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new NewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_43: {
        if ("layout/fragment_password_login_0".equals(tag)) {
          return new PasswordLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_login is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_44: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new RegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_45: {
        if ("layout/fragment_second_0".equals(tag)) {
          return new SecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_second is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_46: {
        if ("layout/fragment_small_live_0".equals(tag)) {
          return new SmallLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_small_live is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_47: {
        if ("layout/fragment_subscribe_0".equals(tag)) {
          return new SubscribingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscribe is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_48: {
        if ("layout/fragment_tab_video_0".equals(tag)) {
          return new TabLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_video is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_49: {
        if ("layout/fragment_third_0".equals(tag)) {
          return new ThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third is invalid. Received: " + tag);
      }
      // Id 50 is the last one this method handles, since (50 - 1) / 50 = 0. The next layout,
      // fragment_video at 51, goes to the second group method.
      case  INTERNAL_ID_50: {
        if ("layout/fragment_verify_code_login_0".equals(tag)) {
          return new VerifyCodeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_code_login is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which passes only ids 1..50 here, and every one of those
    // has a case above.
    return null;
  }

  /**
   * Handles internal ids 51 through 56 with the same rule as the first group: check the tag, then
   * construct, else throw. getDataBinder would route any id up to 100 here, so ids 57..100 can be
   * added to this switch without touching the grouping.
   */
  private final ViewDataBinding createBindingForSecondGroup(DataBindingComponent component, View view,
                                                            int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  INTERNAL_ID_51: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new VideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_52: {
        if ("layout/item_live_header_0".equals(tag)) {
          return new LiveHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_header is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_53: {
        if ("layout/layout_subscribe_attention_0".equals(tag)) {
          return new LayoutSubscribeAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_subscribe_attention is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_54: {
        if ("layout/layout_subscribe_login_0".equals(tag)) {
          return new LayoutSubscribeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_subscribe_login is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_55: {
        if ("layout/layout_subscribe_recommend_0".equals(tag)) {
          return new LayoutSubscribeRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_subscribe_recommend is invalid. Received: " + tag);
      }
      // 56 is the highest id in use. A new layout given id 57 would belong in this switch, since
      // (57 - 1) / 50 = 1.
      case  INTERNAL_ID_56: {
        if ("layout/rv_item_0".equals(tag)) {
          return new RvItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, since layoutToInternalId assigns no id in this group
    // above 56, and ids 51..56 all have cases.
    return null;
  }

  /**
   * Reverse table from tag string to layout resource id, read by getLayoutId. Its keys must match,
   * character for character, the strings the group methods compare tags against. Otherwise a view
   * that getLayoutId resolves would still be refused by getDataBinder.
   */
  public static class LayoutTagMap {

    /**
     * The private constructor leaves the class as a holder for the static table alone.
     */
    private LayoutTagMap() {}

    /**
     * Public, static and filled once when the class loads; getLayoutId reads it but never writes
     * to it.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(56);

    static {
      // Each key is "layout/" followed by the layout name and "_0". The 56 entries pair one-to-one
      // with the 56 layouts listed in layoutToInternalId.
      tagToLayoutId.put("layout/activity_add_video_0", R.layout.activity_add_video);
      tagToLayoutId.put("layout/activity_add_video_good_0", R.layout.activity_add_video_good);
      tagToLayoutId.put("layout/activity_forget_or_bind_0", R.layout.activity_forget_or_bind);
      tagToLayoutId.put("layout/activity_launcher_0", R.layout.activity_launcher);
      tagToLayoutId.put("layout/activity_login_0", R.layout.activity_login);
      tagToLayoutId.put("layout/activity_logoff_0", R.layout.activity_logoff);
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/activity_my_0", R.layout.activity_my);
      tagToLayoutId.put("layout/activity_road_condition_0", R.layout.activity_road_condition);
      tagToLayoutId.put("layout/activity_ronghehao_list_0", R.layout.activity_ronghehao_list);
      tagToLayoutId.put("layout/activity_setting_0", R.layout.activity_setting);
      tagToLayoutId.put("layout/activity_share_poster_0", R.layout.activity_share_poster);
      tagToLayoutId.put("layout/activity_small_live_0", R.layout.activity_small_live);
      tagToLayoutId.put("layout/activity_street_choose_0", R.layout.activity_street_choose);
      tagToLayoutId.put("layout/adapter_activity_0", R.layout.adapter_activity);
      tagToLayoutId.put("layout/adapter_demo_0", R.layout.adapter_demo);
      tagToLayoutId.put("layout/adapter_home_lives_0", R.layout.adapter_home_lives);
      tagToLayoutId.put("layout/adapter_home_videos_0", R.layout.adapter_home_videos);
      tagToLayoutId.put("layout/adapter_live_living_0", R.layout.adapter_live_living);
      tagToLayoutId.put("layout/adapter_live_preview_0", R.layout.adapter_live_preview);
      tagToLayoutId.put("layout/adapter_mine_function_0", R.layout.adapter_mine_function);
      tagToLayoutId.put("layout/adapter_quick_entrance_0", R.layout.adapter_quick_entrance);
      tagToLayoutId.put("layout/adapter_ronghehao_list_0", R.layout.adapter_ronghehao_list);
      tagToLayoutId.put("layout/adapter_service_cube_0", R.layout.adapter_service_cube);
      tagToLayoutId.put("layout/adapter_service_vertical_list_0", R.layout.adapter_service_vertical_list);
      tagToLayoutId.put("layout/adapter_subscribe_attention_header_0", R.layout.adapter_subscribe_attention_header);
      tagToLayoutId.put("layout/adapter_subscribe_recommend_0", R.layout.adapter_subscribe_recommend);
      tagToLayoutId.put("layout/adapter_video_video_0", R.layout.adapter_video_video);
      tagToLayoutId.put("layout/dialog_demo_0", R.layout.dialog_demo);
      tagToLayoutId.put("layout/dialog_loading_0", R.layout.dialog_loading);
      tagToLayoutId.put("layout/dialog_main_home_tab3_0", R.layout.dialog_main_home_tab3);
      tagToLayoutId.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      tagToLayoutId.put("layout/dialog_share_0", R.layout.dialog_share);
      tagToLayoutId.put("layout/dialog_tips_0", R.layout.dialog_tips);
      tagToLayoutId.put("layout/fragment_bind_mobile_0", R.layout.fragment_bind_mobile);
      tagToLayoutId.put("layout/fragment_fifth_0", R.layout.fragment_fifth);
      tagToLayoutId.put("layout/fragment_first_0", R.layout.fragment_first);
      tagToLayoutId.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
      tagToLayoutId.put("layout/fragment_forth_0", R.layout.fragment_forth);
      tagToLayoutId.put("layout/fragment_jiezhen_0", R.layout.fragment_jiezhen);
      tagToLayoutId.put("layout/fragment_live1_0", R.layout.fragment_live1);
      tagToLayoutId.put("layout/fragment_news_0", R.layout.fragment_news);
      tagToLayoutId.put("layout/fragment_password_login_0", R.layout.fragment_password_login);
      tagToLayoutId.put("layout/fragment_register_0", R.layout.fragment_register);
      tagToLayoutId.put("layout/fragment_second_0", R.layout.fragment_second);
      tagToLayoutId.put("layout/fragment_small_live_0", R.layout.fragment_small_live);
      tagToLayoutId.put("layout/fragment_subscribe_0", R.layout.fragment_subscribe);
      tagToLayoutId.put("layout/fragment_tab_video_0", R.layout.fragment_tab_video);
      tagToLayoutId.put("layout/fragment_third_0", R.layout.fragment_third);
      tagToLayoutId.put("layout/fragment_verify_code_login_0", R.layout.fragment_verify_code_login);
      tagToLayoutId.put("layout/fragment_video_0", R.layout.fragment_video);
      tagToLayoutId.put("layout/item_live_header_0", R.layout.item_live_header);
      tagToLayoutId.put("layout/layout_subscribe_attention_0", R.layout.layout_subscribe_attention);
      tagToLayoutId.put("layout/layout_subscribe_login_0", R.layout.layout_subscribe_login);
      tagToLayoutId.put("layout/layout_subscribe_recommend_0", R.layout.layout_subscribe_recommend);
      tagToLayoutId.put("layout/rv_item_0", R.layout.rv_item);
    }
  }

  /**
   * Names for binding variable ids, read by convertBrIdToString. For example, id 3 gives "item",
   * while id 11 has no entry and gives null.
   */
  public static class VariableNameMap {
    /**
     * The private constructor leaves the class as a holder for the static table alone.
     */
    private VariableNameMap() {}

    /**
     * The initial capacity of 11 equals the number of entries, ids 0 through 10.
     */
    public static final SparseArray<String> idToVariableName = new SparseArray<String>(11);

    static {
      // Id 0 is named "_all" and ids 1 to 10 follow the names in character order, from
      // "adapterData" to "viewHolder". Each id must stay unique, because SparseArray.put replaces
      // the name already stored under an existing key.
      idToVariableName.put(0, "_all");
      idToVariableName.put(1, "adapterData");
      idToVariableName.put(2, "clipViewModel");
      idToVariableName.put(3, "item");
      idToVariableName.put(4, "model");
      idToVariableName.put(5, "position");
      idToVariableName.put(6, "presenter");
      idToVariableName.put(7, "statusModel");
      idToVariableName.put(8, "uiHandler");
      idToVariableName.put(9, "vMode");
      idToVariableName.put(10, "viewHolder");
    }
  }
}
