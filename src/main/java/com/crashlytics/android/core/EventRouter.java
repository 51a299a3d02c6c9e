package com.crashlytics.android.core;

public class EventRouter implements ReportFilter {
  public final ReportSpiCall javaHandler;
  public final ReportUploader nativeHandler;

  public EventRouter(ReportSpiCall javaHandler, ReportUploader nativeHandler) {
    this.javaHandler = javaHandler;
    this.nativeHandler = nativeHandler;
  }

  @Override
  public boolean accept(ReportRecord ep) {
    final boolean routed;
    switch (ep.report.getType()) {
      case JAVA: {
        javaHandler.accept(ep);
        routed = true;
        break;
      }
      case NATIVE: {
        nativeHandler.upload(ep);
        routed = true;
        break;
      }
      default: {
        routed = false;
      }
    }

    return routed;
  }

}
