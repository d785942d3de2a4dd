/*
 * Shows one menu group per item: a title plus a one-column nested list of sections. Each bind
 * gives the nested list a fresh MenuSectionAdapter. Taps on a section's R.id.ll view either open
 * login, open settings, or open a web page, depending on the login state and the section's target
 * URL.
 */
package cn.gx.city;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.mvvm.page.login.activity.LoginActivity;
import com.android.whedu.mvvm.page.setting.activity.SettingActivity;
import com.android.whedu.mvvm.page.web.WebActivity;
import com.android.whedu.net.resp.MenuPageResp;

/**
 * Item layout item_mine_function must contain function_title and function_recyclerview.
 */
public class MenuFunctionAdapter extends BaseQuickAdapter<MenuPageResp.DataBean.ObjectsBean, BaseViewHolder> {

    public MenuFunctionAdapter() {
        super(R.layout.item_mine_function);
    }

    @Override
    public void convert(BaseViewHolder helper, MenuPageResp.DataBean.ObjectsBean item) {
        helper.setText(R.id.function_title, item.getName());
        MenuSectionAdapter menuSectionAdapter = new MenuSectionAdapter();
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.function_recyclerview);
        // The layout manager is replaced on every bind. The spacing decoration is added only once,
        // so a recycled row does not accumulate spacing.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ItemDecorations.GridSpacingDecoration(15, 0, 0, 4));
        }
        recyclerView.setAdapter(menuSectionAdapter);
        // The data is set after the adapter is attached to the recycler view, so the sections
        // appear in it right away.
        menuSectionAdapter.setNewData(item.getSection_list());
        menuSectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the ll child are handled. Without a login every section leads to
                // LoginActivity.
                if (view.getId() == R.id.ll) {
                    Intent intent;
                    if (!LoginManager.isLoggedIn()) {
                        intent =new Intent(MenuFunctionAdapter.this.context, LoginActivity.class);
                        ActivityLauncher.launch(intent);
                    } else {
                        // A target URL containing "/setup" opens SettingActivity with
                        // is_cache_added set to false.
                        if (((MenuPageResp.DataBean.ObjectsBean.SectionListBean)adapter.getData().get(position)).getApp_target_url().contains("/setup")) {
                            intent =new Intent(MenuFunctionAdapter.this.context, SettingActivity.class);
                            intent.putExtra("is_cache_added",false);
                            ActivityLauncher.launch(intent);
                        } else {
                            String url = ((MenuPageResp.DataBean.ObjectsBean.SectionListBean)adapter.getData().get(position)).getApp_target_url();
                            if (!(url.startsWith("http")))
                                url = StringHelper.newBuilderFromString("https://h5.example/").append(((MenuPageResp.DataBean.ObjectsBean.SectionListBean)adapter.getData().get(position)).getApp_target_url()).toString();
                            boolean isDark = false;
                            boolean reload = true;
                            // The last argument is the section title when infoid is 0, otherwise
                            // infoid as text, so an infoid of 42 passes "42". The page opens with
                            // isDark false and reload true.
                            WebActivity.launchWithInfoId(MenuFunctionAdapter.this.context, url, isDark, reload, (
                                    (((MenuPageResp.DataBean.ObjectsBean.SectionListBean)adapter.getData().get(position)).getInfoid() == 0) ? ((MenuPageResp.DataBean.ObjectsBean.SectionListBean)adapter.getData().get(position)).getTitle() : "" + ((MenuPageResp.DataBean.ObjectsBean.SectionListBean)adapter.getData().get(position)).getInfoid()));
                        }
                    }
                }
            }
        });
    }
}
