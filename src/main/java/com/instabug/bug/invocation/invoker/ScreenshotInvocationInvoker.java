package com.instabug.bug.invocation.invoker;

/**
 * Invokes the SDK when the user takes a screenshot (Android 14 and later).
 */
public class ScreenshotInvocationInvoker implements InvocationInvoker {

    private final InvocationEventSource eventSource;

    public ScreenshotInvocationInvoker(InvocationEventSource eventSource) {
        this.eventSource = eventSource;
    }
}
