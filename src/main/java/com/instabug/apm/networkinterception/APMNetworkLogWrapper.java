package com.instabug.apm.networkinterception;

import androidx.annotation.Nullable;

import com.instabug.apm.di.InterceptorsServiceLocator;
import com.instabug.apm.handler.networklog.NetworkLogHandlerImpl;
import com.instabug.apm.model.APMNetworkLog;
import com.instabug.apm.sanitization.Sanitizer;

import java.util.Map;

public class APMNetworkLogWrapper implements APMNetworkLog {
    private final APMNetworkLog delegate;

    public APMNetworkLogWrapper(APMNetworkLog delegate) {
        this.delegate = delegate;
    }

    public void insert(@Nullable Exception exception, Sanitizer<APMNetworkLog> sanitizer) {
        if (exception != null) {
            setErrorMessage(exception.getClass().getSimpleName());
        }
        InterceptorsServiceLocator.postNetworkLoggingTask(() -> {
            APMNetworkLog sanitized = sanitizer.sanitize(delegate);
            if (sanitized != null) {
                new NetworkLogHandlerImpl().insertNetworkLog(sanitized);
            }
        });
    }

    @Override
    public long getId() {
        return delegate.getId();
    }

    @Override
    public void setId(long id) {
        delegate.setId(id);
    }

    @Override
    public @Nullable String getUrl() {
        return delegate.getUrl();
    }

    @Override
    public void setUrl(@Nullable String url) {
        delegate.setUrl(url);
    }

    @Override
    public @Nullable String getMethod() {
        return delegate.getMethod();
    }

    @Override
    public void setMethod(@Nullable String method) {
        delegate.setMethod(method);
    }

    @Override
    public @Nullable String getCarrier() {
        return delegate.getCarrier();
    }

    @Override
    public void setCarrier(@Nullable String carrier) {
        delegate.setCarrier(carrier);
    }

    @Override
    public @Nullable String getRadio() {
        return delegate.getRadio();
    }

    @Override
    public void setRadio(@Nullable String radio) {
        delegate.setRadio(radio);
    }

    @Override
    public @Nullable String getErrorMessage() {
        return delegate.getErrorMessage();
    }

    @Override
    public void setErrorMessage(@Nullable String errorMessage) {
        delegate.setErrorMessage(errorMessage);
    }

    @Override
    public long getRequestBodySize() {
        return delegate.getRequestBodySize();
    }

    @Override
    public void setRequestBodySize(long requestBodySize) {
        delegate.setRequestBodySize(requestBodySize);
    }

    @Override
    public long getResponseBodySize() {
        return delegate.getResponseBodySize();
    }

    @Override
    public void setResponseBodySize(long responseBodySize) {
        delegate.setResponseBodySize(responseBodySize);
    }

    @Override
    public @Nullable String getRequestContentType() {
        return delegate.getRequestContentType();
    }

    @Override
    public void setRequestContentType(@Nullable String requestContentType) {
        delegate.setRequestContentType(requestContentType);
    }

    @Override
    public @Nullable String getResponseContentType() {
        return delegate.getResponseContentType();
    }

    @Override
    public void setResponseContentType(@Nullable String responseContentType) {
        delegate.setResponseContentType(responseContentType);
    }

    @Override
    public @Nullable String getRequestHeaders() {
        return delegate.getRequestHeaders();
    }

    @Override
    public void setRequestHeaders(@Nullable String requestHeaders) {
        delegate.setRequestHeaders(requestHeaders);
    }

    @Override
    public @Nullable String getResponseHeaders() {
        return delegate.getResponseHeaders();
    }

    @Override
    public void setResponseHeaders(@Nullable String responseHeaders) {
        delegate.setResponseHeaders(responseHeaders);
    }

    @Override
    public @Nullable String getRequestBody() {
        return delegate.getRequestBody();
    }

    @Override
    public void setRequestBody(@Nullable String requestBody) {
        delegate.setRequestBody(requestBody);
    }

    @Override
    public @Nullable String getResponseBody() {
        return delegate.getResponseBody();
    }

    @Override
    public void setResponseBody(@Nullable String responseBody) {
        delegate.setResponseBody(responseBody);
    }

    @Override
    public int getResponseCode() {
        return delegate.getResponseCode();
    }

    @Override
    public void setResponseCode(int responseCode) {
        delegate.setResponseCode(responseCode);
    }

    @Override
    public int getClientErrorCode() {
        return delegate.getClientErrorCode();
    }

    @Override
    public void setClientErrorCode(int clientErrorCode) {
        delegate.setClientErrorCode(clientErrorCode);
    }

    @Override
    public @Nullable Long getStartTime() {
        return delegate.getStartTime();
    }

    @Override
    public void setStartTime(@Nullable Long startTime) {
        delegate.setStartTime(startTime);
    }

    @Override
    public long getTotalDuration() {
        return delegate.getTotalDuration();
    }

    @Override
    public void setTotalDuration(long totalDuration) {
        delegate.setTotalDuration(totalDuration);
    }

    @Override
    public boolean getExecutedInBackground() {
        return delegate.getExecutedInBackground();
    }

    @Override
    public void setExecutedInBackground(boolean executedInBackground) {
        delegate.setExecutedInBackground(executedInBackground);
    }

    @Override
    public boolean isModified() {
        return delegate.isModified();
    }

    @Override
    public void setModified(boolean modified) {
        delegate.setModified(modified);
    }

    @Override
    public @Nullable String getGraphQlQueryName() {
        return delegate.getGraphQlQueryName();
    }

    @Override
    public void setGraphQlQueryName(@Nullable String graphQlQueryName) {
        delegate.setGraphQlQueryName(graphQlQueryName);
    }

    @Override
    public @Nullable String getGrpcMethodName() {
        return delegate.getGrpcMethodName();
    }

    @Override
    public void setGrpcMethodName(@Nullable String grpcMethodName) {
        delegate.setGrpcMethodName(grpcMethodName);
    }

    @Override
    public @Nullable String getServerSideErrorMessage() {
        return delegate.getServerSideErrorMessage();
    }

    @Override
    public void setServerSideErrorMessage(@Nullable String serverSideErrorMessage) {
        delegate.setServerSideErrorMessage(serverSideErrorMessage);
    }

    @Override
    public @Nullable String getLatencySpansJsonString() {
        return delegate.getLatencySpansJsonString();
    }

    @Override
    public void setLatencySpansJsonString(@Nullable String latencySpansJsonString) {
        delegate.setLatencySpansJsonString(latencySpansJsonString);
    }

    @Override
    public @Nullable Map<String, String> getAttributes() {
        return delegate.getAttributes();
    }

    @Override
    public void setAttributes(@Nullable Map<String, String> attributes) {
        delegate.setAttributes(attributes);
    }

    @Override
    public @Nullable Long getExternalTraceId() {
        return delegate.getExternalTraceId();
    }

    @Override
    public void setExternalTraceId(@Nullable Long externalTraceId) {
        delegate.setExternalTraceId(externalTraceId);
    }

    @Override
    public @Nullable Long getExternalTraceStartTimestampMillis() {
        return delegate.getExternalTraceStartTimestampMillis();
    }

    @Override
    public void setExternalTraceStartTimestampMillis(@Nullable Long externalTraceStartTimestampMillis) {
        delegate.setExternalTraceStartTimestampMillis(externalTraceStartTimestampMillis);
    }

    @Override
    public @Nullable Boolean isW3CTraceIdCaptured() {
        return delegate.isW3CTraceIdCaptured();
    }

    @Override
    public void setW3CTraceIdCaptured(@Nullable Boolean w3CTraceIdCaptured) {
        delegate.setW3CTraceIdCaptured(w3CTraceIdCaptured);
    }

    @Override
    public @Nullable Long getGeneratedW3CPid() {
        return delegate.getGeneratedW3CPid();
    }

    @Override
    public void setGeneratedW3CPid(@Nullable Long generatedW3CPid) {
        delegate.setGeneratedW3CPid(generatedW3CPid);
    }

    @Override
    public @Nullable Long getGeneratedW3CTimestampSeconds() {
        return delegate.getGeneratedW3CTimestampSeconds();
    }

    @Override
    public void setGeneratedW3CTimestampSeconds(@Nullable Long generatedW3CTimestampSeconds) {
        delegate.setGeneratedW3CTimestampSeconds(generatedW3CTimestampSeconds);
    }

    @Override
    public @Nullable String getSyncableGeneratedW3CTraceId() {
        return delegate.getSyncableGeneratedW3CTraceId();
    }

    @Override
    public void setSyncableGeneratedW3CTraceId(@Nullable String syncableGeneratedW3CTraceId) {
        delegate.setSyncableGeneratedW3CTraceId(syncableGeneratedW3CTraceId);
    }

    @Override
    public @Nullable String getSyncableCapturedW3CTraceId() {
        return delegate.getSyncableCapturedW3CTraceId();
    }

    @Override
    public void setSyncableCapturedW3CTraceId(@Nullable String syncableCapturedW3CTraceId) {
        delegate.setSyncableCapturedW3CTraceId(syncableCapturedW3CTraceId);
    }

    @Override
    public @Nullable String getFullyGeneratedW3CTraceId() {
        return delegate.getFullyGeneratedW3CTraceId();
    }

    @Override
    public void setFullyGeneratedW3CTraceId(@Nullable String fullyGeneratedW3CTraceId) {
        delegate.setFullyGeneratedW3CTraceId(fullyGeneratedW3CTraceId);
    }

    @Override
    public @Nullable String getSessionId() {
        return delegate.getSessionId();
    }

    @Override
    public void setSessionId(@Nullable String sessionId) {
        delegate.setSessionId(sessionId);
    }
}
