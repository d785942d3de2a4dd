/*
 * Loads the live tab's data through two independent requests that loadData issues together. One
 * fetches the menu list and publishes the pages of its "live" entry to uiState.pagesLiveData for
 * observers. The other fetches the signed-in user's record and passes it to the attached view.
 * Both are bound to the fragment's DESTROY_VIEW event, so neither callback runs once the view is
 * gone.
 */
package cn.gx.city;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.android.whedu.net.resp.MenuResp;
import com.android.whedu.net.resp.UserInfoResp;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.util.List;

/**
 * View model of the live tab: the pages of the "live" menu, and the signed-in user's record.
 */
public class ThirdViewModel extends BasePresenter2<ThirdView> {

    public final UiState uiState = new UiState();

    public ThirdViewModel(HostFragment fragment, ViewDataBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void loadData() {
        ApiClient.get(ApiClient.MENU, null, MenuResp.class)
                .compose(fragment.<MenuResp>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseCallback<MenuResp>() {
                    @Override
                    public void onSuccess(MenuResp menuResp) {
                        // The loop scans every menu without breaking. If several menus have key
                        // "live", observers keep the last one's pages; if none has it, the
                        // LiveData is never set.
                        for (MenuResp.DataBean menu : menuResp.getData()) {
                            if ("live".equals(menu.getKey())) {
                                uiState.pagesLiveData.setValue(menu.getPages());
                            }
                        }
                    }
                });
        new ApiClient().requestUserInfo(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<UserInfoResp>() {
                    @Override
                    public void onSuccess(UserInfoResp resp) {
                        if (view != null) {
                            view.onUserInfoLoaded(resp);
                        }
                    }
                });
    }

    public static class UiState {
        public final MutableLiveData<List<MenuResp.DataBean.PagesBean>> pagesLiveData = new MutableLiveData<>();
    }
}
