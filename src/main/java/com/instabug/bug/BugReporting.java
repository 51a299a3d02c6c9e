package com.instabug.bug;

import com.instabug.bug.di.BugDependencies;
import com.instabug.bug.invocation.InvocationCache;
import com.instabug.library.Feature;
import com.instabug.library.invocation.InstabugInvocationEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BugReporting {

    private static volatile Feature.State state = Feature.State.ENABLED;
    private static volatile Feature.State viewHierarchyState = Feature.State.DISABLED;
    private static volatile boolean autoScreenRecordingEnabled;
    private static volatile boolean[] attachmentTypesEnabled = {true, true, true, true};
    private static volatile String disclaimerText;
    private static volatile int shakingThreshold = 650;
    private static final List<Integer> reportTypes = Collections.synchronizedList(new ArrayList<>());
    private static final List<Integer> options = Collections.synchronizedList(new ArrayList<>());

    public static void setState(Feature.State newState) {
        state = newState;
    }

    public static void setReportTypes(int... types) {
        reportTypes.clear();
        for (int type : types) {
            reportTypes.add(type);
        }
    }

    public static void setInvocationEvents(InstabugInvocationEvent... events) {
        InvocationCache.getInstance().setInvocationEvents(events);
    }

    public static void setViewHierarchyState(Feature.State newState) {
        viewHierarchyState = newState;
    }

    public static void setOptions(int... newOptions) {
        for (int option : newOptions) {
            options.add(option);
        }
    }

    public static void setAutoScreenRecordingEnabled(boolean enabled) {
        autoScreenRecordingEnabled = enabled;
    }

    public static void setAttachmentTypesEnabled(boolean screenshot, boolean extraScreenshot, boolean galleryImage, boolean screenRecording) {
        attachmentTypesEnabled = new boolean[]{screenshot, extraScreenshot, galleryImage, screenRecording};
    }

    public static void setDisclaimerText(String text) {
        disclaimerText = text;
    }

    public static void addUserConsent(String key, String description, boolean mandatory, boolean checked, String actionType) {
        BugDependencies.getUserConsentManager().addUserConsent(key, description, mandatory, checked, actionType);
    }

    public static void setShakingThreshold(int threshold) {
        shakingThreshold = threshold;
    }

    public static boolean isAttachmentTypeEnabled(int index) {
        return attachmentTypesEnabled[index];
    }
}
