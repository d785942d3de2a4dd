/*
 * Fetches the district list when the screen asks for initial data and publishes it through the
 * viewModel's LiveData, which the screen observes. The request is bound to the activity until
 * DESTROY, so it is disposed then and no value arrives after that.
 */
package cn.gx.city;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.android.whedu.net.resp.DistrictResp;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import java.util.List;

/**
 * Presenter of the street choosing screen: loads the districts into its view model.
 */
public class StreetChoosePresenter extends BasePresenter<StreetChooseView> {

    public final Model viewModel = new Model();

    public StreetChoosePresenter(RxAppCompatActivity activity, ViewDataBinding binding) {
        super(activity, binding);
    }

    @Override
    public void loadInitialData() {
        ApiClient.get(ApiClient.DISTRICTS, null, DistrictResp.class)
                .compose(activity.<DistrictResp>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseCallback<DistrictResp>() {
                    @Override
                    public void onSuccess(DistrictResp resp) {
                        // setValue must run on the main thread. Only success is handled here, so
                        // after a failure districtData keeps its prior value, which is null at
                        // first.
                        viewModel.districtData.setValue(resp.getData());
                    }
                });
    }

    public static class Model {
        public final MutableLiveData<List<DistrictResp.DataBean>> districtData = new MutableLiveData<>();
    }
}
