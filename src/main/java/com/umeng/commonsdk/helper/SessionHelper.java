package com.umeng.commonsdk.helper;

import android.content.Context;

/**
 * Session helper of the Umeng helpers; it keeps the application context it was made with.
 */
public class SessionHelper {
    private final Context context;

    public SessionHelper(Context context) {
        this.context = context;
    }
}
