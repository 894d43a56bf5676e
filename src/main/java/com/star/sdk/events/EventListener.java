/*
 * Declares the callbacks an event source invokes for open, close, volume, mute, playing state,
 * errors, buffering, completion and title changes; none has a default, so implementers supply all
 * nine. The nested EventDispatch offers same-named static methods whose bodies are empty.
 */
package com.star.sdk.events;

/**
 * Listener for lifecycle events.
 */
public interface EventListener {

    void onOpen();

    void onClose();

    void onVolumeChanged(float volume);

    void onMuteChanged(boolean muted);

    void onPlayingChanged(boolean playing);

    void onError(String code, String message);

    void onBuffering();

    void onComplete();

    void onTitleChanged(String title);

    /** No-op static helpers. */
    final class EventDispatch {
        /**
         * Every EventDispatch method ignores its arguments and never calls the listener, so
         * invoking one has no effect.
         */
        public static void onOpen(EventListener l) {}
        public static void onClose(EventListener l, String reason, String hint) {}
        public static void onVolumeChanged(EventListener l) {}
        public static void onMuteChanged(EventListener l, boolean muted) {}
        public static void onPlayingChanged(EventListener l, boolean playing) {}
        public static void onError(EventListener l, float incoming) {}
        public static void onBuffering(EventListener l, String hint) {}
        public static void onComplete(EventListener l) {}
        public static void onTitleChanged(EventListener l) {}
    }
}
