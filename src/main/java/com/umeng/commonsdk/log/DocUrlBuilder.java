/*
 * Builds a documentation page address by adding the given id to a fixed path, followed by a
 * channel query parameter.
 */
package com.umeng.commonsdk.log;

public class DocUrlBuilder {
    public static String getDocUrl(String docId) {
        return "https://developer.umeng.com/docs/66632/detail/" + docId + "?um_channel=sdk";
    }
}
