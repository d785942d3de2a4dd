/*
 * Gives CaptureManager's lifecycle callbacks the names the scan screen calls: resume, pause,
 * destroy, saveState and handlePermissionResult. Each one forwards to the inherited method.
 */
package cn.gx.city;

import android.app.Activity;
import android.os.Bundle;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * zxing-android-embedded's {@link CaptureManager} under the names the scan screen calls.
 */
public class CaptureHelper extends CaptureManager {

    public CaptureHelper(Activity activity, DecoratedBarcodeView barcodeView) {
        super(activity, barcodeView);
    }

    public void resume() {
        onResume();
    }

    public void pause() {
        onPause();
    }

    public void destroy() {
        onDestroy();
    }

    public void saveState(Bundle outState) {
        onSaveInstanceState(outState);
    }

    /**
     * Must be called from the activity's onRequestPermissionsResult so the manager learns the
     * answer to the permission it requested.
     */
    public void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
