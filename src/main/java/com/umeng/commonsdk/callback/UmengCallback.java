/*
 * Callback interface that hands one String result to its implementer.
 */
package com.umeng.commonsdk.callback;

public interface UmengCallback {
    void onResult(String result);
}
