package com.instabug.bug;

import android.content.Context;

import com.instabug.bug.reportingpromptitems.BugPromptItem;
import com.instabug.bug.reportingpromptitems.FeedbackPromptItem;
import com.instabug.bug.reportingpromptitems.QuestionPromptItem;
import com.instabug.library.core.plugin.Plugin;
import com.instabug.library.core.plugin.PluginPromptOption;

import java.util.ArrayList;

/**
 * Bug reporting as the core holds it: set up with the app's context, it gives the SDK's prompt its options
 * (report a bug, send feedback, ask a question).
 */
public class BugPlugin extends Plugin {

    @Override
    public ArrayList<PluginPromptOption> getPromptOptions() {
        ArrayList<PluginPromptOption> options = new ArrayList<>();
        Context context = getAppContext();
        if (context == null) return options;
        options.add(new BugPromptItem().createPromptOption(context));
        options.add(new FeedbackPromptItem().createPromptOption(context));
        options.add(new QuestionPromptItem().createPromptOption(context));
        return options;
    }
}
