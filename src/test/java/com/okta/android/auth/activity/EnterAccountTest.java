package com.okta.android.auth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


import com.okta.android.auth.AppRunner;
import com.okta.android.auth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Job 2, an account by a typed key: the key is checked, and what is wrong shows beside its field (storing a usable key
 * reaches the account database, whose given queries are hidden, and stops there).
 */
@RunWith(AppRunner.class)
public class EnterAccountTest {

    @Test
    public void aTooShortKeyIsRefusedBesideItsField() {
        EnterAccountActivity screen = Robolectric.buildActivity(EnterAccountActivity.class).setup().get();
        screen.enterAccountAuthBinding.username.setText("alice");
        screen.enterAccountAuthBinding.secret.setText("JBSWY3DP");
        screen.enterAccountAuthBinding.save.performClick();
        assertEquals(screen.getString(R.string.enter_account_error_secret_too_short_cap),
                String.valueOf(screen.enterAccountAuthBinding.secretInputLayout.getError()));

        assertFalse(screen.isFinishing());
    }
}
