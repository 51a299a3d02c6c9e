package com.instabug.bug.invocation.invoker;

import com.instabug.bug.invocation.InvocationCache;

/**
 * Where an invoker reads the invocation events from.
 */
public class InvocationEventSource {

    private final InvocationCache invocationCache;

    public InvocationEventSource(InvocationCache invocationCache) {
        this.invocationCache = invocationCache;
    }
}
