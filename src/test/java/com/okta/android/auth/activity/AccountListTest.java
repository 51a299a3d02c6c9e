package com.okta.android.auth.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.okta.android.auth.AppRunner;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job 3, the account list: with no accounts it offers to add one, and that opens the add-account screen. */
@RunWith(AppRunner.class)
public class AccountListTest {

    @Test
    public void anEmptyListOffersToAddAnAccount() {
        FactorListActivity list = Robolectric.buildActivity(FactorListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, list.factorsListBinding.addAccountButton.getVisibility());
        list.factorsListBinding.addAccountButton.performClick();
        assertEquals(AddAccountActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
