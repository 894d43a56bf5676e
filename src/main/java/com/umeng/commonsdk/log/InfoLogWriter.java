/*
 * LogWriter that sends each tagged message to Android's log at info level.
 */
package com.umeng.commonsdk.log;

import android.util.Log;

public class InfoLogWriter implements LogWriter {
    @Override
    public void write(String tag, String msg) {
        Log.i(tag, msg);
    }
}
