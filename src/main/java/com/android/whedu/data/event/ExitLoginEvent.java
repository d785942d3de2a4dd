package com.android.whedu.data.event;

/**
 * Bus event: the user has logged out.
 */
public class ExitLoginEvent {
}
