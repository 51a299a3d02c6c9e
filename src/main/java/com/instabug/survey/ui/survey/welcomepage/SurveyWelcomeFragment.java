package com.instabug.survey.ui.survey.welcomepage;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.library.util.DrawableUtils;
import com.instabug.library.util.PlaceHolderUtils;
import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyNavigator;
import com.instabug.survey.utils.SessionComponents;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;
import app.integrity.TaskRegistry;

public abstract class SurveyWelcomeFragment extends InstabugBaseFragment implements WelcomeView, View.OnClickListener {

    public TextView titleView;
    public TextView subtitleView;

    public Button takeSurveyButton;
    public Survey survey;

    private void updateTexts() {
        if (titleView != null)
            titleView.setText(
                    PlaceHolderUtils.getPlaceHolder(
                            InstabugCustomTextPlaceHolder.Key.SURVEYS_WELCOME_SCREEN_TITLE,
                            getLocalizedString(R.string.instabug_survey_welcome_feedback)
                    )
            );
        if (subtitleView != null)
            subtitleView.setText(
                    PlaceHolderUtils.getPlaceHolder(
                            InstabugCustomTextPlaceHolder.Key.SURVEYS_WELCOME_SCREEN_SUBTITLE,
                            getLocalizedString(R.string.instabug_survey_welcome_feedback_msg)
                    )
            );
        if (takeSurveyButton != null)
            takeSurveyButton.setText(
                    PlaceHolderUtils.getPlaceHolder(
                            InstabugCustomTextPlaceHolder.Key.SURVEYS_WELCOME_SCREEN_BUTTON,
                            getLocalizedString(R.string.instabug_survey_welcome_button)
                    )
            );
    }

    public static SurveyWelcomeFragment newInstance(Survey survey) {
        final Bundle args = new Bundle();
        args.putSerializable(StringDecoder.decode("", (short) (KeySource.seed() ^ 0xffffd00a),
                (short) (KeySource.seed() ^ 0xffff975a)), survey);
        final SurveyWelcomeDialogFragment fragment = new SurveyWelcomeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void handleFooter() {
        if (getActivity() == null || rootView == null) return;
        InstabugCore.handlePbiFooter(rootView);
        InstabugCore.handlePbiFooterThemeColor(rootView, R.color.pbi_footer_color_dark, R.color.pbi_footer_color_light);
    }

    @Override
    public int getLayout() {
        return R.layout.instabug_survey_fragment_welcome_dialog;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        Button takeSurveyButton = (Button) findViewById(R.id.ib_welcome_survey_take_survey);
        this.takeSurveyButton = takeSurveyButton;
        titleView = (TextView) findViewById(R.id.ib_welcome_survey_title);
        subtitleView = (TextView) findViewById(R.id.ib_welcome_survey_text);

        if (getContext() == null)
            return;

        if (takeSurveyButton != null) {
            takeSurveyButton.setOnClickListener(this);
            takeSurveyButton.setTextColor(ContextCompat.getColor(this.requireContext(), android.R.color.white));
            DrawableUtils.setColor(takeSurveyButton, getButtonColor());
        }
        updateTexts();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter != null)
            ((WelcomePresenter) presenter).notifyViewReady();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ib_welcome_survey_take_survey) takeSurvey();
    }

    @ColorInt
    public abstract int getButtonColor();

    public void takeSurvey() {
        if (getActivity() == null || survey == null || getActivity().getSupportFragmentManager() == null)
            return;

        Fragment fragment = getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.instabug_fragment_container);
        if (fragment != null) {
            FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
            TaskRegistry.check();
            supportFragmentManager
                    .beginTransaction().setCustomAnimations(0, 0).remove(fragment).commit();
        }
        SurveyNavigator.navigateToSurvey(getActivity().getSupportFragmentManager(), survey);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // decode the obfuscated argument key
            short key = (short) (RandomSource2.seed() ^ 0x3f5a);
            short step = (short) (RandomSource2.seed() ^ 0x4cb6);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                chars[index] = decoder.fromValue((index * step ^ key) + decoder.toValue(codePoint));
                index++;
            }
            survey = (Survey) arguments.getSerializable(new String(chars, 0, index));
        }

        presenter = new WelcomePresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (titleView != null) SessionComponents.prepare(titleView);
    }
}
