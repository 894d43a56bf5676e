/*
 * LogWriter that sends each tagged message to Android's log at error level.
 */
package com.umeng.commonsdk.log;

import android.util.Log;

public class ErrorLogWriter implements LogWriter {
    @Override
    public void write(String tag, String msg) {
        Log.e(tag, msg);
    }
}
