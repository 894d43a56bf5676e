/*
 * Bundles twenty text values for the SDK and exposes each through its own getter. The first seven
 * default to empty strings. The rest default to StringTable entries 0 through 12, which are
 * fetched when the constructor runs without that argument; passing a value skips the lookup. Being
 * a data class, it keeps the generated equals, hashCode and copy over all twenty fields, while
 * toString is written out by hand.
 */
package com.star.sdk

import app.device.StringTable
import runtime.core.core.strings.StringResolver

/**
 * SDK 使用的一组文本字符串。
 */
data class PolicyStrings(
    private val text1: String = "",
    private val text2: String = "",
    private val text3: String = "",
    private val text4: String = "",
    private val text5: String = "",
    private val text6: String = "",
    private val text7: String = "",
    private val text8: String = StringTable.getEntry(0),
    private val text9: String = StringTable.getEntry(1),
    private val text10: String = StringTable.getEntry(2),
    private val text11: String = StringTable.getEntry(3),
    private val text12: String = StringTable.getEntry(4),
    private val text13: String = StringTable.getEntry(5),
    private val text14: String = StringTable.getEntry(6),
    private val text15: String = StringTable.getEntry(7),
    private val text16: String = StringTable.getEntry(8),
    private val text17: String = StringTable.getEntry(9),
    private val text18: String = StringTable.getEntry(10),
    private val text19: String = StringTable.getEntry(11),
    private val text20: String = StringTable.getEntry(12)
) {

    /**
     * The properties are private, so these twenty getters are the only read access. Each getTextN
     * returns textN unchanged.
     */
    fun getText1(): String {
        return text1
    }

    fun getText2(): String {
        return text2
    }

    fun getText3(): String {
        return text3
    }

    fun getText4(): String {
        return text4
    }

    fun getText5(): String {
        return text5
    }

    fun getText6(): String {
        return text6
    }

    fun getText7(): String {
        return text7
    }

    /**
     * Unless a value was passed at construction, this and the later getters return the StringTable
     * entry at index N minus 8. So getText8 gives entry 0 and getText20 gives entry 12.
     */
    fun getText8(): String {
        return text8
    }

    fun getText9(): String {
        return text9
    }

    fun getText10(): String {
        return text10
    }

    fun getText11(): String {
        return text11
    }

    fun getText12(): String {
        return text12
    }

    fun getText13(): String {
        return text13
    }

    fun getText14(): String {
        return text14
    }

    fun getText15(): String {
        return text15
    }

    fun getText16(): String {
        return text16
    }

    fun getText17(): String {
        return text17
    }

    fun getText18(): String {
        return text18
    }

    fun getText19(): String {
        return text19
    }

    fun getText20(): String {
        return text20
    }

    /**
     * Concatenates all twenty fields in order from text1 to text20, each preceded by a resolved
     * label, and ends with a closing parenthesis. Empty defaults leave nothing between
     * neighbouring labels.
     */
    override fun toString(): String {
        return StringResolver.resolve("", "") + text1 +
            StringResolver.resolve("", "") + text2 +
            StringResolver.resolve("", "") + text3 +
            StringResolver.resolve("", "") + text4 +
            StringResolver.resolve("", "") + text5 +
            StringResolver.resolve("", "") + text6 +
            StringResolver.resolve("", "") + text7 +
            StringResolver.resolve("", "") + text8 +
            StringResolver.resolve("", "") + text9 +
            StringResolver.resolve("", "") + text10 +
            StringResolver.resolve("", "") + text11 +
            StringResolver.resolve("", "") + text12 +
            StringResolver.resolve("", "") + text13 +
            StringResolver.resolve("", "") + text14 +
            StringResolver.resolve("", "") + text15 +
            StringResolver.resolve("", "") + text16 +
            StringResolver.resolve("", "") + text17 +
            StringResolver.resolve("", "") + text18 +
            StringResolver.resolve("", "") + text19 +
            StringResolver.resolve("", "") + text20 + ")"
    }

}
