/*
 * Declares an empty public class with no fields or methods.
 */
package com.umeng.commonsdk.helper;

public class UmengUtils {
}
