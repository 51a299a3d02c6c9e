package com.instabug.survey.settings;

import com.instabug.survey.callbacks.OnDismissCallback;
import com.instabug.survey.callbacks.OnFinishCallback;
import com.instabug.survey.callbacks.OnShowCallback;

public class SurveySettings {

    public boolean enabled = true;
    public boolean dismissible = false;
    public boolean defaultFlag = false;
    public Boolean overrideFlag = null;
    public boolean shown = false;
    public boolean cancelled = false;
    public String sessionToken;
    public StringBuilder buffer = new StringBuilder();

    public OnShowCallback showCallback;
    public OnDismissCallback dismissCallback;
    public OnFinishCallback finishCallback;

    public static SurveySettings instance;

    public static synchronized SurveySettings getInstance() {
        if (instance == null) {
            ensureInstance();
        }
        return instance;
    }

    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new SurveySettings();
        }
    }

    public static synchronized void resetInstance() {
        instance = null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public void setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public OnShowCallback getShowCallback() {
        return showCallback;
    }

    public void setShowCallback(OnShowCallback showCallback) {
        this.showCallback = showCallback;
    }

    public OnDismissCallback getDismissCallback() {
        return dismissCallback;
    }

    public void setDismissCallback(OnDismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public OnFinishCallback getFinishCallback() {
        return finishCallback;
    }

    public void setFinishCallback(OnFinishCallback finishCallback) {
        this.finishCallback = finishCallback;
    }

    public void setDefaultFlag(boolean defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setOverrideFlag(boolean overrideFlag) {
        this.overrideFlag = overrideFlag;
    }

    // the override, when set, wins over the default
    public boolean resolveFlag() {
        return overrideFlag != null ? overrideFlag : defaultFlag;
    }

    public Boolean getOverrideFlag() {
        return overrideFlag;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void markCancelled() {
        this.cancelled = true;
    }

    public void markShown() {
        this.shown = true;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
