/*
 * Defines a sink that subclasses implement to accept a typed Message2, a mutable record of strings
 * plus a retry count with a text form.
 */
package com.star.sdk.impl;

import runtime.core.core.strings.StringResolver;

/**
 * Receives messages.
 */
public abstract class AbstractMessageSink {

    public abstract void deliver(int type, Message2 msg);

    public static class Message2 {

        public String sender = "";
        public String receiver = "";
        public String subject = "";
        public String body = "";
        public int retryCount = -1;
        public String timestamp = "";
        public String extra = "";
        /**
         * Static, so one value is shared by every Message2 and changing it affects all; toString
         * leaves it out.
         */
        public static int protocolVersion = 2;

        @Override
        public String toString() {
            // Appends each instance field in declaration order, each preceded by a
            // StringResolver.resolve result; retryCount, -1 by default, is appended as decimal
            // text.
            return StringResolver.resolve("", "") + sender + ""
                + StringResolver.resolve("", "") + receiver + ""
                + StringResolver.resolve("", "") + subject + ""
                + StringResolver.resolve("", "") + body + ""
                + StringResolver.resolve("", "") + retryCount
                + StringResolver.resolve("", "") + timestamp + ""
                + StringResolver.resolve("", "") + extra + "";
        }
    }
}
