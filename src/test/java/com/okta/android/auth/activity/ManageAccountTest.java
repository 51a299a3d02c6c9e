package com.okta.android.auth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.okta.android.auth.AppRunner;
import com.okta.android.auth.R;
import com.okta.android.auth.data.EnrollmentDisplayInfo;
import com.okta.android.auth.data.IdType;
import com.okta.android.auth.util.UserVerificationUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 4, manage an account: the screen lists the account's options, and removing the account asks first, then closes the
 * screen; renaming it ends without a stop though the store's hidden queries are empty.
 */
@RunWith(AppRunner.class)
public class ManageAccountTest {

    private static ManageAccountActivity open() {
        EnrollmentDisplayInfo account = new EnrollmentDisplayInfo("enrollment-1", IdType.LEGACY_OKTA_TOTP,
                Collections.emptyList(), "user-1", "user@example.invalid", "Example org", "https://example.invalid", null,
                false, new UserVerificationUtil.UserVerificationRequirements.Preferred(false), AccountErrorState.NO_ERROR);
        ManageAccountActivity screen = Robolectric.buildActivity(ManageAccountActivity.class,
                ManageAccountActivity.Companion.createManageAccountIntent(RuntimeEnvironment.getApplication(), account)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen;
    }

    @Test
    public void removingTheAccountAsksThenClosesTheScreen() throws InterruptedException {
        ManageAccountActivity screen = open();
        RecyclerView rows = screen.findViewById(R.id.manage_account_recycler_view);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(R.string.remove_account), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.remove_account_message),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue(screen.isFinishing());
    }

    /** The rename's store call (run on a background thread, where a throw stops the app) writes nothing and ends. */
    @Test
    public void renamingTheAccountEndsWithoutAStop() throws InterruptedException {
        ManageAccountActivity screen = open();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> screen.enrollmentsRepository.updateOrganizationName("enrollment-1", "Erin's org", done));
    }
}
