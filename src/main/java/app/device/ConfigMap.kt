/*
 * Builds one key-to-value map from the static fields of several classes found by name at run time,
 * and offers typed reads of it. The object's init block fills the map on first use of ConfigMap,
 * so the host application from StarBApplication must already be set up by then. Classes are read
 * in a fixed order, and a key keeps the first value it gets, so earlier classes take precedence
 * over later ones. The getters read the map directly and fall back to an empty string or false
 * when a key is missing.
 */
package app.device

import app.core.base.keepalive.relsdk.SdkBootstrap
import com.star.sdk.component.StarBApplication
import runtime.core.core.strings.StringResolver

object ConfigMap {
    @JvmField
    val configMap = HashMap<String, Any?>()
    @JvmField
    var initialized = false

    init {
        loadConstants()
    }

    fun getDefaultValue(): String {
        return getString(StringResolver.resolve("", ""))
    }

    fun getString(key: String): String {
        return if (configMap.containsKey(key)) {
            // A key that is present but holds null also yields an empty string, without the log
            // line that a missing key produces.
            configMap[key]?.toString() ?: ""
        } else {
            DiagLogger.printWithProcessInfo(StringResolver.resolve("", "") + key + StringResolver.resolve("", ""))
            ""
        }
    }

    fun getFlag(): Boolean {
        return if (configMap.containsKey(StringResolver.resolve("", ""))) {
            val value = configMap[StringResolver.resolve("", "")]
            // The stored value must be a Boolean for this cast to succeed; a missing key gives
            // false instead.
            value as Boolean
        } else {
            false
        }
    }

    fun isAllowed(): Boolean {
        // Returns false when either of two config strings contains its matching resolved
        // substring; a missing key is read through getString as an empty string and is logged
        // there.
        return !getString(StringResolver.resolve("", "")).contains(StringResolver.resolve("", "")) && !getString(StringResolver.resolve("", "")).contains(StringResolver.resolve("", ""))
    }

    // Copies the static fields of several classes, loaded by name, into configMap; values already present are kept.
    fun loadConstants() {
        if (!initialized) {
            val hostPackage = StarBApplication.helper.application.packageName
            if (!hostPackage.isNullOrEmpty()) {
                // Set before any class is scanned, so an exception while scanning does not lead to
                // a rescan on the next call.
                initialized = true
            }
            try {
                // First source, named from the host package; because existing keys are kept, its
                // fields win over same-named fields in every later class. For example, if this
                // class and the default class below both declare a field named X, the value from
                // this class stays in the map.
                val buildConfigClass = Class.forName(hostPackage + StringResolver.resolve("", ""))
                val declaredFields = buildConfigClass.declaredFields
                if (declaredFields != null && declaredFields.isNotEmpty()) {
                    for (field in declaredFields) {
                        // Lets private fields be read; get(null) works only for static fields, so
                        // any instance field throws and is skipped by the inner catch.
                        field.isAccessible = true
                        val fieldName = field.name
                        if (!configMap.containsKey(fieldName)) {
                            try {
                                configMap[fieldName] = field.get(null)
                            } catch (_: Throwable) {
                            }
                        }
                    }
                }
            } catch (t: Throwable) {
                DiagLogger.logStackTrace(t)
            }
            // Scanned only in debug mode and only after the host class, so it adds just the keys
            // the host class lacks.
            if (SdkBootstrap.getConfig().debugMode) {
                try {
                    val debugConfigClass = Class.forName(StringResolver.resolve("", ""))
                    val declaredFields = debugConfigClass.declaredFields
                    if (declaredFields != null && declaredFields.isNotEmpty()) {
                        for (field in declaredFields) {
                            field.isAccessible = true
                            val fieldName = field.name
                            if (!configMap.containsKey(fieldName)) {
                                try {
                                    configMap[fieldName] = field.get(null)
                                } catch (_: Throwable) {
                                }
                            }
                        }
                    }
                } catch (t: Throwable) {
                    DiagLogger.logStackTrace(t)
                }
            }
            try {
                val defaultBuildConfig = Class.forName(StringResolver.resolve("", ""))
                val declaredFields = defaultBuildConfig.declaredFields
                if (declaredFields != null && declaredFields.isNotEmpty()) {
                    for (field in declaredFields) {
                        field.isAccessible = true
                        val fieldName = field.name
                        if (!configMap.containsKey(fieldName)) {
                            try {
                                configMap[fieldName] = field.get(null)
                            } catch (_: Throwable) {
                            }
                        }
                    }
                }
            } catch (t: Throwable) {
                DiagLogger.logStackTrace(t)
            }
            try {
                // Last source, named with the configured locale as a prefix; it supplies only keys
                // that no earlier class declared.
                val localizedBuildConfig = Class.forName(SdkBootstrap.getConfig().locale + StringResolver.resolve("", ""))
                val declaredFields = localizedBuildConfig.declaredFields
                if (declaredFields != null && declaredFields.isNotEmpty()) {
                    for (field in declaredFields) {
                        field.isAccessible = true
                        val fieldName = field.name
                        if (!configMap.containsKey(fieldName)) {
                            try {
                                configMap[fieldName] = field.get(null)
                            } catch (_: Throwable) {
                            }
                        }
                    }
                }
            } catch (t: Throwable) {
                DiagLogger.logStackTrace(t)
            }
            DiagLogger.printIfDebug(StringResolver.resolve("", "") + configMap)
        }
    }
}
