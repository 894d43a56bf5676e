package app.device2;

import android.content.Context;
import android.content.SharedPreferences;

public class TokenStore {
    public static String getAppToken() {
        SharedPreferences firstSp = AppContextHolder.appContext.getSharedPreferences("app_token_sp", Context.MODE_PRIVATE);
        String firstAppToken = firstSp.getString("app_token_key", "");
        // A stored app token wins. Only when it is empty is SAVE_TOKEN used, with "Bearer " added,
        // so "abc" becomes "Bearer abc". Both empty returns "".
        if (firstAppToken.isEmpty()) {
            SharedPreferences sp = getGlobalPrefs();
            String token = sp.getString("SAVE_TOKEN", "");
            if (!token.isEmpty()) {
                firstAppToken = "Bearer " + token;
            }
        }
        return firstAppToken;
    }

    private static SharedPreferences getGlobalPrefs() {
        return AppContextHolder.appContext.getSharedPreferences("GLOBAL_SP", Context.MODE_PRIVATE);
    }
}
