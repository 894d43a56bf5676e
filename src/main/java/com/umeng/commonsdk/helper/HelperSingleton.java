/*
 * Keeps one process-wide instance holding a SessionHelper, created on the first getInstance call
 * from the application context. Synchronising getInstance stops two threads from each creating
 * one. Later calls ignore their context argument and return the same instance.
 */
package com.umeng.commonsdk.helper;

import android.content.Context;

public class HelperSingleton {
    private static HelperSingleton instance;
    private SessionHelper helper;

    private HelperSingleton(Context context) {
        this.helper = new SessionHelper(context);
    }

    public static synchronized HelperSingleton getInstance(Context context) {
        if (instance == null) {
            instance = new HelperSingleton(context.getApplicationContext());
        }
        return instance;
    }

    public SessionHelper getHelper() {
        return this.helper;
    }
}
