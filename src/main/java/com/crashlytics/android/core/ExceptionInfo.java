package com.crashlytics.android.core;

public class ExceptionInfo {
  public final String message;
  public final String className;
  public final StackTraceElement[] stackTrace;
  public final ExceptionInfo cause;

  public ExceptionInfo(Throwable throwable, StackTraceTrimmer stackTraceTrimmer) {
    this.message = throwable.getLocalizedMessage();
    this.className = throwable.getClass().getName();
    this.stackTrace = stackTraceTrimmer.getTrimmedStackTrace(throwable.getStackTrace());
    final Throwable cause = throwable.getCause();
    this.cause = cause != null ? new ExceptionInfo(cause, stackTraceTrimmer) : null;
  }
}
