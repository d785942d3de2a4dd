/*
 * Loads the columns tab in two parallel requests: the menu, whose "column" entry leads to a third
 * request for that menu's first page, and the feature list. Results go to the view through
 * ForthView, except the menu itself, which is published in model.menuLiveData for observers.
 */
package cn.gx.city;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.android.whedu.net.resp.MenuPageResp;
import com.android.whedu.net.resp.MenuResp;
import com.android.whedu.net.resp.PageFeatureListResp;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the columns tab: the menu (model.menuLiveData), the objects of the "column" menu's
 * page, and the feature list; pull to refresh loads them again.
 */
public class ForthPresenter extends BasePresenter2<ForthView> {

    public final Model model = new Model();

    public ForthPresenter(HostFragment fragment, ViewDataBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void loadData() {
        // The first load and each pull to refresh run the same requests.
        load();
    }

    public OnRefreshListener getRefreshListener() {
        // Only the feature-list request ends the refresh spinner, on success or failure; the menu
        // requests do not.
        return refreshLayout -> load();
    }

    private void load() {
        ApiClient.get(ApiClient.MENU, null, MenuResp.class)
                .compose(fragment.<MenuResp>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseCallback<MenuResp>() {
                    @Override
                    public void onSuccess(MenuResp menuResp) {
                        // The menu is published before any page is requested, so observers get it
                        // even if the page load fails.
                        model.menuLiveData.setValue(menuResp);
                        for (MenuResp.DataBean menu : menuResp.getData()) {
                            // Each menu keyed "column" with at least one page triggers a load of
                            // its first page; two such menus would mean two loads, and an empty
                            // page list skips the menu.
                            if ("column".equals(menu.getKey()) && !menu.getPages().isEmpty()) {
                                loadMenuPage(menu.getPages().get(0).getId());
                            }
                        }
                    }
                });
        ApiClient.get(ApiClient.PAGE_FEATURES, null, PageFeatureListResp.class)
                .compose(fragment.<PageFeatureListResp>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseCallback<PageFeatureListResp>() {
                    @Override
                    public void onSuccess(PageFeatureListResp resp) {
                        // The view may be gone by the time the answer arrives; then the result is
                        // dropped.
                        if (view != null) {
                            view.onPageFeatures(resp.getData().getData());
                            view.onRefreshFinished();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (view != null) {
                            view.onRefreshFinished();
                        }
                    }
                });
    }

    private void loadMenuPage(int pageId) {
        Map<String, Object> params = new HashMap<>();
        // The page id is sent as an int under page_id.
        params.put("page_id", pageId);
        ApiClient.get(ApiClient.MENU_PAGE, params, MenuPageResp.class)
                .compose(fragment.<MenuPageResp>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseCallback<MenuPageResp>() {
                    @Override
                    public void onSuccess(MenuPageResp resp) {
                        if (view != null) {
                            view.onMenuPageObjects(resp.getData().getObjects());
                        }
                    }
                });
    }

    /**
     * Holds state shared through LiveData rather than through view callbacks.
     */
    public static class Model {
        public final MutableLiveData<MenuResp> menuLiveData = new MutableLiveData<>();
    }
}
