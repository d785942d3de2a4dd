package cn.gx.city;

import android.content.Context;

/**
 * The application Context for the static helpers. The Application sets it first thing in
 * onCreate; other callers may set it again, and the application context is what is kept.
 */
public class ContextHolder {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
