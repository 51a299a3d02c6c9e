package com.instabug.bug.extendedbugreport;

/**
 * The extended bug report: a second step of extra fields after the comment, off unless the app turns it on.
 */
public class ExtendedBugReport {

    public enum ExtendedReportType {
        DISABLED
    }
}
