package com.instabug.library.apmokhttplogger.model;

import com.instabug.apm.model.APMNetworkLog;

/**
 * An APM network log that an OkHttp call fills in while it runs: body sizes and the earliest start and latest
 * end of its timed events.
 */
public interface NetworkLog extends APMNetworkLog {

    default void setRequestSize(long requestSize) {
        setRequestBodySize(requestSize);
    }

    default void setResponseSize(long responseSize) {
        setResponseBodySize(responseSize);
    }

    void updateStartNanos(long nanos);

    void updateEndNanos(long nanos);
}
