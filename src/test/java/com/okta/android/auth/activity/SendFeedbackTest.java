package com.okta.android.auth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity;
import com.instabug.library.Instabug;
import com.okta.android.auth.AppRunner;
import com.okta.android.auth.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 7, send feedback: the settings item asks the bug-report SDK to show its prompt; while remote config leaves the
 * SDK off nothing opens, once it is on (as the app's reporter turns it on) the prompt opens.
 */
@RunWith(AppRunner.class)
public class SendFeedbackTest {

    @Test
    public void feedbackOpensTheReportPromptOnlyWhenTheSdkIsOn() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        clickFeedback(settings);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Instabug.enable();
        clickFeedback(settings);
        assertEquals(InstabugDialogActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    private static void clickFeedback(SettingsActivity settings) {
        RecyclerView list = settings.findViewById(R.id.settings_recycler_view);
        String feedback = settings.getString(R.string.send_feedback);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (feedback.contentEquals(((TextView) item.findViewById(R.id.list_item_title)).getText())) {
                item.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
