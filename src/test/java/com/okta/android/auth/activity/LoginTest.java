package com.okta.android.auth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.okta.android.auth.AppRunner;
import com.okta.android.auth.R;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Job 2, an account by org sign-in: the typed address's org settings are fetched in the background; an org that
 * can't be reached ends in the screen's own message, and Next can be pressed again.
 */
@RunWith(AppRunner.class)
public class LoginTest {

    @Test
    public void anOrgThatCannotBeReachedEndsInTheScreensMessage() throws Exception {
        String address;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            address = "http://" + socket.getInetAddress().getHostAddress() + ":" + socket.getLocalPort();
        }
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Button next = screen.loginDomainUrlBinding.loginDomainNextButton;
        screen.loginDomainUrlBinding.loginDomainInput.setText(address);
        next.performClick();
        for (int wait = 0; wait < 200 && !next.isEnabled(); wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();

        TextView message = screen.findViewById(R.id.notification_fail_text);
        assertEquals(screen.getString(R.string.sign_in_url_error_message), String.valueOf(message.getText()));
        assertTrue(next.isEnabled());
    }
}
