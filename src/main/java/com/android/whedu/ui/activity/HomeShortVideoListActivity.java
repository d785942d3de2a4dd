/*
 * Hosts the short-video list fragment under a title bar, using the "title" and "id" extras from
 * the intent. initData is empty; all the work happens in initView.
 */
package com.android.whedu.ui.activity;

import butterknife.BindView;

import com.android.baselibrary.view.Comm_HeadView;
import com.android.whedu.R;
import com.android.whedu.ui.fragment.HomeMain_Tab_ShortVideoListFragment;

public class HomeShortVideoListActivity extends BaseActivity {
    @BindView(R.id.comm_title)
    Comm_HeadView comm_title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_onlyfragment;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        // A missing "id" extra becomes 0 and is passed to the fragment as it is.
        int id = getIntent().getIntExtra("id", 0);
        comm_title.setTitle(title);
        HomeMain_Tab_ShortVideoListFragment fragment = new HomeMain_Tab_ShortVideoListFragment();
        // The id is set on the fragment before the transaction is committed, so it is in place
        // when the fragment's views are created.
        fragment.id = id;
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
    }

    @Override
    protected void initData() {

    }

}
