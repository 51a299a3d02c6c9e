package com.instabug.common.photopicker;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The photo picker screen opens the system picker once, and a recreated screen waits for that picker's answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhotoPickerActivityTest {

    @Test
    public void aRecreatedScreenOpensNoSecondPicker() {
        ActivityController<PhotoPickerActivity> screen = Robolectric.buildActivity(PhotoPickerActivity.class).setup();
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        screen.recreate();

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
