/*
 * Shows a street list, grouped by the first pinyin letter of each name, with a side letter index
 * and a search box. initData observes the presenter's districtData LiveData, and each value runs
 * showStreets, which wires the side bar, item click and search listeners, builds StreetItems with
 * sort letters, sorts them and creates the adapter. Picking a street posts a StreetChangeEvent
 * with its name and id on the EventBus, saves an analytics entry and closes the activity.
 * filterStreets narrows the shown list as the user types.
 */
package com.android.whedu.mvvm.page.main.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.gx.city.AnalyticsHelper;
import cn.gx.city.EventBus;
import cn.gx.city.LogUtils2;
import cn.gx.city.PinyinHelper;
import cn.gx.city.StreetAdapter;
import cn.gx.city.StreetChoosePresenter;
import cn.gx.city.StreetChooseView;
import cn.gx.city.StreetComparator;
import cn.gx.city.StreetItem;

import com.android.whedu.R;
import com.android.whedu.data.event.StreetChangeEvent;
import com.android.whedu.databinding.StreetChooseBinding;
import com.android.whedu.mvvm.base.activity.BaseMVVMActivity;
import com.android.whedu.net.resp.DistrictResp;
import com.android.whedu.widget.sortListView.ClearEditText;
import com.android.whedu.widget.sortListView.SideBar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 切换街道
 */
public class StreetChooseActivity extends BaseMVVMActivity<StreetChoosePresenter, StreetChooseBinding> implements StreetChooseView {
    private ListView listView;
    private TextView letterHint;
    private StreetAdapter streetAdapter;
    private ClearEditText searchEdit;
    private SideBar sideBar;

    private PinyinHelper pinyinHelper;

    private StreetComparator streetComparator;
    /**
     * The full sorted list built in showStreets; filterStreets always filters from it, never from
     * the currently shown subset.
     */
    private List<StreetItem> streets;

    @Override
    public int getLayoutId() {
        return R.layout.activity_street_choose;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void initPresenter() {
        presenter = new StreetChoosePresenter(this, binding);
        presenter.attachView(this);
    }

    @Override
    public void handleIntent(Intent intent) {

    }


    @Override
    public void initView() {
        LogUtils2.log("切换街镇页面");
    }

    @Override
    public void initData() {
        // The observer is tied to this activity's lifecycle; each new value rebuilds the adapter
        // and sets all listeners again.
        presenter.viewModel.districtData.observe(this, resp -> showStreets(resp));
    }

    private void showStreets(List<DistrictResp.DataBean> pagesBeans) {
        LogUtils2.log("镇街列表>" + new Gson().toJson(pagesBeans));
        pinyinHelper = PinyinHelper.getInstance();
        streetComparator = new StreetComparator();
        sideBar = binding.sideBar;
        sideBar.setTextView(letterHint = binding.letterDialog);
        // 设置索引栏触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched index letter is used; -1 means no
                // section for that letter, and the list is left where it is.
                int position = streetAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    listView.setSelection(position);
                }
            }
        });
        listView = binding.streetList;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // 当选择某个街道时，进行发射
                EventBus.getDefault().post(new StreetChangeEvent(((StreetItem) streetAdapter.getItem(position)).getName(), ((StreetItem) streetAdapter.getItem(position)).getId()));
                AnalyticsHelper.save("choose_street", "1");
                finish();
            }
        });
        // Only name and id are copied here; buildStreetItems then makes second copies that also
        // carry sort letters.
        List<StreetItem> streetItems = new ArrayList<>();
        for (int i = 0; i < pagesBeans.size(); i++) {
            StreetItem streetItem = new StreetItem();
            streetItem.setName(pagesBeans.get(i).getName());
            streetItem.setId(pagesBeans.get(i).getId());
            streetItems.add(streetItem);
        }
        // 进行排序
        streets = buildStreetItems(streetItems);
        Collections.sort(streets, streetComparator);
        streetAdapter = new StreetAdapter(this, streets);
        listView.setAdapter(streetAdapter);
        searchEdit = binding.searchEdit;
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                filterStreets(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 构建带首字母的街道列表
     *
     * @return 街道列表
     */
    private List<StreetItem> buildStreetItems(List<StreetItem> date) {
        List<StreetItem> items = new ArrayList<StreetItem>();
        for (int i = 0; i < date.size(); i++) {
            StreetItem item = new StreetItem();
            item.setName(date.get(i).getName());
            item.setId(date.get(i).getId());
            String pinyin = pinyinHelper.getPinyin(date.get(i).getName());
            // Takes the uppercased first character of the name's pinyin: pinyin "nanhu" gives "N",
            // and a first character that is not A–Z puts the item under "#".
            String startChar = pinyin.substring(0, 1).toUpperCase();
            if (startChar.matches("[A-Z]")) {
                item.setSortLetters(startChar.toUpperCase());
            } else {
                item.setSortLetters("#"); // 将所有非字母开头的街道置于‘#’组下
            }
            items.add(item);
        }

        return items;
    }

    /**
     * 根据输入筛选街道
     *
     * @param s 输入字符串
     */
    private void filterStreets(String s) {
        // An empty query passes the full streets list itself, not a copy, so the sort below
        // reorders streets in place.
        List<StreetItem> filteredDateList = new ArrayList<StreetItem>();
        // 根据过滤条件，过滤列表
        if (TextUtils.isEmpty(s)) {
            // 当过滤条件为空时，显示全部街道
            filteredDateList = streets;
        } else {
            // 当有过滤条件时，进行过滤
            filteredDateList.clear();
            for (StreetItem streetItem : streets) {
                String streetName = streetItem.getName();
                // 名称包含过滤条件，或名称拼音以过滤条件开头
                if (streetName.indexOf(s.toString()) != -1 || pinyinHelper.getPinyin(streetName).startsWith(s)) {
                    filteredDateList.add(streetItem);
                }
            }
        }

        // 进行排序
        Collections.sort(filteredDateList, streetComparator);
        // Replaces the adapter's items, and later click positions and section lookups refer to
        // this list.
        streetAdapter.updateList(filteredDateList);
    }
}
