package com.instabug.library.diagnostics.nonfatals.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.model.State;

import java.util.ArrayList;
import java.util.List;

public class NonFatalEvent {

    public long timestamp = -1;

    public int level;
    @Nullable
    public String userId;
    @Nullable
    public String deviceId;
    @Nullable
    public String errorMessage;
    @NonNull
    public String appVersion = "";
    @Nullable
    public State state;

    @Nullable
    public String stackTrace;

    @NonNull
    public List<ScreenState> screenStates = new ArrayList<>();

    @Nullable
    public String sessionId;

    public int retryCount = 0;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Nullable
    public String getUserId() {
        return userId;
    }

    @Nullable
    public String getErrorMessage() {
        return errorMessage;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setSessionId(@Nullable String sessionId) {
        this.sessionId = sessionId;
    }

    @NonNull
    public String getAppVersion() {
        return appVersion;
    }

    @Nullable
    public String getDeviceId() {
        return deviceId;
    }

    public void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

    public void setErrorMessage(@Nullable String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setAppVersion(@NonNull String appVersion) {
        this.appVersion = appVersion;
    }

    public int getLevel() {
        return level;
    }

    public void setStackTrace(@Nullable String stackTrace) {
        this.stackTrace = stackTrace;
    }

    public void setDeviceId(@Nullable String deviceId) {
        this.deviceId = deviceId;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setState(@Nullable State state) {
        this.state = state;
    }

    public void addScreenState(ScreenState screenState) {
        if (screenState == null) {
            screenStates = new ArrayList<>();
        }
        screenStates.add(screenState);
    }

    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    @NonNull
    public List<ScreenState> getScreenStates() {
        return screenStates;
    }

    public int getRetryCount() {
        return retryCount;
    }

    @Nullable
    public String getStackTrace() {
        return stackTrace;
    }

    @Nullable
    public State getState() {
        return state;
    }
}
