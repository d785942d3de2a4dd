package com.android.whedu.data.event;

/**
 * Bus event: the user has logged in.
 */
public class LoginSuccessEvent {
}
