package app.device2;

import android.content.Context;

/**
 * The application context, set by StarBApplication as the app starts.
 */
public class AppContextHolder {
    public static Context appContext;
}
