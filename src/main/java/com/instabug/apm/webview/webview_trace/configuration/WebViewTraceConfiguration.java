package com.instabug.apm.webview.webview_trace.configuration;

public interface WebViewTraceConfiguration {

    void setTraceEnabled(boolean isTraceEnabled);

    boolean isTraceEnabled();

    int getMaxDuration();

    void setMaxPages(int value);

    void setInitialized(boolean value);

    void setMaxDuration(int value);

    void setMaxEvents(int value);

    float getSamplingRate();

    int getMaxEvents();

    int getMaxPages();

    void setNetworkTracking(boolean isTrackingEnabled);

    void setSamplingRate(float rate);

    boolean isNetworkTracking();

    boolean getEnabled();

    /** Whether the WebView traces are reported also when they didn't complete. */
    boolean alwaysReport();

    /** The share of the display that a WebView's viewport must exceed to be measured. */
    float getViewportAreaThreshold();

    void reset();
}
