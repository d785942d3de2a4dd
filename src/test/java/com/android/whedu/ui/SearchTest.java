/*
 * Builds and lays out a fresh SearchActivity before each test. search types into et_word and fires
 * an editor action on its inner et_input. page picks the nth HomeSearchTabFragment in the order
 * the fragment manager lists them, and results reads that page's recyclerview_source. The history
 * is read and written through SPUtil under HOME_SEARCH_HISTORY as a Gson JSON array. Tests check a
 * search that pushes a full history, an empty keyword, and a keyboard action other than search.
 */
package com.android.whedu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.tool.SPUtil;
import com.android.baselibrary.view.Comm_EditView;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.android.whedu.ui.activity.SearchActivity;
import com.android.whedu.ui.fragment.HomeSearchTabFragment;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Search: the server's matching items on each tab, the keyword kept in a history of ten. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private StubSession session;
    private SearchActivity activity;

    @Before
    public void start() throws Exception {
        session = new StubSession();
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The window is laid out once at start, so the tab pages have views before page() calls
        // getView.
        StubSession.layout(activity.getWindow().getDecorView());
    }

    @After
    public void stop() {
        session.close();
    }

    private void search(String word) {
        Comm_EditView field = activity.findViewById(R.id.et_word);
        field.setText(word);
        // The editor action is sent straight to the inner EditText, the same call a keyboard's
        // search key makes; the action code passed decides whether a search happens.
        field.et_input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private HomeSearchTabFragment page(int tab) {
        List<HomeSearchTabFragment> pages = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeSearchTabFragment) pages.add((HomeSearchTabFragment) f);
        }
        // Index is the position among HomeSearchTabFragment instances only; it throws
        // IndexOutOfBoundsException if fewer pages are attached.
        return pages.get(tab);
    }

    private RecyclerView results(int tab) {
        return page(tab).getView().findViewById(R.id.recyclerview_source);
    }

    @Test
    public void aKeywordShowsTheServersMatchesAndJoinsTheHistory() throws Exception {
        List<String> ten = Arrays.asList("一", "二", "三", "四", "五", "六", "七", "八", "九", "十");
        // Seeds a full history of ten words, so adding one more must drop one.
        SPUtil.putValue(activity, "HOME_SEARCH_HISTORY", new Gson().toJson(ten));

        search("城");
        // Tabs 0 and 2 load on their own, so the wait covers both before either is checked.
        StubSession.await(() -> results(0).getAdapter().getItemCount() > 0 && results(2).getAdapter().getItemCount() > 0);
        // Once results show, the history panel must be gone; tab 0 must hold three matches and tab
        // 2 one.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_history).getVisibility());
        assertEquals(3, results(0).getAdapter().getItemCount());
        // A fresh layout gives tab 2's rows views before findText searches them.
        StubSession.layout(activity.getWindow().getDecorView());
        assertNotNull(StubSession.findText(results(2), "航拍古城新貌"));
        assertEquals(1, results(2).getAdapter().getItemCount());

        // newest first; the eleventh word pushes the oldest ("十") out
        assertEquals(new Gson().toJson(Arrays.asList("城", "一", "二", "三", "四", "五", "六", "七", "八", "九")),
                SPUtil.getStringValue(activity, "HOME_SEARCH_HISTORY", ""));
    }

    @Test
    public void anEmptyKeywordSendsNothing() throws Exception {
        search("");
        StubSession.settle();
        // An empty keyword must leave the history showing and page 0 in its LOADING state.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_history).getVisibility());
        assertEquals(MultiStateView.ViewState.LOADING, ((MultiStateView) page(0).getView()).getViewState());
        // The stored value must equal the default passed in, so the empty keyword wrote no
        // history.
        assertEquals("", SPUtil.getStringValue(activity, "HOME_SEARCH_HISTORY", ""));
    }

    @Test
    public void anotherKeyboardActionSendsNothing() throws Exception {
        Comm_EditView field = activity.findViewById(R.id.et_word);
        field.setText("城");
        // IME_ACTION_DONE instead of IME_ACTION_SEARCH: the same text must neither start a search
        // nor enter the history.
        field.et_input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        StubSession.settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_history).getVisibility());
        assertEquals("", SPUtil.getStringValue(activity, "HOME_SEARCH_HISTORY", ""));
    }
}
