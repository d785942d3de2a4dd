package com.android.whedu.data.event;

/**
 * Bus event: more short videos are wanted.
 */
public class LoadMoreVideoEvent {
}
