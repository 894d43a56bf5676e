/*
 * Holds the text and two callbacks for a permission prompt. Equality, hashing and the string form
 * are written out by hand over the same five properties, in declaration order.
 */
package com.star.sdk

import runtime.core.core.strings.StringResolver

/**
 * 权限请求类，描述权限提示框的内容和交互回调。
 *
 * @property title 提示框标题
 * @property message 提示框正文内容
 * @property positiveText 确认按钮文本
 * @property onPositive 用户点击确认时回调
 * @property onNegative 用户点击取消时回调
 */
data class PermissionRequest(
    val title: String,
    val message: String,
    val positiveText: String,
    val onPositive: () -> Unit = {},
    val onNegative: () -> Unit = {}
) {
    // Returns true for the same instance and false for anything that is not a PermissionRequest.
    // It then compares the three texts, and finally the two callbacks through their own equals, so
    // requests built with separately created callbacks can differ even when all texts match.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is PermissionRequest) {
            return false
        }
        if (this.title != other.title) {
            return false
        } else if (this.message != other.message) {
            return false
        } else if (this.positiveText != other.positiveText) {
            return false
        } else if (this.onPositive != other.onPositive) {
            return false
        } else if (this.onNegative == other.onNegative) {
            return true
        } else {
            return false
        }
    }

    // Folds the five hashes in the same order as equals, using multiplier 31 and wrapping on Int
    // overflow. If every part hashed to 1, the result would be ((32*31+1)*31+1)*31+1 = 954305.
    override fun hashCode(): Int {
        return (((this.title.hashCode() * 31 + this.message.hashCode()) * 31
            + this.positiveText.hashCode()) * 31
            + this.onPositive.hashCode()) * 31
            + this.onNegative.hashCode()
    }

    // Each property is preceded by a resolved label, and the text closes with a parenthesis.
    override fun toString(): String {
        return StringResolver.resolve("", "") + this.title +
            StringResolver.resolve("", "") + this.message +
            StringResolver.resolve("", "") + this.positiveText +
            StringResolver.resolve("", "") + this.onPositive +
            StringResolver.resolve("", "") + this.onNegative + ")"
    }
}
