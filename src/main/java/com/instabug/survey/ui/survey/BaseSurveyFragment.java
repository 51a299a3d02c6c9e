package com.instabug.survey.ui.survey;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.instabug.library.Feature;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.ui.custom.InstabugViewPager;
import com.instabug.library.util.AccessibilityUtils;
import com.instabug.library.util.DisplayUtils;
import com.instabug.library.util.DrawableUtils;
import com.instabug.library.util.LocaleHelper;
import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.models.Survey;
import com.instabug.survey.settings.SurveyManager;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.SurveyEventListener;
import com.instabug.survey.ui.survey.adapter.SurveyPagerAdapter;
import com.instabug.survey.ui.survey.mcq.McqSurveyFragment;
import com.instabug.survey.ui.survey.nps.NpsFragment;
import com.instabug.survey.ui.survey.rateus.AbstractRateUsFragment;
import com.instabug.survey.ui.survey.rateus.RateUsFragment;
import com.instabug.survey.ui.survey.starrating.AbstractStarRatingFragment;
import com.instabug.survey.ui.survey.text.TextSurveyFragment;
import com.instabug.survey.ui.survey.text.customized.CustomizedTextSurveyFragment;
import com.instabug.survey.utils.AppReviewUtils;
import com.instabug.survey.utils.KeyboardUtils2;

import java.util.ArrayList;
import java.util.List;

import codec.KeyTable;
import app.reflect.Mapper2;
import app.reflect.Prng;
import app.reflect.ProbeUtils;
import codec.RandomSource;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public abstract class BaseSurveyFragment extends InstabugBaseFragment<SurveyPresenter> implements SurveyView, View.OnClickListener, SurveyListener {

    @Nullable
    public Survey survey;

    @Nullable
    public InstabugViewPager viewPager;

    @Nullable
    public SurveyPagerAdapter adapter;
    @Nullable
    public Button submitButton;
    public int currentPage = -1;
    public String positionKey;
    @Nullable
    public SurveyEventListener surveyListener;
    public long lastClickTime;
    public boolean storeRatingSurvey = false;

    // question fragments, one per page
    public List<Fragment> fragments = new ArrayList<>();

    public BaseSurveyFragment() {
        // decodes the key under which the current page is saved
        short key = (short) (SeedKeys.cachedClassHashInt() ^ 0xffff91dc);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            codes[length] = mapper.charOf(mapper.codeOf(ch) - (key + key + length));
            length++;
        }
        positionKey = new String(codes, 0, length);
    }

    /**
     * Returns Question Index In List
     *
     * @param questionId the question id
     * @return question index
     */
    private int getQuestionIndex(long questionId) {
        if (survey == null || survey.getQuestions() == null) {
            return 0;
        }

        if (survey.getQuestions().size() > 0) {
            for (int i = 0; i < survey.getQuestions().size(); i++) {
                if (survey.getQuestions().get(i).getId() == questionId) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Makes the submit button and the view pager visible if they are invisible.
     */
    private void makeViewsVisible() {
        if (submitButton != null && submitButton.getVisibility() == View.INVISIBLE) {
            submitButton.setVisibility(View.VISIBLE);
        }
        if (viewPager != null && viewPager.getVisibility() == View.INVISIBLE) {
            viewPager.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts a delayed focus on the question at the given position.
     *
     * @param position the position of the question in the current survey.
     */
    private void scrollToPage(int position) { // Animate question focus
        if (viewPager == null) {
            return;
        }

        viewPager.postDelayed(new QuestionFocusRunnable(this, position), 100);
    }

    /**
     * Handles a click on the close button.
     */
    private void onCloseRequested() {
        if (survey == null || viewPager == null || surveyListener == null) {
            return;
        }

        if (isFirstPage()) {
            surveyListener.dismissSurvey(survey);
        } else {
            if (!survey.isNPSSurvey() || !survey.hasPositiveNpsAnswer()) {
                viewPager.scrollBackward(true);
            } else if (viewPager.getAdapter() != null) {
                viewPager.setCurrentItem(viewPager.getAdapter().getCount() > 2 ? viewPager.getCurrentItem() - 2 : viewPager.getCurrentItem() - 1);
            }
        }
    }

    /**
     * Finishes Survey
     */
    private void finishSurvey() {
        if (getActivity() == null) {
            return;
        }

        if (survey == null || surveyListener == null) {
            return;
        }
        KeyboardUtils2.hideKeyboard(getActivity());

        setNavigationVisibility(View.INVISIBLE);
        refreshNavigation();
        surveyListener.submitSurvey(survey);
    }

    /**
     * Called to notify talkback with the corresponding page.
     *
     * @param payload position of the current page.
     */
    public void announcePage(int payload) { // announce survey page title on swipe
        if (AccessibilityUtils.isAccessibilityServiceEnabled()) {
            if (adapter != null) {
                SurveyPartialFragment fragmentByPosition = adapter.getItem(payload);
                fragmentByPosition.requestAccessibilityFocus(fragmentByPosition.questionTextView);
            }
        }
    }

    public static boolean setStoreRatingFlag(BaseSurveyFragment baseSurveyFragment, boolean flag) {
        baseSurveyFragment.storeRatingSurvey = flag;
        return flag;
    }

    public static void scrollPageOf(BaseSurveyFragment baseSurveyFragment, int position) {
        baseSurveyFragment.scrollToPage(position);
    }

    public static boolean getStoreRatingFlag(BaseSurveyFragment baseSurveyFragment) {
        return baseSurveyFragment.storeRatingSurvey;
    }

    public static SurveyPagerAdapter getPagerAdapter(BaseSurveyFragment baseSurveyFragment) {
        return baseSurveyFragment.adapter;
    }

    public void onPageChanged(int payload) {
    }

    public void updatePoweredByFooter() {
    }

    @VisibleForTesting
    public List<Fragment> createPageFragments(Survey survey) {
        List<Fragment> surveyQuestionFragments = new ArrayList<>();
        for (int i = 0; i < survey.getQuestions().size(); i++) {
            Question question = survey.getQuestions().get(i);

            if (survey.isNPSSurvey() && !question.shouldShowInNps()) {
                continue;
            }

            SurveyPartialFragment questionFragment;
            boolean isFirstPage = i == 0;

            if (question.getType() == 1) {
                questionFragment = McqSurveyFragment.newInstance(isFirstPage, question, this);

            } else if (question.getType() == 0) {
                // A text question. Choose the fragment at runtime
                boolean shouldSubmit = survey.getType() == 2 || isFirstPage;
                if (SurveyManager.isCustomizationEnabled()) {
                    questionFragment = CustomizedTextSurveyFragment.create(shouldSubmit, question, this);
                } else {
                    questionFragment = TextSurveyFragment.newInstance(shouldSubmit, question, this);
                }

            } else if (question.getType() == 2) {
                questionFragment = AbstractStarRatingFragment.newInstance(isFirstPage, question, this);

            } else if (question.getType() == 3) {
                setNavigationVisibility(View.GONE);
                questionFragment = NpsFragment.newInstance(isFirstPage, question, this);
            } else {
                continue;
            }

            surveyQuestionFragments.add(questionFragment);
        }
        if (survey.isNPSSurvey()) {
            surveyQuestionFragments.add(AbstractRateUsFragment.newInstance(survey, this));
        }
        return surveyQuestionFragments;
    }

    private boolean isPenultimatePage() {
        if (survey == null) {
            return false;
        }

        if (adapter == null) {
            return false;
        }

        if (!survey.isNPSSurvey()) {
            return false;
        }

        final int numOfSurveyFragments = adapter.getCount();
        final int numOfPenultimatePage = numOfSurveyFragments - 1;

        return currentPage == (numOfPenultimatePage - 1);
    }

    /**
     * advances the view pager scroll from the first page(welcome page), if a score is already
     * selected.
     */
    private void advanceFromFirstPage() {
        if (survey == null || submitButton == null || viewPager == null) {
            return;
        }

        if (currentPage == 0 && survey.getQuestions().get(0).getAnswer() != null) {
            // scroll to next page to show rate US
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            // set the button text to Submit first
            submitButton.setText(R.string.instabug_str_action_submit);

        } else if (viewPager.getCurrentItem() < 1 && survey.getQuestions().get(0).getAnswer() != null) {
            // Not last page scroll to next page
            viewPager.setCurrentItem(1, true);
            showRateUs();
        }
    }

    @VisibleForTesting
    public abstract void updateProgress(int progressStep, int numOfQuestions);

    public abstract int getThemeColor();

    @Override
    public int getLayout() {
        return R.layout.instabug_dialog_survey;
    }

    public static Bundle buildArguments(Survey survey, boolean storeRating) {
        Bundle arguments = new Bundle();
        short mask = (short) (RandomSource.seedValue() ^ 0xffffd65b);
        short step = (short) (RandomSource.seedValue() ^ 0xffffcfe3);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            int code = mapper.codeOf(ch);
            short[] keys = KeyTable.keys;
            codes[length] = mapper.charOf(code - (keys[length % keys.length] ^ length * step + mask));
            length++;
        }
        // the argument keys are hidden (all empty here) and would overwrite one another: each argument stands under its type's name
        arguments.putSerializable(Survey.class.getName(), survey);
        short offset = (short) (SeedSource.nextSeedInt() ^ 0xffff8f3d);
        short shift = (short) (SeedSource.nextSeedInt() ^ 0xffffc4fd);
        int[] flagCodes = new int["".length()];
        TextCursor flagCursor = new TextCursor("");
        int flagLength = 0;
        while (flagCursor.hasNext()) {
            int ch = flagCursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            flagCodes[flagLength] = mapper.charOf(mapper.codeOf(ch) - (offset + flagLength) + shift);
            flagLength++;
        }
        arguments.putBoolean(Boolean.class.getName(), storeRating);
        return arguments;
    }

    public abstract void setNavigationVisibility(int visibility);

    @Override
    @CallSuper
    public void initViews(View fragmentView, @Nullable Bundle savedInstanceState) {
        fragmentView.setOnKeyListener(new BackKeyListener(this));

        submitButton = fragmentView.findViewById(R.id.instabug_btn_submit);

        viewPager = findViewById(R.id.instabug_survey_pager);

        if (submitButton != null) {
            submitButton.setOnClickListener(this);
        }
        if (survey == null || survey.getQuestions() == null) {
            return;
        }
        if (viewPager != null) {
            viewPager.setSwipeable(false);
            // Set offscreen page limit to all the questions to keep all of them in
            // memory, so you can frequently scroll between questions.
            viewPager.setOffscreenPageLimit(survey.getQuestions().size());
            if (getActivity() == null) {
                return;
            }
            if (LocaleHelper.isRTL(getActivity())) {
                viewPager.setRotation(180);
            }
        }

    }

    public abstract void refreshNavigation();

    public boolean isFirstPage() {
        if (viewPager == null) {
            return false;
        }

        return viewPager.getCurrentItem() == 0;
    }

    public boolean isLastPage() {
        if (viewPager == null) {
            return false;
        }

        return adapter != null && viewPager.getCurrentItem() == adapter.getCount() - 1;
    }

    public void goBackUnlessRateUs() {

        if (viewPager == null) {
            return;
        }

        Fragment fragment = fragments.get(currentPage);
        if (fragment instanceof RateUsFragment) {
            return;
        }

        viewPager.scrollBackward(true);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (getActivity() instanceof SurveyActivity) {
            try {
                surveyListener = (SurveyEventListener) getActivity();
            } catch (Exception e) {
                short key = (short) (Prng.nextSeedInt() ^ 0x2a96);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Mapper2 mapper = Mapper2.forChar(ch);
                    codes[length] = mapper.charOf(key + length + mapper.codeOf(ch));
                    length++;
                }
                String message = new String(codes, 0, length);
                throw new RuntimeException(message);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.instabug_btn_submit) {
            onSubmitClicked(view);
        } else if (view.getId() == R.id.instabug_ic_survey_close) {
            // Prevent double click
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }

            lastClickTime = SystemClock.elapsedRealtime();
            onCloseRequested();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // retain the fragment across configuration changes
        setRetainInstance(true);

        if (getArguments() != null) {
            survey = (Survey) getArguments().getSerializable(Survey.class.getName());
            storeRatingSurvey = getArguments().getBoolean(Boolean.class.getName());
        }
        if (survey != null) {
            presenter = new SurveyPresenter(this, survey);
        }
    }

    @Override
    public void onDetach() {
        surveyListener = null;
        super.onDetach();
    }

    /**
     * Called when the Fragment is visible to the user.  This is generally
     * tied to {@link Activity#onResume() Activity.onResume} of the containing
     * Activity's lifecycle.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (viewPager == null) {
            return;
        }
        if (shouldRestorePage()) {
            scrollToPage(viewPager.getCurrentItem()); // Scroll to have focus
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(positionKey, currentPage);
        super.onSaveInstanceState(outState);
    }

    /**
     * whether the current page should get focus again on resume.
     */
    public abstract boolean shouldRestorePage();

    @Override
    public void onStart() {
        super.onStart();

        makeViewsVisible();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.setFocusableInTouchMode(true);

        // Prepare survey answers and others
        SurveyPresenter surveyPresenter = (SurveyPresenter) presenter;
        if (surveyPresenter != null) {
            if (shouldLoadSurvey()) {
                surveyPresenter.refreshView();
            }

            surveyPresenter.showSurvey();
        }
        restorePosition(savedInstanceState);
    }

    /**
     * This function is used to override the default behavior of clicking the next button
     */
    public void onPageForward() {
        if (getContext() == null) {
            return;
        }

        if (survey == null) {
            return;
        }

        if (viewPager == null) {
            return;
        }

        if (survey.isNPSSurvey()) {
            if (!LocaleHelper.isRTL(getContext())) {
                advanceFromFirstPage();
            } else {
                if (currentPage == 1)
                    // keep the button text as next
                    viewPager.setCurrentItem(0, true);
            }
        } else {
            viewPager.postDelayed(new PagerForwardRunnable(this, viewPager), 200);
        }
    }

    /**
     * this function is used to override the default behavior of clicking the previous button
     */
    public void onPageBack() {
        InstabugViewPager viewPager = this.viewPager;
        if (getContext() == null) {
            return;
        }

        if (survey == null || submitButton == null || viewPager == null) {
            return;
        }

        if (!survey.isNPSSurvey()) {
            viewPager.postDelayed(new PagerBackRunnable(this, viewPager), 300);
        } else if (!LocaleHelper.isRTL(getContext())) {
            // move one page back unless the pager is on the third page
            if (viewPager.getCurrentItem() != 2) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                refreshNavigation();
            }
        } else {
            advanceFromFirstPage();
        }
    }

    @CallSuper
    public void updateButtonForPage(int position, final Survey survey) {
        final Button button = submitButton;
        if (button == null) {
            return;
        }

        updateProgress(position, survey.getQuestions().size());

        // if this survey isn't of type npsSurvey, then it doesn't has any rateUs or submitted status
        // so simply next will be next unless it's the last page.
        if (!survey.isNPSSurvey()) {
            boolean lastPage = !isFirstPage() && isLastPage();
            button.setText(lastPage ? R.string.instabug_str_action_submit : R.string.instabug_str_survey_next);
            String answer = survey.getQuestions().get(position).getAnswer();
            setSubmitEnabled(!(answer == null || answer.trim().isEmpty()));
            return;
        }

        if (survey.isNPSSurvey()) {
            if (isLastPage()) {
                updateRateButton();
            } else if (isFirstPage()) {
                button.setText(R.string.instabug_str_survey_next);
            } else {
                button.setVisibility(View.VISIBLE);
                button.setText(R.string.instabug_str_action_submit);
                setSubmitEnabled(true);
            }
        }

    }

    @Override
    public void onAnswerUpdated(Question question) {
        if (survey == null || survey.getQuestions() == null) {
            return;
        }

        survey.getQuestions().get(getQuestionIndex(question.getId()))
                .setAnswer(question.getAnswer());
        setSubmitEnabled(true);
    }

    private void scrollToPageDelayed(int position) { // Animate question focus
        scrollToPage(position);

        if (viewPager != null) {
            viewPager.postDelayed(new ForwardScrollRunnable(this), 300);
        }
    }

    @Override
    public void onSelectionChanged(Question surveyQuestion) {
        if (survey == null) {
            return;
        }

        if (surveyQuestion.getAnswer() != null && Integer.parseInt(surveyQuestion.getAnswer()) >= 1) {
            setSubmitEnabled(true);
            if (survey.getQuestions() == null) {
                return;
            }
            survey.getQuestions().get(getQuestionIndex(surveyQuestion.getId()))
                    .setAnswer(surveyQuestion.getAnswer());
        } else {
            setSubmitEnabled(false);
        }
    }

    @Override
    public void onTextChanged(Question question) {
        if (survey == null || survey.getQuestions() == null) {
            return;
        }

        survey.getQuestions().get(getQuestionIndex(question.getId()))
                .setAnswer(question.getAnswer());

        String answer = question.getAnswer();
        boolean isEmpty = answer == null || answer.trim().isEmpty();

        if (!survey.isNPSSurvey()) {
            setSubmitEnabled(!isEmpty);
        }
    }

    /**
     * Sets whether the submit button should be enabled
     */
    public void setSubmitEnabled(boolean isEnabled) {
        if (submitButton == null) {
            return;
        }

        submitButton.setEnabled(isEnabled);

        if (getActivity() == null) {
            return;
        }

        if (isEnabled) {
            // Set color backgrounds
            int backgroundColor;
            int textColor;
            if (SurveyManager.isCustomizationEnabled()) {
                if (survey != null && survey.getType() == 2) {
                    // the button colors of customized surveys depend on the light / dark theme
                    if (InstabugCore.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                        backgroundColor = Color.BLACK;
                        DrawableUtils.setColor(submitButton, backgroundColor);
                        textColor = ContextCompat.getColor(getActivity(), android.R.color.white);
                    } else {
                        backgroundColor = Color.WHITE;
                        DrawableUtils.setColor(submitButton, backgroundColor);
                        textColor = ContextCompat.getColor(getActivity(), android.R.color.black);
                    }
                } else {
                    backgroundColor = getThemeColor();
                    DrawableUtils.setColor(submitButton, backgroundColor);
                    textColor = ContextCompat.getColor(getActivity(), android.R.color.white);
                }
            } else {
                backgroundColor = getThemeColor();
                DrawableUtils.setColor(submitButton, backgroundColor);
                textColor = ContextCompat.getColor(getActivity(), android.R.color.white);
            }

            submitButton.setTextColor(textColor);

        } else {
            // Set color backgrounds
            int backgroundColor;
            if (InstabugCore.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                backgroundColor = ContextCompat.getColor(getActivity(), R.color.survey_btn_disabled_color_light);
            } else {
                if (SurveyManager.isCustomizationEnabled() && survey != null
                        && survey.getType() == 2) {
                    submitButton.setTextColor(Color.WHITE);
                    backgroundColor = Color.parseColor(ProbeUtils.decode("", (short) (RandomSource.seedValue() ^ 0xffffb13a)));
                } else {
                    submitButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.survey_btn_txt_color_dark));
                    backgroundColor = ContextCompat.getColor(getActivity(), R.color.survey_btn_disabled_color_dark);
                }
            }
            DrawableUtils.setColor(submitButton, backgroundColor);
        }
    }

    /**
     * Prepares all the views with the given survey. It mainly prepares the pagerAdapter, so
     * view pager to follow the pattern of initialization
     *
     * @param survey the given survey
     */
    @Override
    public void bindSurvey(Survey survey) {
        final Button button = submitButton;
        final InstabugViewPager viewPager = this.viewPager;

        if (button == null || viewPager == null) {
            return;
        }

        fragments = createPageFragments(survey);

        adapter = new SurveyPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.addOnPageChangeListener(new RateUsPageChangeListener(this));
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(adapter);
        currentPage = 0;
        if (adapter.getCount() <= 1 || survey.getType() == 2) {
            setNavigationVisibility(View.GONE);
        } else {
            button.setText(isPenultimatePage() ? R.string.instabug_str_action_submit : R.string.instabug_str_survey_next);
            updateProgress(0, survey.getQuestions().size());
            viewPager.addOnPageChangeListener(new SurveyPageChangeListener(this, survey));
        }
        if (survey.getType() == 2
                || (survey.getQuestions().get(0).getAnswer() != null && !survey.getQuestions().get(0).getAnswer().isEmpty())) {
            setSubmitEnabled(true);
        } else {
            setSubmitEnabled(false);
        }
    }

    @Override
    public void handlePoweredByFooter() {
        short key = (short) (Prng.nextSeedInt() ^ 0x2d1);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            codes[length] = mapper.charOf(mapper.codeOf(ch) - (key + key + key + length));
            length++;
        }
        if (InstabugCore.getFeatureState(new String(codes, 0, length)) == Feature.State.ENABLED && !SettingsManager.getInstance().isCustomBrandingEnabled()) {
            InstabugCore.handlePbiFooter(getView());
            InstabugCore.handlePbiFooterThemeColor(getView(), R.color.pbi_footer_color_dark, R.color.pbi_footer_color_light);
        } else if (submitButton != null) {
            // When custom branding is enabled, or pbi is disabled, add a bottom margin to the submit button
            //noinspection ConstantConditions
            ((LinearLayout.LayoutParams) submitButton.getLayoutParams()).bottomMargin =
                    DisplayUtils.dpToPxIntRounded(getResources(), 8);
            submitButton.requestLayout();
        }
    }

    /**
     * Restores the current page index from the saved state and updates the submit button.
     */
    private void restorePosition(@Nullable Bundle savedInstanceState) {
        if (survey == null || presenter == null) {
            return;
        }

        if (viewPager == null) {
            return;
        }

        final int position;
        if (savedInstanceState != null) {
            if (savedInstanceState.getInt(positionKey) == -1) {
                return;
            }

            position = savedInstanceState.getInt(positionKey);
        } else {
            position = viewPager.getCurrentItem();
        }
        currentPage = position;
        final boolean hasAnswer = ((SurveyPresenter) presenter).hasAnswer(survey, position);
        setSubmitEnabled(hasAnswer);
    }

    private boolean tryFinishNps() {
        if (survey == null) {
            return true;
        }

        if (surveyListener == null) {
            return true;
        }

        if (!survey.isNPSSurvey()) {
            return true;
        }


        setNavigationVisibility(View.INVISIBLE);
        refreshNavigation();
        surveyListener.submitSurvey(survey);

        return false;
    }

    private void updateRateButton() {
        if (survey == null || submitButton == null || surveyListener == null) {
            return;
        }

        refreshNavigation();

        final Button button = submitButton;
        if (button == null) {
            return;
        }

        if (survey.isAppStoreRatingEnabled() && SurveyManager.isRateUsEnabled()) {
            if (survey.getRatingCTATitle() != null) {
                button.setText(survey.getRatingCTATitle());
            } else {
                button.setText(R.string.surveys_nps_btn_rate_us);
            }
        } else {
            button.setVisibility(View.GONE);
            if (surveyListener != null) {
                surveyListener.submitSurvey(survey);
            }
        }
    }

    private void onSubmitClicked(View view) {
        if (survey == null || adapter == null) {
            return;
        }

        InstabugViewPager viewPager = this.viewPager;
        if (viewPager == null) {
            return;
        }

        int currentItem = viewPager.getCurrentItem();

        // get current fragment
        // the pager's page tags are hidden (empty) here, so the page is taken from the adapter itself
        Fragment fragment = adapter.getItem(currentItem);

        String currentFragmentTag = null;
        boolean isNps = survey.isNPSSurvey();
        if (isNps) {
            handleLastPageSubmit(currentItem);
        } else {
            if (fragment != null) {
                currentFragmentTag = ((SurveyPartialFragment) fragment).getFragmentTag();
            }

            if (currentFragmentTag != null) {
                // we have other question that we need to navigate to
                scrollToPage(currentItem + 1);
                viewPager.postDelayed(new ScrollForwardRunnable(this, viewPager), 300);
            } else {
                if (tryFinishNps() && !survey.isStoreRatingSurvey()) {
                    return;
                }
            }

            // Prevent NullPointerException
            if (survey == null || survey.getQuestions() == null) {
                return;
            }

            // Update answer
            if (!survey.isStoreRatingSurvey() && survey.getQuestions().size() > currentItem) {
                survey.getQuestions().get(currentItem).setAnswer(currentFragmentTag);
            }
        }

        // Send if it's the last question
        if (currentFragmentTag == null || currentItem < adapter.getCount() - 1) {
            return;
        }

        finishSurvey();
    }

    private void handleLastPageSubmit(int currentItem) {
        if (survey == null || surveyListener == null) {
            return;
        }

        if (isLastPage()) {
            if (survey.isAppStoreRatingEnabled()) {
                survey.addRateEvent();
                Context context = Instabug.getApplicationContext();

                if (context == null) {
                    return;
                }
                AppReviewUtils.openStoreListing(context);
            }
            surveyListener.submitSurvey(survey);
        } else {
            advancePage(currentItem);
        }
    }

    private void advancePage(int currentItem) {
        scrollToPageDelayed(currentItem);
    }

    public abstract void showRateUs();

    public boolean shouldLoadSurvey() {
        return true;
    }


    @Override
    public void onAnswerSet(Question question) {
        if (survey == null || survey.getQuestions() == null) {
            return;
        }

        survey.getQuestions().get(getQuestionIndex(question.getId()))
                .setAnswer(question.getAnswer());

        setSubmitEnabled(true);
    }
}
