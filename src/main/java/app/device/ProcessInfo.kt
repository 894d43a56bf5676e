/*
 * Reads process names from files and system services to tell whether the code runs in the main
 * process, the one whose name equals the package name. Lookups are stateless except
 * getCurrentProcessName, which caches its first successful read in a volatile field shared across
 * threads.
 */
package app.device

import android.content.Context
import android.os.Build
import android.text.TextUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import runtime.core.core.strings.StringResolver

object ProcessInfo {
    @Volatile
    @JvmField
    var cachedProcessName: String = ""

    fun readProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        return try {
            val path = StringResolver.resolve("", "")
            // The path is a resolved prefix, the pid and a resolved suffix; only the file's first
            // line is used.
            reader = BufferedReader(FileReader(path + pid + StringResolver.resolve("", "")))
            val line = reader.readLine()
            // Trimming removes every character up to and including the space, control characters
            // among them; an empty line is returned untrimmed, and a failed read gives null.
            if (!TextUtils.isEmpty(line)) line.trim { it <= ' ' } else line
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        } finally {
            if (reader != null) {
                try {
                    reader.close()
                } catch (ignored: IOException) {
                }
            }
        }
    }

    fun isMainProcess(context: Context): Boolean {
        val processName = context.packageName
        val pid = android.os.Process.myPid()
        val am = context.getSystemService(StringResolver.resolve("", "")) as android.app.ActivityManager
        var result = false
        val processes = am.runningAppProcesses
        // Three checks run in order, each only if the previous one did not match: the
        // running-process entry with this pid, the file read for this pid, and on Android P or
        // later Application.getProcessName.
        if (processes != null && processes.size > 0) {
            for (proc in processes) {
                if (proc.pid == pid) {
                    result = TextUtils.equals(processName, proc.processName)
                    break
                }
            }
        }
        if (!result) {
            result = TextUtils.equals(processName, readProcessName(android.os.Process.myPid()))
        }
        if (!result && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            result = TextUtils.equals(processName, android.app.Application.getProcessName())
        }
        return result
    }

    fun getCurrentProcessName(): String {
        // An empty cache means no read has succeeded yet, so a failure is retried on the next
        // call, and concurrent first calls may each read the file.
        if (cachedProcessName.isEmpty()) {
            var bufferedReader: BufferedReader? = null
            try {
                val processFile = File(StringResolver.resolve("", ""))
                bufferedReader = BufferedReader(FileReader(processFile))
                cachedProcessName = bufferedReader.readLine().trim { it <= ' ' }
                return cachedProcessName
            } catch (t: Throwable) {
                t.printStackTrace()
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close()
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                    }
                }
            }
        }
        // Reached when the name was already cached or the read failed; after a failure this is the
        // empty string.
        return cachedProcessName
    }
}
