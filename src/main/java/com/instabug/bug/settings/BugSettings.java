package com.instabug.bug.settings;

import com.instabug.bug.BugReporting;
import com.instabug.bug.extendedbugreport.ExtendedBugReport;
import com.instabug.bug.invocation.InvocationCache;
import com.instabug.bug.model.ExtraField;
import com.instabug.library.invocation.InstabugInvocationEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bug reporting's settings as the app sets them (one instance): whether repro steps are tracked, the invocation
 * events, the extended report and its extra fields.
 */
public class BugSettings {

    private static volatile BugSettings instance;

    private final boolean stepsEnabled = true;
    private volatile ExtendedBugReport.ExtendedReportType extendedReportType = ExtendedBugReport.ExtendedReportType.DISABLED;
    private final Preferences preferences = new Preferences();
    private final List<ExtraField> extraFields = Collections.synchronizedList(new ArrayList<>());

    public static BugSettings getInstance() {
        if (instance == null) {
            synchronized (BugSettings.class) {
                if (instance == null) instance = new BugSettings();
            }
        }
        return instance;
    }

    public boolean isStepsEnabled() {
        return stepsEnabled;
    }

    public List<InstabugInvocationEvent> getInvocationEvents() {
        return InvocationCache.getInstance().getInvocationEvents();
    }

    public ExtendedBugReport.ExtendedReportType getExtendedReportType() {
        return extendedReportType;
    }

    public List<ExtraField> getExtraFields() {
        return new ArrayList<>(extraFields);
    }

    public Preferences getPreferences() {
        return preferences;
    }

    /** The attachments that the app allows (as BugReporting sets them). */
    public static class Preferences {

        /** Whether the report may carry any kind of attachment. */
        public boolean isAttachmentsEnabled() {
            for (int type = 0; type < 4; type++) {
                if (BugReporting.isAttachmentTypeEnabled(type)) return true;
            }
            return false;
        }
    }
}
