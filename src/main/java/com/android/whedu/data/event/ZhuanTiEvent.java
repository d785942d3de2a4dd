package com.android.whedu.data.event;

/**
 * Bus event: the special-topic page is to refresh.
 */
public class ZhuanTiEvent {
}
