package com.instabug.survey.ui.popup;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;

import com.instabug.survey.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PopupHelperTest {

    @Test
    public void closeButtonDismissesTheRatingPopup() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PopupHelper.show(activity, R.layout.instabug_custom_store_rating, "Rate us?", "Rate", "Not now", null);
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.survey_partial_close_btn).performClick();

        assertFalse(dialog.isShowing());
    }
}
