package com.android.baselibrary.event;

/**
 * Posted when the login ends: on logout, account removal or a rejected token.
 */
public class Event_Token_Failure {
}
