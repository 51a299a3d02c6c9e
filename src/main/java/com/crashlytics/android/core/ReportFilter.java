package com.crashlytics.android.core;

public interface ReportFilter {
  boolean accept(ReportRecord record);
}
