package sdk.pendo.io.events3;

import sdk.pendo.io.emitter.EventSource;

/**
 * Base of the designer-socket event handlers that only move the app state on: each handler is a
 * callback for one socket event.
 */
public abstract class BaseEventHandler implements EventSource.EventCallback {
    @Override
    public abstract void call(Object... args);
}
