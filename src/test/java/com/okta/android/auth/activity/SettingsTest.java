package com.okta.android.auth.activity;

import static org.junit.Assert.assertEquals;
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

/** Job 7, settings: the settings list shows its items and its About item opens the About screen. */
@RunWith(AppRunner.class)
public class SettingsTest {

    @Test
    public void aboutItemOpensAbout() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        RecyclerView list = settings.findViewById(R.id.settings_recycler_view);
        String about = settings.getString(R.string.about_ov, settings.getString(R.string.app_name_short));
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (about.contentEquals(((TextView) item.findViewById(R.id.list_item_title)).getText())) {
                item.performClick();
            }
        }
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
    }
}
