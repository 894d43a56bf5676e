/*
 * LogWriter that sends each tagged message to Android's log at debug level.
 */
package com.umeng.commonsdk.log;

import android.util.Log;

public class DebugLogWriter implements LogWriter {
    @Override
    public void write(String tag, String msg) {
        Log.d(tag, msg);
    }
}
