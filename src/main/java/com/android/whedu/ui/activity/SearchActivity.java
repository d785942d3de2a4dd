/*
 * Runs a search screen that switches between a saved keyword history and three tabbed result
 * pages. initView wires the input box, the history list and the tab pager, then shows the history.
 * setWord is the single path into a search: it is reached from the keyboard's search action, from
 * the box being empty when its input callback fires, and from a tap on a history item. History is
 * stored in shared preferences under HOME_SEARCH_HISTORY as a JSON list of strings, most recent
 * first. getHistory reads it fresh on every use, and putHistory and clearHis rewrite it and then
 * redraw the list through showHistory.
 */
package com.android.whedu.ui.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.tool.SPUtil;
import com.android.baselibrary.view.Comm_EditView;
import com.android.whedu.R;
import com.android.whedu.adapter.FragmentViewPagerAdapter;
import com.android.whedu.adapter.HomeSearch_HistoryAdapter;
import com.android.whedu.ui.fragment.HomeSearchTabFragment;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

// 搜索
public class SearchActivity extends BaseActivity {
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.et_word)
    Comm_EditView et_word;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * The fragments and their tab titles line up by index: entry i of titleList labels entry i of
     * fragments.
     */
    List<Fragment> fragments = new ArrayList<Fragment>();
    List<String> titleList = new ArrayList<String>();
    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.recyclerview_history)
    RecyclerView recyclerview_history;
    @BindView(R.id.tv_no_history)
    TextView tv_no_history;
    @BindView(R.id.tv_clear_history)
    TextView tv_clear_history;
    HomeSearch_HistoryAdapter historyAdapter;
    Handler handler = new Handler();

    /**
     * Kept as fields so setWord can push each keyword to all three pages directly, whether or not
     * a page is on screen.
     */
    HomeSearchTabFragment fragment1;
    HomeSearchTabFragment fragment2;
    HomeSearchTabFragment fragment3;

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .titleBar(ll_head)
                .init();
        recyclerview_history.setLayoutManager(new LinearLayoutManager(mContext));


        // A tap on a history entry goes to itemClick, which reruns the search with that word.
        historyAdapter = new HomeSearch_HistoryAdapter(mContext, itemClick);
        recyclerview_history.setAdapter(historyAdapter);

        // setWord is called only when the box is empty at callback time, which switches back to
        // the history view; a non-empty box waits for the search action.
        et_word.setInputCallBack(new CommCallBack() {
            @Override
            public void onResult(Object result) {
                if (TextUtils.isEmpty(et_word.getText())) {
                    setWord();
                }
            }
        });
        et_word.et_input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_word.et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the IME search action or a hardware Enter key-down; returning true
                // consumes the event, while an Enter key-up falls through to false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    setWord();
                    return true;
                }
                return false;
            }
        });

        titleList.add("全部");
        titleList.add("新闻");
        titleList.add("视频");

        // fragment1 keeps HomeSearchTabFragment's default source, and the other two are set to 1
        // and 2; that is the only difference between the three pages.
        fragment1 = new HomeSearchTabFragment();
        fragment2 = new HomeSearchTabFragment();
        fragment2.source = 1;
        fragment3 = new HomeSearchTabFragment();
        fragment3.source = 2;
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments, titleList);
        viewpager.setAdapter(adapter);
        tabs.setupWithViewPager(viewpager);
        // A limit of 5 covers all three pages, so none of them is destroyed when the user swipes
        // away from it.
        viewpager.setOffscreenPageLimit(5);

        showHistory();//显示历史记录
        // Opens the soft keyboard on the input one second after setup; the delay is fixed and not
        // tied to any layout event.
        handler.postDelayed(new Runnable() {
            public void run() {
                KeyboardUtils.showSoftInput(et_word.et_input);
            }
        }, 1000);
    }

    /**
     * Example: typing abc and pressing search saves abc to the history and shows the result tabs,
     * while clearing the box shows the history instead. Both branches still send the text, empty
     * included, to all three pages.
     */
    private void setWord() {
        String str = et_word.getText();
        if (TextUtils.isEmpty(str)) {
            ll_history.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.GONE);
            showHistory();
        } else {
            putHistory(str);
            ll_history.setVisibility(View.GONE);
            ll_content.setVisibility(View.VISIBLE);
        }
        fragment1.setKeyWord(str);
        fragment2.setKeyWord(str);
        fragment3.setKeyWord(str);
    }

    private void showHistory() {
        // The count is read from the adapter after setData, so the empty-state check reflects the
        // list just loaded.
        historyAdapter.setData(getHistory());

        // All three views are hidden first so that exactly one state remains: the no-history text
        // alone, or the list together with its clear button.
        recyclerview_history.setVisibility(View.GONE);
        tv_clear_history.setVisibility(View.GONE);
        tv_no_history.setVisibility(View.GONE);
        if (historyAdapter.getItemCount() == 0) {
            tv_no_history.setVisibility(View.VISIBLE);
        } else {
            recyclerview_history.setVisibility(View.VISIBLE);
            tv_clear_history.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean isImmersion() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
        getData();
    }


    @OnClick({R.id.tv_cancel, R.id.tv_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_clear_history:
                // An empty word makes clearHis wipe the whole stored history rather than remove a
                // single entry.
                clearHis("");
                break;
        }
    }

    CommCallBack itemClick = new CommCallBack() {
        @Override
        public void onResult(Object obj) {
            // The adapter must deliver a String here; any other type fails this cast.
            String s = (String) obj;
            et_word.setText(s);
            setWord();
        }
    };

    private void putHistory(String word) {
        List<String> list = getHistory();
        // A word that is already present keeps its position rather than moving to the front, and
        // nothing is rewritten.
        if (list.contains(word)) {
            return;
        }
        list.add(0, word);
        // Each call adds one entry, so dropping one from the tail holds a full list at 10: with 10
        // saved, adding an eleventh drops the oldest.
        if (list.size() > 10) {
            list.remove(list.size() - 1);
        }
        SPUtil.putValue(mContext, "HOME_SEARCH_HISTORY", new Gson().toJson(list));
        showHistory();
    }

    private List<String> getHistory() {
        String historyJson = SPUtil.getStringValue(mContext, "HOME_SEARCH_HISTORY", "");
        // Gson can return null for the stored text, so the null check below returns a new empty
        // list, which putHistory can then add to.
        List<String> list = new Gson().fromJson(historyJson, new TypeToken<List<String>>() {
        }.getType());
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    private void clearHis(String word) {
        // An empty word clears everything by writing an empty value; otherwise only that word is
        // removed and the rest of the list is saved again.
        if (TextUtils.isEmpty(word)) {
            SPUtil.putValue(mContext, "HOME_SEARCH_HISTORY", "");
        } else {
            List<String> list = getHistory();
            list.remove(word);
            SPUtil.putValue(mContext, "HOME_SEARCH_HISTORY", new Gson().toJson(list));
        }
        showHistory();
    }

    private void getData() {
    }

}
