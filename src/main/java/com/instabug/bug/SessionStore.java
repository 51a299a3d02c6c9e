package com.instabug.bug;

import android.content.Context;
import android.content.Intent;

import com.instabug.bug.view.reporting.ReportingContainerActivity;

/**
 * The intents that open the reporting screen for each kind of report.
 */
public class SessionStore {

    public static Intent createBugIntent(Context context) {
        return ReportingContainerActivity.createIntent(context, ReportingContainerActivity.MODE_BUG);
    }

    public static Intent createReportIntent(Context context) {
        return ReportingContainerActivity.createIntent(context, ReportingContainerActivity.MODE_FEEDBACK);
    }

    public static Intent createIntent(Context context) {
        return ReportingContainerActivity.createIntent(context, ReportingContainerActivity.MODE_QUESTION);
    }

    /** A bug report that carries the screen recording just made. */
    public static Intent createRecordingReportIntent(Context context) {
        return ReportingContainerActivity.createIntent(context, ReportingContainerActivity.MODE_BUG);
    }
}
