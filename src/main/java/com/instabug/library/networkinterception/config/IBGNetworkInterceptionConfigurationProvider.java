package com.instabug.library.networkinterception.config;

import java.util.Set;

/**
 * The network interception settings: the W3C external trace id feature and its generated/captured headers, the
 * auto-masking of header and query keys, and whether network log bodies are captured.
 */
public interface IBGNetworkInterceptionConfigurationProvider {

    boolean getShouldCaptureNetworkBodyLogs();

    Set<String> getAutoMaskingBEHeaderKeys();

    Set<String> getAutoMaskingBEQueryKeys();

    boolean isAttachingCapturedW3CExternalTraceIdFeatureAvailable();

    boolean isAttachingCapturedW3CExternalTraceIdEnabled();

    boolean isAttachingGeneratedW3CExternalTraceIdFeatureAvailable();

    boolean isAttachingGeneratedW3CExternalTraceIdEnabled();

    boolean isAutoMaskingEnabled();

    boolean isAutoMaskingAvailable();

    boolean isAutoMaskingSDKEnabled();

    boolean isNetworkLogBodyEnabledByBE();

    boolean isNetworkLogBodyEnabledBySDK();

    boolean isW3CNetworkExternalTraceIdEnabled();

    void reset();

    void resetAutoMasking();

    void setAttachingCapturedW3CExternalTraceIdFeatureAvailable(boolean value);

    void setAttachingGeneratedW3CExternalTraceIdFeatureAvailable(boolean value);

    void setAutoMaskingBEHeaderKeys(Set<String> value);

    void setAutoMaskingBEQueryKeys(Set<String> value);

    void setAutoMaskingFeatureAvailabilityPercentage(double value);

    void setAutoMaskingSDKEnabled(boolean enabled);

    void setNetworkLogBodyEnabledByBE(boolean value);

    void setNetworkLogBodyEnabledBySDK(boolean enabled);

    void setW3CNetworkExternalTraceIdFeatureAvailabilityPercentage(double value);
}
