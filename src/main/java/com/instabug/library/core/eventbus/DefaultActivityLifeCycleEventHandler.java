package com.instabug.library.core.eventbus;

/**
 * Gets the app's activity lifecycle events through an {@link ActivityLifecycleSubscriber}; each event it
 * has no use for does nothing.
 */
public interface DefaultActivityLifeCycleEventHandler {

    default void handleActivityCreated() {
    }

    default void handleActivityStarted() {
    }

    default void handleActivityResumed() {
    }

    default void handleActivityPaused() {
    }

    default void handleActivityStopped() {
    }

    default void handleActivityDestroyed() {
    }
}
