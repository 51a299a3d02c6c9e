package com.okta.android.auth.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.okta.android.auth.AppRunner;
import com.okta.android.auth.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job 3, the account list: with no accounts it offers to add one (its button says so), and that opens the add-account screen. */
@RunWith(AppRunner.class)
public class AccountListTest {

    @Test
    public void anEmptyListOffersToAddAnAccount() {
        FactorListActivity list = Robolectric.buildActivity(FactorListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, list.factorsListBinding.addAccountButton.getVisibility());
        assertEquals(list.getString(R.string.add_account), list.factorsListBinding.addAccountButton.getText().toString());
        list.factorsListBinding.addAccountButton.performClick();
        assertEquals(AddAccountActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
