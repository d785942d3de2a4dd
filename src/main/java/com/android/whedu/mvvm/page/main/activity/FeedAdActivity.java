/*
 * Displays a vertical list of Baidu native feed ads. onCreate sets up the RecyclerView with a
 * NativeAdAdapter and builds a NativeAdLoader for the configured ad id. loadFeedAd then requests
 * ads, sending a set of page and reader attributes plus custom key-value pairs. On a successful
 * load the listener filters the responses and pushes the accumulated list to the adapter. No-ad
 * and failure results are only logged.
 */
package com.android.whedu.mvvm.page.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.AdRequestParameters;
import cn.gx.city.ItemDecorations;
import cn.gx.city.LogUtils2;
import cn.gx.city.NativeAdAdapter;
import cn.gx.city.NativeAdLoader;
import cn.gx.city.StringHelper;

import com.android.whedu.R;
import com.baidu.mobads.sdk.api.NativeResponse;

import java.util.ArrayList;
import java.util.List;

public class FeedAdActivity extends Activity {


    private RecyclerView recyclerView;
    private NativeAdAdapter adapter;
    private NativeAdLoader adLoader;
    private static final String AD_APP_ID = "YOUR_BAIDU_AD_PLACE_ID";
    /**
     * Filled by the load callback and handed to the adapter; entries are appended, and nothing
     * here clears the list.
     */
    public List<NativeResponse> adList = new ArrayList<NativeResponse>();


    private void loadFeedAd() {
		LogUtils2.log("百度联盟信息流");
        // Describes the page context sent with the ad request, using standard params such as
        // title, category and chapter plus custom params. One custom value gets the current time
        // appended, so it differs on each request.
        AdRequestParameters parameters = new AdRequestParameters.Builder()
                .setType(1)
                .addParam("sex", "1")
                .addParam("page_title", "测试书名")
                .addParam("page_content_id", "10930484090")
                .addParam("page_content_category", "一级分类/二级分类")
                .addParam("page_content_label", "标签1/标签2/标签3")
                .addParam("fav_book", "这是小说的名称1/这是小说的名称2/这是小说的名称3")
                .addParam("page_ctnts_l1", "测试一级目录，001")
                .addParam("page_chptr_num", "12345")
                .addParam("page_series_stat", "0")
                .addParam("page_author_id", "123456")
                .addParam("page_ctnts_l2", "测试二级目录，2000")
                .addCustomParam("cust_Key_这是key", StringHelper.builder("cust_Value_这是Value").append(System.currentTimeMillis()).toString())
                .addCustomParam("AAAAAAA", "aaaaaa")
                .addCustomParam("page_title", "真测试书名")
                .build();

        NativeAdLoader.Listener listener =  new NativeAdLoader.Listener() {
            @Override
            public void onLpClosed() {
                LogUtils2.log("百度联盟onLpClosed");
            }

            @Override
            public void onNoAd(int i, String s) {
                StringHelper.printLog("百度联盟onNoAd", s);
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                LogUtils2.log("百度联盟onNativeFail" + message + "errorCode:" + errorCode);
            }

            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponses) {

                // A null or empty result is ignored and the adapter is not updated.
                if (nativeResponses != null && nativeResponses.size() > 0) {
                    for (int i = 0; i < nativeResponses.size(); i++) {
                        // Keeps only responses whose c() value is non-empty, so the count logged
                        // below is of all responses received, not of those kept.
                        if (!TextUtils.isEmpty(nativeResponses.get(i).c())) {
                            adList.add(nativeResponses.get(i));
                        }
                    }
                    LogUtils2.log(StringHelper.builder("百度联盟onNativeLoad").append(nativeResponses.size()).toString());
                    // Passes the whole accumulated list, so earlier ads remain alongside new ones
                    // if this callback runs again.
                    adapter.setData(adList);
                }


            }

            @Override
            public void onAdShown() {

            }

            @Override
            public void onAdClicked() {

            }
        };




        // Sets the request count to 100 before starting the load; adLoader is created in onCreate,
        // which must run first.
        adLoader.setRequestCount(100);
        adLoader.loadAd(parameters, listener);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.feed_main);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ItemDecorations.Spacing(0, 7));


        adapter = new NativeAdAdapter();
        recyclerView.setAdapter(adapter);
        // Created before loadFeedAd runs, because that method calls into it.
        adLoader = new NativeAdLoader(getApplicationContext(), AD_APP_ID);

        loadFeedAd();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }
}
