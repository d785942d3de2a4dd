package com.android.whedu.data.event;

/**
 * Bus event: the interaction tab was left.
 */
public class StopHuDongEvent {
}
