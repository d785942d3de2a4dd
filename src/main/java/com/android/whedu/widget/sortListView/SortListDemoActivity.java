/*
 * Shows a list of names sorted by pinyin, with a letter side bar and a filter box. initViews tags
 * each name with its first pinyin letter or "#", sorts the list with StreetComparator and hands it
 * to StreetAdapter. Touching a letter on the side bar scrolls to the first item of that section,
 * and every change in the filter box re-filters and re-sorts the list. onCreate must set the
 * content view before initViews, which looks up views by id.
 */
package com.android.whedu.widget.sortListView;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.gx.city.PinyinHelper;
import cn.gx.city.StreetComparator;
import cn.gx.city.StreetAdapter;
import cn.gx.city.StreetItem;

import com.android.whedu.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SortListDemoActivity extends Activity {

    private ListView listView;

    private StreetAdapter adapter;

    private PinyinHelper characterParser;

    private StreetComparator pinyinComparator;

    private android.widget.TextView dialogText;

    private ClearEditText filterEdit;

    private SideBar sideBar;

    private List<StreetItem> sourceList;

    /**
     * The first pinyin character, upper-cased, becomes the section letter when it is A to Z;
     * anything else falls into the "#" section.
     */
    private List<StreetItem> buildSourceList(String[] date) {
        List<StreetItem> list = new ArrayList<>();
        for (int i = 0; i < date.length; i++) {
            StreetItem gb = new StreetItem();
            gb.setName(date[i]);
            String sortString = characterParser
                    .getPinyin(date[i]).substring(0, 1)
                    .toUpperCase();
            if (sortString.matches("[A-Z]")) {
                gb.setSortLetters(sortString.toUpperCase());
            } else {
                gb.setSortLetters("#");
            }
            list.add(gb);
        }
        return list;
    }

    private void filterData(String filterStr) {
        List<StreetItem> filterDateList = new ArrayList<>();

        // With an empty filter, the full sourceList itself is sorted and handed to the adapter
        // rather than a copy.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = sourceList;
        } else {
            filterDateList.clear();
            for (StreetItem sortModel : sourceList) {
                String name = sortModel.getName();
                // A name matches if it contains the filter text or its pinyin starts with it; for
                // example "飞" matches 张飞 by substring.
                if (name.indexOf(filterStr.toString()) != -1
                        || characterParser.getPinyin(name).startsWith(
                        filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // Re-sorting keeps items of the same letter together, so section lookups still land on the
        // first one.
        Collections.sort(filterDateList, pinyinComparator);
        adapter.updateList(filterDateList);
    }

    private void initViews() {
        characterParser = PinyinHelper.getInstance();
        pinyinComparator = new StreetComparator();

        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialogText = (TextView) findViewById(R.id.dialog);
        sideBar.setTextView(dialogText);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // -1 means no item has that letter, and the list stays where it is.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    listView.setSelection(position);
                }
            }
        });

        listView = (ListView) findViewById(R.id.country_lvcountry);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Toast.makeText(getApplication(),
                        ((StreetItem) adapter.getItem(position)).getName(),
                        Toast.LENGTH_SHORT).show();
            }
        });

        // Sample names fed to the list.
        String[] projects = new String[]{"王一", "张飞", "增二"};

        sourceList = buildSourceList(projects);

        // Sorted before the adapter is built, so section positions are right from the first draw.
        Collections.sort(sourceList, pinyinComparator);
        adapter = new StreetAdapter(this, sourceList);
        listView.setAdapter(adapter);

        filterEdit = (ClearEditText) findViewById(R.id.filter_edit);
        filterEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Filters on every edit, including when the box is emptied, which restores the
                // full list.
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sort_list);
        initViews();
    }

}
