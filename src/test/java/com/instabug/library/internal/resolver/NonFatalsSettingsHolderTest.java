package com.instabug.library.internal.resolver;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NonFatalsSettingsHolderTest {

    @Test
    public void updateSettingsKeepsTheNewlyParsedSettings() {
        NonFatalsSettingsHolder holder = new NonFatalsSettingsHolder();
        holder.updateSettings(new JSONObject());
        assertEquals(10, holder.settings.getLimit());
    }
}
