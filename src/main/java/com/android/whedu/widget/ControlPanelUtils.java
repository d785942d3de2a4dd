package com.android.whedu.widget;

import android.content.Context;

import org.salient.artplayer.AbsControlPanel;
import org.salient.artplayer.MediaPlayerManager;

/**
 * The control panel of the web page's video player.
 */
public class ControlPanelUtils extends AbsControlPanel {

    public ControlPanelUtils(Context context) {
        super(context);
    }

    /** The panel's sound switch: checked plays without sound. */
    public void setMuteChecked(boolean checked) {
        MediaPlayerManager.instance().setMute(checked);
    }
}
