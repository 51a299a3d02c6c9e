package com.instabug.apm.model;

import androidx.annotation.Nullable;

import java.util.Map;

public class DefaultAPMNetworkLog implements APMNetworkLog {
    private long id;

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    private String url;

    @Override
    public @Nullable String getUrl() {
        return this.url;
    }

    @Override
    public void setUrl(@Nullable String url) {
        this.url = url;
    }

    private String method;

    @Override
    public @Nullable String getMethod() {
        return this.method;
    }

    @Override
    public void setMethod(@Nullable String method) {
        this.method = method;
    }

    private String carrier;

    @Override
    public @Nullable String getCarrier() {
        return this.carrier;
    }

    @Override
    public void setCarrier(@Nullable String carrier) {
        this.carrier = carrier;
    }

    private String radio;

    @Override
    public @Nullable String getRadio() {
        return this.radio;
    }

    @Override
    public void setRadio(@Nullable String radio) {
        this.radio = radio;
    }

    private String errorMessage;

    @Override
    public @Nullable String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public void setErrorMessage(@Nullable String errorMessage) {
        this.errorMessage = errorMessage;
    }

    private long requestBodySize;

    @Override
    public long getRequestBodySize() {
        return this.requestBodySize;
    }

    @Override
    public void setRequestBodySize(long requestBodySize) {
        this.requestBodySize = requestBodySize;
    }

    private long responseBodySize;

    @Override
    public long getResponseBodySize() {
        return this.responseBodySize;
    }

    @Override
    public void setResponseBodySize(long responseBodySize) {
        this.responseBodySize = responseBodySize;
    }

    private String requestContentType;

    @Override
    public @Nullable String getRequestContentType() {
        return this.requestContentType;
    }

    @Override
    public void setRequestContentType(@Nullable String requestContentType) {
        this.requestContentType = requestContentType;
    }

    private String responseContentType;

    @Override
    public @Nullable String getResponseContentType() {
        return this.responseContentType;
    }

    @Override
    public void setResponseContentType(@Nullable String responseContentType) {
        this.responseContentType = responseContentType;
    }

    private String requestHeaders;

    @Override
    public @Nullable String getRequestHeaders() {
        return this.requestHeaders;
    }

    @Override
    public void setRequestHeaders(@Nullable String requestHeaders) {
        this.requestHeaders = requestHeaders;
    }

    private String responseHeaders;

    @Override
    public @Nullable String getResponseHeaders() {
        return this.responseHeaders;
    }

    @Override
    public void setResponseHeaders(@Nullable String responseHeaders) {
        this.responseHeaders = responseHeaders;
    }

    private String requestBody;

    @Override
    public @Nullable String getRequestBody() {
        return this.requestBody;
    }

    @Override
    public void setRequestBody(@Nullable String requestBody) {
        this.requestBody = requestBody;
    }

    private String responseBody;

    @Override
    public @Nullable String getResponseBody() {
        return this.responseBody;
    }

    @Override
    public void setResponseBody(@Nullable String responseBody) {
        this.responseBody = responseBody;
    }

    private int responseCode;

    @Override
    public int getResponseCode() {
        return this.responseCode;
    }

    @Override
    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    private int clientErrorCode;

    @Override
    public int getClientErrorCode() {
        return this.clientErrorCode;
    }

    @Override
    public void setClientErrorCode(int clientErrorCode) {
        this.clientErrorCode = clientErrorCode;
    }

    private Long startTime;

    @Override
    public @Nullable Long getStartTime() {
        return this.startTime;
    }

    @Override
    public void setStartTime(@Nullable Long startTime) {
        this.startTime = startTime;
    }

    private long totalDuration;

    @Override
    public long getTotalDuration() {
        return this.totalDuration;
    }

    @Override
    public void setTotalDuration(long totalDuration) {
        this.totalDuration = totalDuration;
    }

    private boolean executedInBackground;

    @Override
    public boolean getExecutedInBackground() {
        return this.executedInBackground;
    }

    @Override
    public void setExecutedInBackground(boolean executedInBackground) {
        this.executedInBackground = executedInBackground;
    }

    private boolean modified;

    @Override
    public boolean isModified() {
        return this.modified;
    }

    @Override
    public void setModified(boolean modified) {
        this.modified = modified;
    }

    private String graphQlQueryName;

    @Override
    public @Nullable String getGraphQlQueryName() {
        return this.graphQlQueryName;
    }

    @Override
    public void setGraphQlQueryName(@Nullable String graphQlQueryName) {
        this.graphQlQueryName = graphQlQueryName;
    }

    private String grpcMethodName;

    @Override
    public @Nullable String getGrpcMethodName() {
        return this.grpcMethodName;
    }

    @Override
    public void setGrpcMethodName(@Nullable String grpcMethodName) {
        this.grpcMethodName = grpcMethodName;
    }

    private String serverSideErrorMessage;

    @Override
    public @Nullable String getServerSideErrorMessage() {
        return this.serverSideErrorMessage;
    }

    @Override
    public void setServerSideErrorMessage(@Nullable String serverSideErrorMessage) {
        this.serverSideErrorMessage = serverSideErrorMessage;
    }

    private String latencySpansJsonString;

    @Override
    public @Nullable String getLatencySpansJsonString() {
        return this.latencySpansJsonString;
    }

    @Override
    public void setLatencySpansJsonString(@Nullable String latencySpansJsonString) {
        this.latencySpansJsonString = latencySpansJsonString;
    }

    private Map<String, String> attributes;

    @Override
    public @Nullable Map<String, String> getAttributes() {
        return this.attributes;
    }

    @Override
    public void setAttributes(@Nullable Map<String, String> attributes) {
        this.attributes = attributes;
    }

    private Long externalTraceId;

    @Override
    public @Nullable Long getExternalTraceId() {
        return this.externalTraceId;
    }

    @Override
    public void setExternalTraceId(@Nullable Long externalTraceId) {
        this.externalTraceId = externalTraceId;
    }

    private Long externalTraceStartTimestampMillis;

    @Override
    public @Nullable Long getExternalTraceStartTimestampMillis() {
        return this.externalTraceStartTimestampMillis;
    }

    @Override
    public void setExternalTraceStartTimestampMillis(@Nullable Long externalTraceStartTimestampMillis) {
        this.externalTraceStartTimestampMillis = externalTraceStartTimestampMillis;
    }

    private Boolean w3CTraceIdCaptured;

    @Override
    public @Nullable Boolean isW3CTraceIdCaptured() {
        return this.w3CTraceIdCaptured;
    }

    @Override
    public void setW3CTraceIdCaptured(@Nullable Boolean w3CTraceIdCaptured) {
        this.w3CTraceIdCaptured = w3CTraceIdCaptured;
    }

    private Long generatedW3CPid;

    @Override
    public @Nullable Long getGeneratedW3CPid() {
        return this.generatedW3CPid;
    }

    @Override
    public void setGeneratedW3CPid(@Nullable Long generatedW3CPid) {
        this.generatedW3CPid = generatedW3CPid;
    }

    private Long generatedW3CTimestampSeconds;

    @Override
    public @Nullable Long getGeneratedW3CTimestampSeconds() {
        return this.generatedW3CTimestampSeconds;
    }

    @Override
    public void setGeneratedW3CTimestampSeconds(@Nullable Long generatedW3CTimestampSeconds) {
        this.generatedW3CTimestampSeconds = generatedW3CTimestampSeconds;
    }

    private String syncableGeneratedW3CTraceId;

    @Override
    public @Nullable String getSyncableGeneratedW3CTraceId() {
        return this.syncableGeneratedW3CTraceId;
    }

    @Override
    public void setSyncableGeneratedW3CTraceId(@Nullable String syncableGeneratedW3CTraceId) {
        this.syncableGeneratedW3CTraceId = syncableGeneratedW3CTraceId;
    }

    private String syncableCapturedW3CTraceId;

    @Override
    public @Nullable String getSyncableCapturedW3CTraceId() {
        return this.syncableCapturedW3CTraceId;
    }

    @Override
    public void setSyncableCapturedW3CTraceId(@Nullable String syncableCapturedW3CTraceId) {
        this.syncableCapturedW3CTraceId = syncableCapturedW3CTraceId;
    }

    private String fullyGeneratedW3CTraceId;

    @Override
    public @Nullable String getFullyGeneratedW3CTraceId() {
        return this.fullyGeneratedW3CTraceId;
    }

    @Override
    public void setFullyGeneratedW3CTraceId(@Nullable String fullyGeneratedW3CTraceId) {
        this.fullyGeneratedW3CTraceId = fullyGeneratedW3CTraceId;
    }

    private String sessionId;

    @Override
    public @Nullable String getSessionId() {
        return this.sessionId;
    }

    @Override
    public void setSessionId(@Nullable String sessionId) {
        this.sessionId = sessionId;
    }

}
