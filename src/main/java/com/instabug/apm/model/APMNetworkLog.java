package com.instabug.apm.model;

import androidx.annotation.Nullable;

import java.util.Map;

public interface APMNetworkLog {
    long getId();

    void setId(long id);

    @Nullable String getUrl();

    void setUrl(@Nullable String url);

    @Nullable String getMethod();

    void setMethod(@Nullable String method);

    @Nullable String getCarrier();

    void setCarrier(@Nullable String carrier);

    @Nullable String getRadio();

    void setRadio(@Nullable String radio);

    @Nullable String getErrorMessage();

    void setErrorMessage(@Nullable String errorMessage);

    long getRequestBodySize();

    void setRequestBodySize(long requestBodySize);

    long getResponseBodySize();

    void setResponseBodySize(long responseBodySize);

    @Nullable String getRequestContentType();

    void setRequestContentType(@Nullable String requestContentType);

    @Nullable String getResponseContentType();

    void setResponseContentType(@Nullable String responseContentType);

    @Nullable String getRequestHeaders();

    void setRequestHeaders(@Nullable String requestHeaders);

    @Nullable String getResponseHeaders();

    void setResponseHeaders(@Nullable String responseHeaders);

    @Nullable String getRequestBody();

    void setRequestBody(@Nullable String requestBody);

    @Nullable String getResponseBody();

    void setResponseBody(@Nullable String responseBody);

    int getResponseCode();

    void setResponseCode(int responseCode);

    int getClientErrorCode();

    void setClientErrorCode(int clientErrorCode);

    @Nullable Long getStartTime();

    void setStartTime(@Nullable Long startTime);

    long getTotalDuration();

    void setTotalDuration(long totalDuration);

    boolean getExecutedInBackground();

    void setExecutedInBackground(boolean executedInBackground);

    boolean isModified();

    void setModified(boolean modified);

    @Nullable String getGraphQlQueryName();

    void setGraphQlQueryName(@Nullable String graphQlQueryName);

    @Nullable String getGrpcMethodName();

    void setGrpcMethodName(@Nullable String grpcMethodName);

    @Nullable String getServerSideErrorMessage();

    void setServerSideErrorMessage(@Nullable String serverSideErrorMessage);

    @Nullable String getLatencySpansJsonString();

    void setLatencySpansJsonString(@Nullable String latencySpansJsonString);

    @Nullable Map<String, String> getAttributes();

    void setAttributes(@Nullable Map<String, String> attributes);

    @Nullable Long getExternalTraceId();

    void setExternalTraceId(@Nullable Long externalTraceId);

    @Nullable Long getExternalTraceStartTimestampMillis();

    void setExternalTraceStartTimestampMillis(@Nullable Long externalTraceStartTimestampMillis);

    @Nullable Boolean isW3CTraceIdCaptured();

    void setW3CTraceIdCaptured(@Nullable Boolean w3CTraceIdCaptured);

    @Nullable Long getGeneratedW3CPid();

    void setGeneratedW3CPid(@Nullable Long generatedW3CPid);

    @Nullable Long getGeneratedW3CTimestampSeconds();

    void setGeneratedW3CTimestampSeconds(@Nullable Long generatedW3CTimestampSeconds);

    @Nullable String getSyncableGeneratedW3CTraceId();

    void setSyncableGeneratedW3CTraceId(@Nullable String syncableGeneratedW3CTraceId);

    @Nullable String getSyncableCapturedW3CTraceId();

    void setSyncableCapturedW3CTraceId(@Nullable String syncableCapturedW3CTraceId);

    @Nullable String getFullyGeneratedW3CTraceId();

    void setFullyGeneratedW3CTraceId(@Nullable String fullyGeneratedW3CTraceId);

    @Nullable String getSessionId();

    void setSessionId(@Nullable String sessionId);

}
