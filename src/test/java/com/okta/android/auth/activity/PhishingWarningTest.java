package com.okta.android.auth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.okta.android.auth.AppRunner;
import com.okta.android.auth.R;
import com.okta.android.auth.fragment.PopAsPhishingAttemptBottomSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job 5, the phishing warning: the warning sheet names the app, and closing it ends the warning. */
@RunWith(AppRunner.class)
public class PhishingWarningTest {

    @Test
    public void theWarningShowsAndClosingItEndsTheWarning() {
        PhishingAttemptActivity warning = Robolectric.buildActivity(PhishingAttemptActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = null;
        for (Fragment fragment : warning.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PopAsPhishingAttemptBottomSheet) {
                sheet = fragment.requireView();
            }
        }
        assertEquals(warning.getString(R.string.suspicious_page_detected_first_line, warning.getString(R.string.app_name_short)),
                ((TextView) sheet.findViewById(R.id.pop_dialog_line1)).getText().toString());
        assertEquals(warning.getString(R.string.unknown), ((TextView) sheet.findViewById(R.id.phishing_url)).getText().toString());
        sheet.findViewById(R.id.pop_dialog_bottom_close_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(warning.isFinishing());
    }
}
