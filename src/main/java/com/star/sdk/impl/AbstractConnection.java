/*
 * Abstract connection contract: subclasses must supply label, enabled flag, limit, open state and
 * reset.
 */
package com.star.sdk.impl;

/**
 * Base class for connection wiring.
 */
public abstract class AbstractConnection {

    public abstract String getLabel();

    public abstract boolean isEnabled();

    public abstract int getLimit();

    public abstract void reset();

    public abstract boolean isOpen();
}
