package com.android.whedu.widget;

import android.content.Context;

import org.salient.artplayer.AbsControlPanel;

/**
 * The control panel of the web page's video player.
 */
public class ControlPanelUtils extends AbsControlPanel {

    public ControlPanelUtils(Context context) {
        super(context);
    }
}
