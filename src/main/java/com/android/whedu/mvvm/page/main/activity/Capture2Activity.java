/*
 * Barcode scanning screen built on the ZXing embedded CaptureActivity, but with its own layout and
 * a return button. A CaptureHelper wraps the scanner view and starts decoding in onCreate. The
 * pause, resume, destroy, permission and state-saving callbacks are all forwarded to it, so
 * scanning follows the activity's lifecycle.
 */
package com.android.whedu.mvvm.page.main.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import cn.gx.city.CaptureHelper;
import cn.gx.city.NonNull;

import com.android.whedu.R;
import com.gyf.immersionbar.ImmersionBar;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class Capture2Activity extends CaptureActivity {

  private CaptureHelper captureManager;
  private DecoratedBarcodeView barcodeView;

  /**
   * Called by the base class during its onCreate to supply the scanner view, which lets the custom
   * layout replace the library's default one.
   */
  @Override
  public DecoratedBarcodeView initializeContent() {
    //注意这里设置的是自定义的布局文件！
    setContentView(R.layout.zxing_capture2);
    return (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
  }

  private ImageView returnButton;
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ImmersionBar.with(this)
    .statusBarDarkFont(true)
    .init();

    // super.onCreate() has already called initializeContent(), so the layout and the return button are in place.
    barcodeView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
    returnButton = findViewById(R.id.img_default_return);
    captureManager = new CaptureHelper(this, barcodeView);
    // Reads scan options from the launching intent and restores state from savedInstanceState
    // before decoding starts.
    captureManager.initializeFromIntent(getIntent(), savedInstanceState);
    captureManager.decode();

      returnButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          finish();
        }
      });


  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    captureManager.destroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Gives the scanner view the first chance at the key; the default handling runs only if the
    // scanner view does not consume it.
    return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
  }

  @Override
  public void onPause() {
    super.onPause();
    captureManager.pause();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    // Forwarded without calling super, so the result reaches only the helper.
    captureManager.handlePermissionResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onResume() {
    super.onResume();
    captureManager.resume();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    captureManager.saveState(outState);
  }



}
