/*
 * Uses a fixed sequence of setup hooks plus a media-permission flow that subclasses start
 * themselves. requestPermissions either calls onPermissionGranted at once or shows the system
 * dialog. The answer comes back through onRequestPermissionsResult, which calls
 * onPermissionGranted only when every asked permission is granted.
 */
package com.melvovel.digital.media.android.tmediapicke.base;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Base of the media picker screens. onCreate sets getLayoutResId() as the content, then runs
 * handleIntentExtras (the starting extras, empty when there are none), initViews, initData,
 * initListeners and initObservers, in that order. requestPermissions() asks for read access to
 * the device's media and calls onPermissionGranted once it is held; onBeforePermissionRationale
 * runs before asking again after a refusal. context is the screen itself.
 */
public abstract class TBaseActivity extends AppCompatActivity {

    /**
     * Marks this class's request, so onRequestPermissionsResult ignores results for other
     * requests.
     */
    private static final int REQUEST_MEDIA_PERMISSIONS = 0x7301;

    /**
     * Set before any hook runs, so every init method can use it.
     */
    protected Context context;

    public abstract int getLayoutResId();

    public abstract void handleIntentExtras(Bundle extras);

    public abstract void initViews(Bundle savedInstanceState);

    public abstract void initData();

    public abstract void initListeners();

    public abstract void initObservers();

    public void onPermissionGranted() {
    }

    public void onBeforePermissionRationale() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutResId());
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle becomes an empty one, so subclasses need no null check.
        handleIntentExtras(extras != null ? extras : new Bundle());
        initViews(savedInstanceState);
        initData();
        initListeners();
        initObservers();
    }

    private static String[] mediaPermissions() {
        // From API 33 on, media read access is split into three permissions, all asked together;
        // older versions use READ_EXTERNAL_STORAGE alone.
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public void requestPermissions() {
        String[] permissions = mediaPermissions();
        boolean granted = true;
        boolean rationale = false;
        // Granted stays true only if every permission is held; rationale becomes true if any
        // denied one asks for an explanation.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                rationale |= ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
            }
        }
        if (granted) {
            onPermissionGranted();
            return;
        }
        if (rationale) {
            // The hook runs just before the dialog, not instead of it.
            onBeforePermissionRationale();
        }
        ActivityCompat.requestPermissions(this, permissions, REQUEST_MEDIA_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_MEDIA_PERMISSIONS) {
            return;
        }
        // Any denial ends here without a callback.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // An empty result, as when the request is interrupted, also gives no callback.
        if (grantResults.length > 0) {
            onPermissionGranted();
        }
    }
}
