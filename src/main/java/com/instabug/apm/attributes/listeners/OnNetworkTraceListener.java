package com.instabug.apm.attributes.listeners;

/**
 * A listener the app registers to be told of network traces; the handler only keeps the registered
 * listeners, and no code of the SDK calls back into one yet.
 */
public interface OnNetworkTraceListener {
}
