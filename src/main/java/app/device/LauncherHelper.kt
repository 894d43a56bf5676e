/*
 * Finds, caches and starts activities through intents built from resolved action and category
 * strings, and reads the app's version name.
 */
package app.device

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import runtime.core.core.strings.StringResolver

object LauncherHelper {
    @JvmField
    var cachedLauncherActivity: String = ""

    fun getLauncherActivity(context: Context): String {
        if (!TextUtils.isEmpty(cachedLauncherActivity)) {
            // A cached name, whether found earlier or preset through setLauncherActivity, is
            // returned without querying the package manager.
            return cachedLauncherActivity
        }
        try {
            val intent = Intent(StringResolver.resolve("", ""))
            intent.setPackage(context.packageName)
            intent.addCategory(StringResolver.resolve("", ""))
            val resolveInfos = context.packageManager.queryIntentActivities(intent, 0)
            // Only a single match is accepted and cached; zero or several matches return an empty
            // string and leave the cache empty, so the query runs again on the next call.
            if (resolveInfos != null && resolveInfos.size == 1) {
                val activityInfo = resolveInfos[0].activityInfo
                DiagLogger.printIfDebug(StringResolver.resolve("", "") + activityInfo.name)
                setLauncherActivity(activityInfo.name)
                return activityInfo.name
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return ""
    }

    fun setLauncherActivity(activityName: String) {
        cachedLauncherActivity = activityName
    }

    fun startLauncherActivity(context: Context): Int {
        try {
            val intent = Intent(StringResolver.resolve("", ""))
            // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addCategory(StringResolver.resolve("", ""))
            intent.addCategory(StringResolver.resolve("", ""))
            context.startActivity(intent)
            // Returns 1 when startActivity did not throw and 0 otherwise.
            return 1
        } catch (t: Throwable) {
            return 0
        }
    }

    fun getVersionName(context: Context?): String {
        val pi = context?.let { it.packageManager.getPackageInfo(it.packageName, 0) }
        // A null context or a null versionName both give an empty string.
        return pi?.versionName ?: ""
    }
}
