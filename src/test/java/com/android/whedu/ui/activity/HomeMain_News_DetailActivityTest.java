/*
 * Opens news item 1's detail under Robolectric against the stub server, checks the title and the
 * web text the server sent, then follows the comment count to that item's comment list. The
 * comment list is built by hand from the Intent the tap started.
 */
package com.android.whedu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.whedu.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerRule;

/** A news item's detail: the server's title, source and text; its comment count opens the item's comment list. */
@RunWith(RobolectricTestRunner.class)
public class HomeMain_News_DetailActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void showsTheServersTextAndOpensItsComments() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeMain_News_DetailActivity.class).putExtra("id", 1);
        HomeMain_News_DetailActivity detail = Robolectric.buildActivity(HomeMain_News_DetailActivity.class, intent).setup().get();
        // Waits until info is no longer null before reading the views that show it.
        LoginActivityTest.await(() -> detail.info != null);

        assertEquals("城区新增三处口袋公园", detail.binding.tvNewsTitle.getText().toString());
        // The body goes into the WebView through loadDataWithBaseURL, whose last data the shadow
        // keeps.
        assertTrue(shadowOf(detail.binding.webview).getLastLoadDataWithBaseURL().data.contains("记者从相关部门获悉"));

        LoginActivityTest.tap(detail.binding.commCommentsview.findViewById(R.id.ll_comments));
        Intent comments = shadowOf(detail).getNextStartedActivity();
        assertEquals(HomeMain_News_Comms_ListActivity.class.getName(), comments.getComponent().getClassName());
        HomeMain_News_Comms_ListActivity list = Robolectric.buildActivity(HomeMain_News_Comms_ListActivity.class, comments).setup().get();
        // The comment list shows the same title as the detail it came from.
        assertEquals("城区新增三处口袋公园", list.tv_news_title.getText().toString());
    }
}
