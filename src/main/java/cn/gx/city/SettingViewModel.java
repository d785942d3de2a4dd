/*
 * Fills the settings screen's model and handles its taps in one dispatcher keyed by view id. init
 * sets the version, measures the cache once, and draws the care switch from the stored preference.
 * After the care toggle or a cache clear, the value is read back from storage, so the screen shows
 * the state just stored.
 */
package cn.gx.city;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.whedu.BR;
import com.android.whedu.R;
import com.android.whedu.data.event.ExitLoginEvent;
import com.android.whedu.databinding.SettingBinding;
import com.android.whedu.mvvm.page.login.activity.LogoffActivity;
import com.android.whedu.mvvm.page.web.Web2Activity;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

/**
 * Presenter of the settings screen: cache size and clearing, version, care mode (preference
 * "_guanhuai", read by MainActivity), account deletion, sharing the app, the user agreement and the
 * privacy policy (the pages the consent dialog opens), logout and back. The font-size switch is
 * the screen's own.
 */
public class SettingViewModel extends BasePresenter<SettingView> {

    /**
     * Holds "1" when care mode is on and null when it is off; an absent or empty value counts as
     * off.
     */
    public static final String KEY_CARE = "_guanhuai";

    public final SettingModel model = new SettingModel();
    /** Whether the cache size is already added to the screen; when not, it is measured. */
    private boolean cacheAdded;

    public SettingViewModel(RxAppCompatActivity activity, ViewDataBinding binding) {
        super(activity, binding);
        binding.setVariable(BR.vMode, this);
    }

    public void setCacheAdded(boolean cacheAdded) {
        this.cacheAdded = cacheAdded;
    }

    @Override
    public void init() {
        model.version.set(AppUtils.getAppVersionName());
        // Calling setCacheAdded(true) before init skips this measurement and leaves the cache text
        // empty; otherwise the size is measured only on the first init.
        if (!cacheAdded) {
            model.cache.set(FileUtils.getSize(activity.getCacheDir()));
            cacheAdded = true;
        }
        showCare();
    }

    private void showCare() {
        ((SettingBinding) binding).careSwitch.setImageResource(
                TextUtils.isEmpty(SpUtils.getString(KEY_CARE)) ? R.mipmap.kaiguan_n : R.mipmap.kaiguan_y);
    }

    public void onSettingClick(View view) {
        int id = view.getId();
        if (id == R.id.activity_web_back) {
            activity.finish();
        } else if (id == R.id.cl_set_moshi) {
            // Toggles the preference: an empty or missing value becomes "1" (on), and anything
            // else becomes null (off). The switch is then redrawn from the stored value.
            SpUtils.putString(KEY_CARE, TextUtils.isEmpty(SpUtils.getString(KEY_CARE)) ? "1" : null);
            showCare();
        } else if (id == R.id.setting_clean_cache) {
            CleanUtils.cleanInternalCache();
            // Measured again after clearing, so the shown size is what remains in the cache
            // folder.
            model.cache.set(FileUtils.getSize(activity.getCacheDir()));
            ToastUtils.showShort("清除成功");
        } else if (id == R.id.setting_logoff) {
            // Account deletion opens only for a logged-in user; otherwise a login prompt toast is
            // shown.
            if (LoginManager.isLoggedIn()) {
                activity.startActivity(new Intent(activity, LogoffActivity.class));
            } else {
                ToastUtils.showShort("请先登录");
            }
        } else if (id == R.id.setting_share) {
            ShareUtils.share(activity, activity.getString(R.string.app_name), "https://h5.example/", "", "");
        } else if (id == R.id.setting_yhxy || id == R.id.setting_yszc) {
            // Both documents open in the same web screen; the tapped id chooses which URL goes in
            // the "_url" extra.
            activity.startActivity(new Intent(activity, Web2Activity.class)
                    .putExtra("_url", id == R.id.setting_yhxy ? AppUrls.userAgreementUrl : AppUrls.privacyPolicyUrl));
        } else if (id == R.id.setting_exit_login) {
            // The token is emptied before the event is posted, so handlers of ExitLoginEvent that
            // read KEY_TOKEN already see it empty.
            PreferenceManager.getInstance().putString(LoginManager.KEY_TOKEN, "");
            EventBus.getDefault().post(new ExitLoginEvent());
            ToastUtils.showShort("已退出登录");
            activity.finish();
        }
    }
}
