package com.instabug.survey.ui.survey;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.instabug.survey.models.Survey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StepSurveyFragmentTest {

    @Test
    public void npsMiddlePage_keepsTheShownBackButtonShown() throws Exception {
        Survey survey = new Survey();
        survey.fromJson("{\"type\":1}");
        StepSurveyFragment fragment = new StepSurveyFragment();
        fragment.closeButton = new ImageView(RuntimeEnvironment.getApplication());

        fragment.updateButtonForPage(1, survey);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(View.VISIBLE, fragment.closeButton.getVisibility());
    }
}
