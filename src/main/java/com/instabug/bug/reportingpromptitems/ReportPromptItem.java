package com.instabug.bug.reportingpromptitems;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.instabug.bug.BugManager;
import com.instabug.bug.BugPlugin;
import com.instabug.bug.model.ReportCategory;
import com.instabug.bug.screenshot.viewhierarchy.ViewHierarchyCapture;
import com.instabug.bug.settings.BugSettings;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.plugin.Plugin;
import com.instabug.library.core.plugin.PluginPromptOption;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;
import com.instabug.library.util.memory.MemoryUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class ReportPromptItem {

    public ArrayList buildSubOptions(String key) {
        return buildOptions(ReportCategory.getSubReportCategories(key), null, key);
    }

    public PluginPromptOption buildPromptOption(ReportCategory reportCategory, PluginPromptOption parent, String optionsKey, int order) {
        PluginPromptOption pluginPromptOption = new PluginPromptOption();
        pluginPromptOption.setOrder(order);
        pluginPromptOption.setTitle(reportCategory.getLabel());
        pluginPromptOption.setDescription(reportCategory.getDescription());
        pluginPromptOption.setInitialScreenshotRequired(true);
        pluginPromptOption.setParent(parent);
        pluginPromptOption.setSubOptions(buildOptions(reportCategory.getSubs(), pluginPromptOption, optionsKey));
        return pluginPromptOption;
    }

    public ArrayList buildOptions(List categories, PluginPromptOption parent, String optionsKey) {
        ArrayList options = new ArrayList();
        for (int i = 0; i < (categories != null ? categories.size() : 0); i++) {
            options.add(buildPromptOption((ReportCategory) categories.get(i), parent, optionsKey, i));
        }
        return options;
    }

    public static void notifySdkInvoked() {
        // Notify the SDK is invoked
        if (InstabugCore.getOnSdkInvokedCallback() != null) {
            InstabugCore.getOnSdkInvokedCallback().onSdkInvoked();
        }
    }

    public static void prepareBugContext(final Uri attachmentUri) {

        final Plugin bugPlugin = (BugPlugin) InstabugCore.getXPlugin(BugPlugin.class);

        if (bugPlugin != null && bugPlugin.getAppContext() != null) {
            Context context = bugPlugin.getAppContext();
            BugManager.getInstance().initialize(context);
        }

        if (attachmentUri != null && BugSettings.getInstance().getPreferences().isAttachmentsEnabled() && BugManager.getInstance().getReportSession() != null)
            BugManager.getInstance().getReportSession().setAttachmentPath(attachmentUri.getPath());
    }

    public static void captureViewHierarchy() throws Throwable {
        // Capture the current view hierarchy before all
        Activity targetActivity = InstabugInternalTrackingDelegate.getInstance().getTargetActivity();

        if (
                targetActivity != null
                        && BugManager.getInstance().getReportSession() != null
                        && BugManager.getInstance().getReportSession().isViewHierarchyEnabled()
                        && !MemoryUtils.isLowMemory(targetActivity)
        ) {
            ViewHierarchyCapture.capture(targetActivity);
        }
    }
}
