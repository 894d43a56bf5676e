/*
 * Static logging helpers that write at error, info or debug level only when the system property
 * debug.umeng.rtlog is "1". The property is read again on every call, so logging can be switched
 * on or off while the app runs. Each helper passes false to format, so messages are logged as
 * given without a caller prefix.
 */
package com.umeng.commonsdk.log;

import android.util.Log;

public class UmengLog {
    public static void e(String tag, String s) {
        if (isDebugEnabled()) {
            Log.e(tag, format(s, false));
        }
    }

    public static void i(String tag, String s) {
        if (isDebugEnabled()) {
            Log.i(tag, format(s, false));
        }
    }

    private static boolean isDebugEnabled() {
        // Returns "0" when the property is unset, so logging stays off by default; only the exact
        // value "1" turns it on.
        String str = android.os.SystemProperties.get("debug.umeng.rtlog", "0");

        if ("1".equals(str)) {
            return true;
        } else {
            return false;
        }

    }

    private static String format(String s, boolean isShowTraceInfo) {
        String result = s;

        if (!isShowTraceInfo)
            return result;

        StringBuffer stringBuffer = null;
        try {
            StackTraceElement elements[] = new Throwable().getStackTrace();
            if (elements.length >= 3) {
                String fileName = elements[2].getFileName();
                String methodName = elements[2].getMethodName();
                int lineNumber = elements[2].getLineNumber();
                stringBuffer = new StringBuffer();
                stringBuffer.append("<");
                stringBuffer.append(fileName);
                stringBuffer.append(":");
                stringBuffer.append(methodName);
                stringBuffer.append(":");
                stringBuffer.append(lineNumber);
                stringBuffer.append("> ");
                stringBuffer.append(s);
            }
        } catch (Throwable t) {
            return s;
        }
        result = stringBuffer.toString();

        return result;
    }

    public static void d(String tag, String s) {
        if (isDebugEnabled()) {
            Log.d(tag, format(s, false));
        }
    }
}
