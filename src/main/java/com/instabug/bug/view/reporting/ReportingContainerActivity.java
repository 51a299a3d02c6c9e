package com.instabug.bug.view.reporting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.instabug.bug.view.reporting.askquestion.AskQuestionFragment;
import com.instabug.bug.view.reporting.bugreporting.BugReportingFragment;
import com.instabug.bug.view.reporting.feedback.FeedbackFragment;
import com.instabug.bug.view.reporting.frustratingexperience.FrustratingExperienceFragment;

/**
 * The screen that holds a reporting fragment: the kind of report (the prompt items' invocation modes: a bug,
 * feedback, a question; and a frustrating experience) comes in the intent.
 */
public class ReportingContainerActivity extends FragmentActivity {

    public static final int MODE_BUG = 1;
    public static final int MODE_FEEDBACK = 2;
    public static final int MODE_QUESTION = 3;
    public static final int MODE_FRUSTRATING_EXPERIENCE = 4;

    // no file names the extras: they go under their members' names
    static final String EXTRA_INVOCATION_MODE = "invocationMode";
    static final String EXTRA_HEADER_TEXT = "headerText";

    public static Intent createIntent(Context context, int invocationMode) {
        return new Intent(context, ReportingContainerActivity.class)
                .putExtra(EXTRA_INVOCATION_MODE, invocationMode)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static Intent createFrustratingExperienceIntent(Context context, @Nullable String headerText) {
        return createIntent(context, MODE_FRUSTRATING_EXPERIENCE).putExtra(EXTRA_HEADER_TEXT, headerText);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, createFragment(getIntent()))
                    .commitNow();
        }
    }

    private static Fragment createFragment(Intent intent) {
        // no file shows the type that the fragments' factories take
        switch (intent.getIntExtra(EXTRA_INVOCATION_MODE, MODE_BUG)) {
            case MODE_FEEDBACK:
                return FeedbackFragment.newInstance(null);
            case MODE_QUESTION:
                return AskQuestionFragment.newInstance(null);
            case MODE_FRUSTRATING_EXPERIENCE:
                return FrustratingExperienceFragment.newInstance(intent.getStringExtra(EXTRA_HEADER_TEXT));
            default:
                return BugReportingFragment.newInstance(null);
        }
    }
}
