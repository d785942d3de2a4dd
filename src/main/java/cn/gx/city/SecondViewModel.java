/*
 * Fetches the menus, keeps the pages of the menu keyed "service" for the screen to observe, and
 * then fetches the first of those pages and hands its objects to the view. The two requests run in
 * that order, each bound to the fragment until its view is destroyed. A failed request reaches
 * only ResponseCallback's default handlers, leaving the screen as it was.
 */
package cn.gx.city;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.android.whedu.net.resp.MenuPageResp;
import com.android.whedu.net.resp.MenuResp;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View model of the service menu screen: the pages of the "service" menu, and the sections of
 * its first page handed to the view.
 */
public class SecondViewModel extends BasePresenter2<MenuView> {

    public final UiState uiState = new UiState();

    public SecondViewModel(HostFragment fragment, ViewDataBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void loadData() {
        ApiClient.get(ApiClient.MENU, null, MenuResp.class)
                .compose(fragment.<MenuResp>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseCallback<MenuResp>() {
                    @Override
                    public void onSuccess(MenuResp menuResp) {
                        // Every menu with the key "service" is handled; with two such menus, the
                        // later one's pages stay in the LiveData and a page request is made for
                        // each.
                        for (MenuResp.DataBean menu : menuResp.getData()) {
                            if ("service".equals(menu.getKey())) {
                                // setValue is used directly because ResponseCallback delivers on
                                // the main thread.
                                uiState.pagesLiveData.setValue(menu.getPages());
                                if (!menu.getPages().isEmpty()) {
                                    loadMenuPage(menu.getPages().get(0).getId());
                                }
                            }
                        }
                    }
                });
    }

    private void loadMenuPage(int pageId) {
        Map<String, Object> params = new HashMap<>();
        params.put("page_id", pageId);
        ApiClient.get(ApiClient.MENU_PAGE, params, MenuPageResp.class)
                .compose(fragment.<MenuPageResp>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseCallback<MenuPageResp>() {
                    @Override
                    public void onSuccess(MenuPageResp resp) {
                        // The view can be detached by the time the answer arrives; the objects are
                        // then dropped.
                        if (view != null) {
                            view.onMenuObjectsLoaded(resp.getData().getObjects());
                        }
                    }
                });
    }

    public static class UiState {
        public final MutableLiveData<List<MenuResp.DataBean.PagesBean>> pagesLiveData = new MutableLiveData<>();
    }
}
