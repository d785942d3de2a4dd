package androidx.databinding;

import android.view.View;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's mapper as the Android build generates it for a build that holds only part of the
 * app's binding classes: it knows the layouts of com.android.whedu.DataBinderMapperImpl (the same
 * layout to binding class table) and binds those whose binding class is in this build. Asked only
 * after that mapper, which answers once all its binding classes compile.
 */
public class CompiledBindingsMapper extends DataBinderMapper {

    private static final String PACKAGE = "com.android.whedu.databinding.";
    private static final Map<String, String> BINDINGS = new HashMap<>();

    static {
        BINDINGS.put("activity_add_video", "AddVideoBindingImpl");
        BINDINGS.put("activity_add_video_good", "AddVideoGoodBindingImpl");
        BINDINGS.put("activity_forget_or_bind", "ForgetOrBindBindingImpl");
        BINDINGS.put("activity_launcher", "LauncherBindingImpl");
        BINDINGS.put("activity_login", "LoginBindingImpl");
        BINDINGS.put("activity_logoff", "LogoffBindingImpl");
        BINDINGS.put("activity_main", "MainBindingImpl");
        BINDINGS.put("activity_my", "MyBindingImpl");
        BINDINGS.put("activity_road_condition", "RoadConditionBindingImpl");
        BINDINGS.put("activity_ronghehao_list", "RongHeHaoListBindingImpl");
        BINDINGS.put("activity_setting", "SettingBindingImpl");
        BINDINGS.put("activity_share_poster", "SharePosterBindingImpl");
        BINDINGS.put("activity_street_choose", "StreetChooseBindingImpl");
        BINDINGS.put("adapter_activity", "ActivityAdapterBindingImpl");
        BINDINGS.put("adapter_demo", "DemoAdapterBindingImpl");
        BINDINGS.put("adapter_home_lives", "HomeLivesAdapterBindingImpl");
        BINDINGS.put("adapter_home_videos", "HomeVideosAdapterBindingImpl");
        BINDINGS.put("adapter_live_living", "LiveLivingAdapterBindingImpl");
        BINDINGS.put("adapter_live_preview", "LivePreviewAdapterBindingImpl");
        BINDINGS.put("adapter_mine_function", "MineFunctionAdapterBindingImpl");
        BINDINGS.put("adapter_quick_entrance", "QuickEntranceAdapterBindingImpl");
        BINDINGS.put("adapter_ronghehao_list", "RongHeHaoListAdapterBindingImpl");
        BINDINGS.put("adapter_service_cube", "ServiceCubeAdapterBindingImpl");
        BINDINGS.put("adapter_service_vertical_list", "ServiceVerticalListAdapterBindingImpl");
        BINDINGS.put("adapter_subscribe_attention_header", "SubscribeAttentionHeaderAdapterBindingImpl");
        BINDINGS.put("adapter_subscribe_recommend", "SubscribeRecommendAdapterBindingImpl");
        BINDINGS.put("adapter_video_video", "VideoAdapterBindingImpl");
        BINDINGS.put("dialog_demo", "DemoDialogBindingImpl");
        BINDINGS.put("dialog_loading", "LoadingDialogBindingImpl");
        BINDINGS.put("dialog_main_home_tab3", "MainHomeTab3DialogBindingImpl");
        BINDINGS.put("dialog_privacy", "PrivacyDialogBindingImpl");
        BINDINGS.put("dialog_share", "ShareDialogBindingImpl");
        BINDINGS.put("dialog_tips", "TipsDialogBindingImpl");
        BINDINGS.put("fragment_bind_mobile", "BindMobileBindingImpl");
        BINDINGS.put("fragment_fifth", "FifthBindingImpl");
        BINDINGS.put("fragment_first", "FirstBindingImpl");
        BINDINGS.put("fragment_forget_password", "ForgetPasswordBindingImpl");
        BINDINGS.put("fragment_forth", "ForthBindingImpl");
        BINDINGS.put("fragment_jiezhen", "JieZhenBindingImpl");
        BINDINGS.put("fragment_live1", "Live1BindingImpl");
        BINDINGS.put("fragment_news", "NewsBindingImpl");
        BINDINGS.put("fragment_password_login", "PasswordLoginBindingImpl");
        BINDINGS.put("fragment_register", "RegisterBindingImpl");
        BINDINGS.put("fragment_second", "SecondBindingImpl");
        BINDINGS.put("fragment_small_live", "SmallLiveBindingImpl");
        BINDINGS.put("fragment_subscribe", "SubscribingBindingImpl");
        BINDINGS.put("fragment_third", "ThirdBindingImpl");
        BINDINGS.put("fragment_verify_code_login", "VerifyCodeLoginBindingImpl");
        BINDINGS.put("fragment_video", "VideoBindingImpl");
        BINDINGS.put("item_live_header", "LiveHeaderBindingImpl");
        BINDINGS.put("layout_subscribe_attention", "LayoutSubscribeAttentionBindingImpl");
        BINDINGS.put("layout_subscribe_login", "LayoutSubscribeLoginBindingImpl");
        BINDINGS.put("layout_subscribe_recommend", "LayoutSubscribeRecommendBindingImpl");
        BINDINGS.put("rv_item", "RvItemBindingImpl");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (!(tag instanceof String)) {
            return null;
        }
        String name = (String) tag;
        if (!name.startsWith("layout/") || !name.endsWith("_0")) {
            return null;
        }
        String binding = BINDINGS.get(name.substring("layout/".length(), name.length() - "_0".length()));
        if (binding == null) {
            return null;
        }
        try {
            for (Constructor<?> constructor : Class.forName(PACKAGE + binding).getConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                if (params.length == 2 && params[1] == View.class) {
                    return (ViewDataBinding) constructor.newInstance(component, view);
                }
            }
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot bind " + name, e);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        String name = tag.substring("layout/".length(), tag.length() - "_0".length());
        if (!BINDINGS.containsKey(name)) {
            return 0;
        }
        try {
            return Class.forName("com.android.whedu.R$layout").getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
