package com.okta.android.auth.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.okta.android.auth.AppRunner;
import com.okta.android.auth.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job 11, the tamper screen: it warns that the app was changed and says how to put it right, naming the app. */
@RunWith(AppRunner.class)
public class TamperTest {

    @Test
    public void tamperScreenShowsTheWarningAndTheRemedy() {
        TamperActivity tamper = Robolectric.buildActivity(TamperActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        String app = tamper.getString(R.string.app_name_short);
        assertEquals(tamper.getString(R.string.app_tampered_warning_msg_flexible, app),
                ((TextView) tamper.findViewById(R.id.app_tampering_warning_title)).getText().toString());
        assertEquals(tamper.getString(R.string.app_tampered_resolution_msg_flexible, app),
                ((TextView) tamper.findViewById(R.id.app_tampering_warning_description)).getText().toString());
    }
}
