/*
 * Interface for writing one tagged message, with each implementation choosing the log level.
 */
package com.umeng.commonsdk.log;

public interface LogWriter {
    void write(String tag, String msg);
}
