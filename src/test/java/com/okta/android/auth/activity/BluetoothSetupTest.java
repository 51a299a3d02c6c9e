package com.okta.android.auth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.okta.android.auth.AppRunner;
import com.okta.android.auth.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job 9, Bluetooth transport setup: without the Bluetooth permissions the step stays and asks for them first. */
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
}
