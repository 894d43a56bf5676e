/*
 * LogWriter that sends each tagged message to Android's log at warn level.
 */
package com.umeng.commonsdk.log;

import android.util.Log;

public class WarnLogWriter implements LogWriter {
    @Override
    public void write(String tag, String msg) {
        Log.w(tag, msg);
    }
}
