package com.tencent.liteav.demo.superplayer;

/**
 * Stand-in for Tencent's SuperPlayer (not served by a registry): the player's modes.
 */
public class SuperPlayerDef {

    public enum PlayerMode {
        WINDOW,
        FULLSCREEN,
        FLOAT
    }
}
