package com.umeng.commonsdk.helper.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class StackTraceUtils {
    /**
     * Returns the stack trace of the throwable and of each of its causes as text, or null on failure.
     */
    public static String stackTraceToString(Throwable e) {
        String stackTrace = null;

        if (e == null) return null;

        // Any exception while writing is swallowed, so the result stays null, just as for a null
        // e.
        try {
            Writer writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);

            e.printStackTrace(printWriter);
            Throwable cause = e.getCause();
            // Each cause in the chain is printed again after the top-level trace.
            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            stackTrace = writer.toString();
            printWriter.close();
            writer.close();
        } catch (Exception ignored) {
        }
        return stackTrace;
    }
}
