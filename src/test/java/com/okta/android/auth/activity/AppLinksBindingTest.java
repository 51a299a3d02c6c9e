package com.okta.android.auth.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.okta.android.auth.AppRunner;
import com.okta.android.auth.fragment.ApplinksLoadingBottomSheet;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 8, app links: a link opens the binding screen under its loading sheet; a link without a challenge fails and ends the screen's task. */
@RunWith(AppRunner.class)
public class AppLinksBindingTest {

    @Test
    public void aLinkWithoutAChallengeShowsTheLoadingSheetThenFails() throws InterruptedException {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), OVApplinksBindingActivity.class)
                .setData(Uri.parse("https://sign-in.invalid/applinks"));
        OVApplinksBindingActivity binding = Robolectric.buildActivity(OVApplinksBindingActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        boolean sheetShown = false;
        for (Fragment fragment : binding.getSupportFragmentManager().getFragments()) {
            sheetShown |= fragment instanceof ApplinksLoadingBottomSheet;
        }
        assertTrue(sheetShown);
        for (int i = 0; i < 100 && !binding.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(binding.isFinishing());
    }
}
