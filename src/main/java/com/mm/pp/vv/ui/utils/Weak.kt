package com.mm.pp.vv.ui.utils

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds its value weakly, so a finished activity can still be collected. Reading it before a
 * value is set, or after the value is gone, throws.
 */
class Weak<T : Any> : ReadWriteProperty<Any?, T> {
    private var ref: WeakReference<T>? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        ref?.get() ?: throw IllegalStateException("${property.name} is not set")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        ref = WeakReference(value)
    }
}
