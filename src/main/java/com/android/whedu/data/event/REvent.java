package com.android.whedu.data.event;

/**
 * Bus event: the user's services were saved.
 */
public class REvent {
}
