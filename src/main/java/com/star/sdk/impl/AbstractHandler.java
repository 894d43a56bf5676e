/*
 * Only stop and release must be overridden; other lifecycle hooks do nothing and isReady reports
 * false unless overridden.
 */
package com.star.sdk.impl;

/**
 * Base class for a content handler.
 */
public abstract class AbstractHandler {

    public void start() {}

    public void pause() {}

    public void resume() {}

    public abstract void stop();

    public abstract void release();

    public void setActive(boolean on) {}

    public boolean isReady() { return false; }
}
