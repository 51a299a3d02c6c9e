package com.crashlytics.android.core;

public class ReportRecord {
    public final String sessionId;
    public final Report report;

    public ReportRecord(String sessionId, Report report) {
      this.sessionId = sessionId;
      this.report = report;
    }
}
