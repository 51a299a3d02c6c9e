package com.instabug.survey.ui.survey;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.instabug.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseSurveyFragmentTest {

    /** A survey page whose view holds just the "powered by" footer and the submit button. */
    public static class FooterPage extends StepSurveyFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout root = new LinearLayout(inflater.getContext());
            View footer = new LinearLayout(inflater.getContext());
            footer.setId(R.id.instabug_pbi_container);
            footer.setVisibility(View.GONE);
            root.addView(footer);
            submitButton = new Button(inflater.getContext());
            root.addView(submitButton);
            return root;
        }
    }

    @Test
    public void footerFeatureDisabled_onlyAddsTheSubmitButtonsBottomMargin() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FooterPage page = new FooterPage();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        page.handlePoweredByFooter();

        assertEquals(View.GONE, page.requireView().findViewById(R.id.instabug_pbi_container).getVisibility());
        assertEquals(8, ((LinearLayout.LayoutParams) page.submitButton.getLayoutParams()).bottomMargin);
    }
}
