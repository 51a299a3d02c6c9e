package com.okta.android.auth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;


import com.okta.android.auth.AppRunner;
import com.okta.android.auth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;

/**
 * Job 2, an account by a typed key: the key is checked, and what is wrong shows beside its field; a usable key reaches
 * the account and key stores, whose queries are hidden, so storing it fails: the screen says so and stays open.
 */
@RunWith(AppRunner.class)
public class EnterAccountTest {

    private static EnterAccountActivity save(String username, String secret) {
        EnterAccountActivity screen = Robolectric.buildActivity(EnterAccountActivity.class).setup().get();
        screen.enterAccountAuthBinding.username.setText(username);
        screen.enterAccountAuthBinding.secret.setText(secret);
        screen.enterAccountAuthBinding.save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void aTooShortKeyIsRefusedBesideItsField() {
        EnterAccountActivity screen = save("alice", "JBSWY3DP");
        assertEquals(screen.getString(R.string.enter_account_error_secret_too_short_cap),
                String.valueOf(screen.enterAccountAuthBinding.secretInputLayout.getError()));

        assertFalse(screen.isFinishing());
    }

    @Test
    public void aValidKeyThatTheStoreCannotKeepEndsInTheFailureMessage() {
        EnterAccountActivity screen = save("carol@example.test", "GEZD GNBV GY3T QOJQ GEZD GNBV");
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found,
                screen.getString(R.string.totp_enrollment_failure_message), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        assertFalse(screen.isFinishing());
    }
}
