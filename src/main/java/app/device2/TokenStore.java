/*
 * Reads an authorization token from SharedPreferences, preferring the value stored in
 * app_token_sp.
 */
package app.device2;

import android.content.Context;
import android.content.SharedPreferences;

public class TokenStore {
    public static String getAppToken() {
        SharedPreferences appTokenPrefs = AppContextHolder.appContext.getSharedPreferences("app_token_sp", Context.MODE_PRIVATE);
        String appToken = appTokenPrefs.getString("app_token_key", "");
        // Falls back only when the app token is empty: a SAVE_TOKEN of abc yields Bearer abc, and
        // if both are empty an empty string is returned.
        if (appToken.isEmpty()) {
            SharedPreferences sp = getGlobalPrefs();
            String token = sp.getString("SAVE_TOKEN", "");
            if (!token.isEmpty()) {
                appToken = "Bearer " + token;
            }
        }
        return appToken;
    }

    private static SharedPreferences getGlobalPrefs() {
        return AppContextHolder.appContext.getSharedPreferences("GLOBAL_SP", Context.MODE_PRIVATE);
    }
}
