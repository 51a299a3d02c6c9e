package com.instabug.bug.invocation.invoker;

/**
 * Something that invokes the SDK on an event of the device (the locator builds the screenshot one on Android 14
 * and later, when a screenshot is one of the invocation events).
 */
public interface InvocationInvoker {
}
