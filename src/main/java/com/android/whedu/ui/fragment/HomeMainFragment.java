/*
 * Home screen with a search entry, a user icon, and a tab strip over a ViewPager whose pages come
 * from the server. initData calls getData, which fetches tab rows and maps each kept row to a
 * title plus a page fragment. It then builds the pager adapter, links the tabs to the pager, and
 * puts a custom label view on every tab. reset returns to the first tab, and onViewClicked opens
 * search, or the user or login screen depending on login state.
 */
package com.android.whedu.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommLoading;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.ui.BaseFragment;
import com.android.whedu.R;
import com.android.whedu.adapter.FragmentViewPagerAdapter;
import com.android.whedu.bean.Home_TabInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.manager.Api_Home_Manager;
import com.android.whedu.manager.UserManager;
import com.android.whedu.responce.BaseListData;
import com.android.whedu.ui.activity.LoginActivity;
import com.android.whedu.ui.activity.SearchActivity;
import com.android.whedu.ui.activity.UserActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeMainFragment extends BaseFragment {
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Parallel lists: index i of each describes the same page. Every kept row adds a title, so it must
     * also add exactly one fragment. Only type 1 and page codes 2–6 do; other rows are skipped.
     */
    List<Fragment> fragments=new ArrayList<>();
    List<String> titleList=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homemain;
    }


    @Override
    protected void initView() {

    }

    /**
     * tabs is null before binding and after unbind, so reset does nothing then. Otherwise it
     * selects the first tab, which also moves the pager because getData links the two.
     */
    public void reset() {
        if (tabs != null) {
            tabs.selectTab(tabs.getTabAt(0));
        }
    }


    @Override
    protected void initData() {
        getData();
    }

    private void getData(){
        Api_Home_Manager.home_tab(mContext, new OkHttpCallBack<BaseResponce<BaseListData<Home_TabInfo>>>() {
            @Override
            public void onSuccess(BaseResponce<BaseListData<Home_TabInfo>> responce) {
                List<Home_TabInfo> list=responce.getData().rows;
                for (Home_TabInfo home_tabInfo : list) {
                    // Example: a row with type 2 and page_code 7 is skipped, while type 1 with
                    // page_code 9 is kept. The title is added only after this filter, so both
                    // lists grow together.
                    if(home_tabInfo.type!=1 && (home_tabInfo.page_code<2 || home_tabInfo.page_code>6)){
                        continue;
                    }
                    titleList.add(home_tabInfo.title);
                    // Type 1 rows become general tab pages keyed by the row's id, whatever their
                    // page_code.
                    if(home_tabInfo.type==1){
                        HomeMain_TabFragment tabFrg=new HomeMain_TabFragment();
                        tabFrg.tab_id=home_tabInfo.id;
                        fragments.add(tabFrg);
                    }else {
                        //2：短视频，3：微联盟，4：报料，5、6：搞笑页
                        if(home_tabInfo.page_code==2){
                            HomeMain_Tab_ShortVideo1Fragment shortVideo1Frg=new HomeMain_Tab_ShortVideo1Fragment();
                            fragments.add(shortVideo1Frg);
                        }else if(home_tabInfo.page_code==3){
                            HomeWeiLianMengFragment weiLianMengFrg=new HomeWeiLianMengFragment();
                            fragments.add(weiLianMengFrg);
                        }else if(home_tabInfo.page_code==4){
                            BaoLiaoAddFragment baoLiaoAddFrg=new BaoLiaoAddFragment();
                            fragments.add(baoLiaoAddFrg);
                        } else if(home_tabInfo.page_code==5){
                            // Codes 5 and 6 share one fragment class, and its type field carries
                            // the code that tells them apart.
                            HomeMain_TabGaoXiaoFragment gaoxiaofrg=new HomeMain_TabGaoXiaoFragment();
                            gaoxiaofrg.type=5;
                            fragments.add(gaoxiaofrg);
                        } else if(home_tabInfo.page_code==6){
                            HomeMain_TabGaoXiaoFragment gaoxiaofrg=new HomeMain_TabGaoXiaoFragment();
                            gaoxiaofrg.type=6;
                            fragments.add(gaoxiaofrg);
                        }
                    }
                }
                // The adapter is created after the loop, so it receives the full parallel lists.
                // Passing the child fragment manager keeps the pages owned by this fragment.
                FragmentViewPagerAdapter adapter=new FragmentViewPagerAdapter(getChildFragmentManager(),fragments,titleList);
                viewpager.setAdapter(adapter);
                tabs.setupWithViewPager(viewpager);
                // A custom view replaces the default tab content, so each tab's text is copied
                // into the custom layout's tv_text.
                for (int i = 0; i < tabs.getTabCount(); i++) {
                    TabLayout.Tab tabAt = tabs.getTabAt(i);
                    tabAt.setCustomView(R.layout.item_home_custom_tab);
                    TextView tabTextView = (TextView) tabAt.getCustomView().findViewById(R.id.tv_text);
                    tabTextView.setText(tabAt.getText());
                }
            }
            @Override
            public void onFailure(BaseResponce<BaseListData<Home_TabInfo>> responce) {
                // On failure no tabs are built; only the loading indicator is dismissed and the
                // network error shown.
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }

    @OnClick({R.id.ll_search,R.id.iv_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                StartActivity(SearchActivity.class);
                break;
            case R.id.iv_user:
                // Logged-in users go to UserActivity; everyone else is sent to LoginActivity.
                if (UserManager.isLogin(mContext)) {
                    StartActivity(UserActivity.class);
                } else {
                    StartActivity(LoginActivity.class);
                }
                break;
        }
    }
}
