package cn.gx.city;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The in-app broadcast manager under its short name: b = getInstance, c = registerReceiver.
 */
public class mc0 {

    private final LocalBroadcastManager manager;

    private mc0(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    public static mc0 b(Context context) {
        return new mc0(LocalBroadcastManager.getInstance(context));
    }

    public void c(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }
}
