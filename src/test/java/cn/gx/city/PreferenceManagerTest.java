package cn.gx.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.baselibrary.tool.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceManagerTest {

    @Test
    public void aValueWrittenUnderOneNameIsReadUnderAnother() {
        // The push receiver writes through SpUtils, the web screen reads through SpStorage.
        SpUtils.put("_LOADURL", "https://h5.example/a");
        assertEquals("https://h5.example/a", SpStorage.getString("_LOADURL"));

        // ReportFragment's "event" is read back by MainActivity through SpHelper; null clears it.
        EventTracker.onEvent("_choosevideo", "1");
        assertEquals("1", SpHelper.getString("_choosevideo"));
        EventTracker.onEvent("_choosevideo", null);
        assertNull(SpHelper.getString("_choosevideo"));

        // A named store is the same store.
        PrefsStore.withName("user_info").putString("menu_data", "{}");
        assertEquals("{}", PreferenceStore.getInstance().getString("menu_data", ""));

        // The older screens' SPUtil shares it too, for each value type.
        SPUtil.putValue(RuntimeEnvironment.getApplication(), "fontLv", 2);
        SPUtil.putValue(RuntimeEnvironment.getApplication(), "HasAccept", true);
        assertEquals(2, PreferenceManager.getInstance().getInt("fontLv", 1));
        assertTrue(PreferenceManager.getInstance().getBoolean("HasAccept", false));
    }
}
