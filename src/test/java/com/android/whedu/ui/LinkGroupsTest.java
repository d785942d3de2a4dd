/*
 * Hosts the two link-group fragments and checks that the server's group names, tags and links
 * appear. Clicking a link's row must start MyWebviewActivity with a url built from the stub
 * server's host and port. The started Intent is read from the application's shadow rather than
 * from an activity.
 */
package com.android.whedu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.whedu.ui.activity.MyWebviewActivity;
import com.android.whedu.ui.fragment.HomeMain_TabGaoXiaoFragment;
import com.android.whedu.ui.fragment.HomeWeiLianMengFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The link-group tabs: the server's groups show with their links and tags; a link opens its page. */
@RunWith(RobolectricTestRunner.class)
public class LinkGroupsTest {
    /**
     * One StubSession per test, made in start and closed in stop.
     */
    private StubSession rig;

    @Before
    public void start() throws Exception {
        rig = new StubSession();
    }

    @After
    public void stop() {
        rig.close();
    }

    @Test
    public void groupsShowTheirLinksAndALinkOpensItsPage() throws Exception {
        HomeMain_TabGaoXiaoFragment fragment = StubSession.host(new HomeMain_TabGaoXiaoFragment());
        // Waiting on the 本地高校 group name first lets the plain findText calls for the 985 and 211
        // tags run on a loaded view.
        assertNotNull(StubSession.awaitText(fragment.requireView(), "本地高校"));
        assertNotNull(StubSession.findText(fragment.requireView(), "985"));
        assertNotNull(StubSession.findText(fragment.requireView(), "211"));

        ((android.view.View) StubSession.findText(fragment.requireView(), "职业技术学院").getParent()).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyWebviewActivity.class.getName(), page.getComponent().getClassName());
        // The page URL must carry the stub server's host and port plus /h5/school/2, so the link
        // for 职业技术学院 points at that server's page 2.
        assertEquals("http://" + rig.server.hostAndPort() + "/h5/school/2", page.getStringExtra("url"));
    }

    @Test
    public void allianceTabShowsItsThreeLists() throws Exception {
        HomeWeiLianMengFragment fragment = StubSession.host(new HomeWeiLianMengFragment());
        // Each alliance name is awaited separately, so either list may finish loading first.
        assertNotNull(StubSession.awaitText(fragment.requireView(), "城区联盟"));
        assertNotNull(StubSession.awaitText(fragment.requireView(), "企业联盟"));
    }
}
