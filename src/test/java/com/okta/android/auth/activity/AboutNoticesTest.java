package com.okta.android.auth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.okta.android.auth.AppRunner;
import com.okta.android.auth.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job 7, About: its privacy policy item opens the privacy policy, which shows the page in its web view. */
@RunWith(AppRunner.class)
public class AboutNoticesTest {

    @Test
    public void privacyPolicyItemOpensThePolicyPage() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        RecyclerView list = about.findViewById(R.id.about_recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        String policy = about.getString(R.string.information_privacy_policy_title);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (policy.contentEquals(((TextView) item.findViewById(R.id.list_item_title)).getText())) {
                item.performClick();
            }
        }
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();
        assertTrue(page.mPrivacyPolicyWebView.isShown());
    }
}
