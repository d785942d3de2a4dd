/*
 * Fetches district data through a new RequestBuilder, applies the caller's transformer, then hands
 * the error code and message, or the parsed response, unchanged to the caller's callback.
 */
package cn.gx.city;

import com.android.whedu.net.resp.DistrictResp;

import java.util.List;
import androidx.annotation.NonNull;

public class DistrictRepository {

  public ObservableValue<List<DistrictResp.DataBean>> districts = new ObservableValue<>();

  /**
   * Each call starts a fresh request, and its result reaches only rightCallback, through the
   * anonymous ResultCallback that relays both outcomes.
   */
  public void loadDistricts(ResponseTransformer<DistrictResp> transformer,
                          ResponseCallback<DistrictResp> rightCallback) {
    RequestBuilder builder = new RequestBuilder();
    builder.fetchDistricts()
            .compose(transformer)
            .subscribe(new ResultCallback<DistrictResp>() {
              @Override
              public void onError(int i, @NonNull String s) {
                rightCallback.onError(i, s);
              }

              @Override
              public void onSuccess(@NonNull DistrictResp menuResp) {
                rightCallback.onSuccess(menuResp);
              }
    });
  }
}
