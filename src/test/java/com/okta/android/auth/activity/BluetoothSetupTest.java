package com.okta.android.auth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.okta.android.auth.AppRunner;
import com.okta.android.auth.R;
import com.okta.android.auth.activity.enrollmentbootstrap.ManualPairingEntryActivity;
import com.okta.android.auth.activity.enrollmentbootstrap.UntrustedOVActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 9, Bluetooth transport setup: without the Bluetooth permissions the step stays and asks for them first; with
 * them, a typed pairing code whose service UUID can't be made (its hidden parts are empty) ends in the Bluetooth issue
 * message, and the screen stays open.
 */
@RunWith(AppRunner.class)
public class BluetoothSetupTest {

    @Test
    public void withoutPermissionsTheSetupAsksForThem() throws Exception {
        BluetoothSetupActivity setup = Robolectric.buildActivity(BluetoothSetupActivity.class).setup().get();
        for (int i = 0; i < 40 && ((TextView) setup.findViewById(R.id.text_title)).getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(setup.getString(R.string.ov_bootstrap_bluetooth_perm_title),
                ((TextView) setup.findViewById(R.id.text_title)).getText().toString());
        assertFalse(setup.isFinishing());
    }

    @Test
    public void aTypedPairingCodeEndsInTheBluetoothIssueWithTheScreenOpen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        UntrustedOVActivity screen = Robolectric.buildActivity(UntrustedOVActivity.class).setup().get();
        screen.viewBinding.enterCodeButton.performClick();
        Intent entry = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(entry, Activity.RESULT_OK,
                new Intent().putExtra(ManualPairingEntryActivity.CONNECTION_URI, "1a2b-3c4d"));
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found,
                screen.getString(R.string.bluetooth_issue), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        assertFalse(screen.isFinishing());
    }
}
