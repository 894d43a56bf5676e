/*
 * Asks the system app-ops service whether an operation code is allowed for the calling UID and
 * this package. It returns true only when the reported mode is MODE_ALLOWED.
 */
package app.device2;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;

import java.lang.reflect.Method;

public class AppOpsChecker {
    public static boolean checkAppOp(Context context, int op) {
        String packageName = context.getPackageName();
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        Class<?>[] paramTypes = {int.class, int.class, String.class};
        // Outside an incoming binder call, Binder.getCallingUid() returns this process's own UID.
        Object[] args = {op, Binder.getCallingUid(), packageName};
        try {
            // checkOpNoThrow is looked up and called by reflection
            Method method = appOpsManager.getClass().getDeclaredMethod("checkOpNoThrow", paramTypes);
            Object mode = method.invoke(appOpsManager, args);
            // Ignored, errored, default or null modes all count as not allowed.
            if (mode == null || ((Integer) mode) != AppOpsManager.MODE_ALLOWED) {
                return false;
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public static boolean isAppOpAllowed(Context context) {
        // Uses fixed op code 11, so the false-on-error rule applies.
        return checkAppOp(context, 11);
    }
}
