package com.instabug.survey.common.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public class SurveyState2 implements Serializable {
    public SurveyState status;
    public int impressions = 0;

    public int getMaxImpressions() {
        return maxImpressions;
    }

    public int maxImpressions;
    public long startTime;
    public long endTime;
    public long dismissTime;
    public boolean completed;
    public boolean paused;
    public boolean active;
    public boolean cancelled;
    public Survey2 survey;
    public int pageIndex;
    public int questionIndex;
    @Nullable
    public String identifier;

    public int getQuestionIndex() {
        return questionIndex;
    }

    public long getDismissTime() {
        return dismissTime;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setQuestionIndex(int i) {
        questionIndex = i;
    }

    public void setPageIndex(int i) {
        pageIndex = i;
    }

    public void setImpressions(int i) {
        impressions = i;
    }

    public void setActive(boolean value) {
        active = value;
    }

    public void setDismissTime(long value) {
        dismissTime = value;
    }

    public void setEndTime(long value) {
        endTime = value;
    }

    public void setStartTime(long value) {
        startTime = value;
    }

    public void setStatus(SurveyState surveyState) {
        status = surveyState;
    }

    public void setPaused(boolean value) {
        paused = value;
    }

    public void setCancelled(boolean value) {
        cancelled = value;
    }

    public void setSurvey(Survey2 survey) {
        this.survey = survey;
    }

    public void setIdentifier(@NonNull String str) {
        this.identifier = str;
    }

    public void setCompleted(boolean value) {
        completed = value;
    }

    public SurveyState2(int maxImpressions) {
        this.maxImpressions = maxImpressions;
        this.paused = false;
        this.cancelled = false;
        this.status = SurveyState.DEFAULT;
        this.active = true;
        this.survey = new Survey2();
        this.pageIndex = -1;
        this.questionIndex = -1;
    }

    public int getImpressions() {
        return this.impressions;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public SurveyState getStatus() {
        return this.status;
    }

    public Survey2 getSurvey() {
        return this.survey;
    }

    @Nullable
    public String getIdentifier() {
        return this.identifier;
    }

    public void advanceQuestionIndex() {
        this.questionIndex++;
    }

    public int advancePageIndex() {
        this.pageIndex++;
        return this.pageIndex;
    }

    public void incrementImpressions() {
        setImpressions(getImpressions() + 1);
    }

    public boolean isCompleted() {
        return this.completed;
    }

    public boolean isPaused() {
        return this.paused;
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public boolean isActive() {
        return this.active;
    }
}
