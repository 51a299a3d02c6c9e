package com.okta.android.auth.activity.troubleshooter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.okta.android.auth.AppRunner;
import com.okta.android.auth.R;
import com.okta.android.auth.activity.AccountErrorState;
import com.okta.android.auth.data.EnrollmentDisplayInfo;
import com.okta.android.auth.data.IdType;
import com.okta.android.auth.util.UserVerificationUtil;
import com.okta.devices.data.repository.MethodType;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job 6, the troubleshooter: opened for an account, it runs its checks and shows their overall result. */
@RunWith(AppRunner.class)
public class TroubleshooterTest {

    @Test
    public void troubleshooterChecksTheAccountAndShowsTheResult() throws InterruptedException {
        EnrollmentDisplayInfo account = new EnrollmentDisplayInfo("enrollment-1", IdType.IDX_AUTHENTICATOR_ENROLLMENT,
                List.of(MethodType.PUSH), "user-1", "user@example.com", "Example", "https://example.invalid", null,
                false, new UserVerificationUtil.UserVerificationRequirements.Preferred(false), AccountErrorState.NO_ERROR);
        Intent intent = TroubleshooterActivity.Companion.createTroubleshooterIntent(
                RuntimeEnvironment.getApplication(), account);
        TroubleshooterActivity activity = Robolectric.buildActivity(TroubleshooterActivity.class, intent).setup().get();
        TextView titleView = activity.findViewById(R.id.text_title);
        String checking = activity.getString(R.string.troubleshooter_checking_in_progress);
        // the checks run on the IO dispatcher's threads: wait for their result in real time
        for (int i = 0; i < 300 && checking.contentEquals(titleView.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        String title = titleView.getText().toString();
        assertTrue(title, List.of(activity.getString(R.string.troubleshooter_no_issues),
                activity.getString(R.string.troubleshooter_possible_issues),
                activity.getString(R.string.troubleshooter_incomplete_check)).contains(title));
    }
}
