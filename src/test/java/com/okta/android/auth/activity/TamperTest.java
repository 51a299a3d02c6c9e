package com.okta.android.auth.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.okta.android.auth.AppRunner;
import com.okta.android.auth.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job 11: the tamper screen warns that the app was changed and says how to put it right; the upgrade screen asks to update, and "not now" declines. */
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

    @Test
    public void upgradeScreenAsksToUpdateAndNotNowDeclines() {
        AppUpgradeActivity upgrade = Robolectric.buildActivity(AppUpgradeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(upgrade.getString(R.string.app_update_title_text_flexible, upgrade.getString(R.string.app_name_short)),
                ((TextView) upgrade.findViewById(R.id.update_title_text)).getText().toString());
        upgrade.findViewById(R.id.update_button_not_now).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(upgrade).getResultCode());
        assertEquals(true, upgrade.isFinishing());
    }
}
