/*
 * Checks which layer type the ash setting gives a view. The setting is global static state, so
 * @After switches it off and later tests start without it.
 */
package cn.gx.city;

import static org.junit.Assert.assertEquals;

import android.view.View;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderHelperTest {

    @After
    public void clearAshSetting() {
        AshSettingUtils.setAshSetting(false, 0);
    }

    @Test
    public void onlyAnAshSettingOfOneDrawsTheViewWithoutColour() {
        View plain = new View(RuntimeEnvironment.getApplication());
        AshSettingUtils.setAshSetting(true, 0);
        ImageLoaderHelper.apply(RuntimeEnvironment.getApplication(), plain);
        // With the setting on but a value of 0, no layer is added.
        assertEquals(View.LAYER_TYPE_NONE, plain.getLayerType());

        View grey = new View(RuntimeEnvironment.getApplication());
        AshSettingUtils.setAshSetting(true, 1);
        ImageLoaderHelper.applyLayoutStyle(RuntimeEnvironment.getApplication(), grey);
        // A value of 1 puts the view on a hardware layer.
        assertEquals(View.LAYER_TYPE_HARDWARE, grey.getLayerType());
    }
}
