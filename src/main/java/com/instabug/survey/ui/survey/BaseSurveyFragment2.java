package com.instabug.survey.ui.survey;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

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
import com.instabug.survey.settings.SurveySettings2;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.SurveyHost;
import com.instabug.survey.ui.survey.adapter.SurveyPagerAdapter;
import com.instabug.survey.ui.survey.mcq.BaseMcqSurveyFragment;
import com.instabug.survey.ui.survey.nps.NpsBaseFragment;
import com.instabug.survey.ui.survey.rateus.RateUsBaseFragment;
import com.instabug.survey.ui.survey.rateus.RateUsFragment;
import com.instabug.survey.ui.survey.starrating.BaseStarRatingQuestion;
import com.instabug.survey.ui.survey.text.BaseTextSurveyQuestion;
import com.instabug.survey.ui.survey.text.customized.CustomizedSurveyTextFragment;
import com.instabug.survey.utils.KeyboardUtils2;
import com.instabug.survey.utils.SurveyReviewUtils;

import java.util.ArrayList;
import java.util.List;

import app.integrity.___7;
import app.integrity.___8;
import app.integrity.u13a0;
import app.integrity.u13a5_;
import app.integrity.u3c2_;
import app.integrity.u3c2u44a;
import app.integrity.u44d_;
import app.integrity.u44f;
import app.integrity.u4eae;
import app.integrity.u4eb0u44a;
import app.integrity.u909u5d7;
import app.integrity.ue14u44a;

/**
 * Base fragment that shows a survey's questions as pages of a view pager, with a
 * Next / Submit button whose look and navigation chrome are left to subclasses.
 */
public abstract class BaseSurveyFragment2 extends
        InstabugBaseFragment implements View.OnClickListener, SurveyView, SurveyListener {

    /** Index of the current page; -1 until the pages are set up. */
    public int currentPage = -1;
    /** Casted-host reference; non-null only when the fragment is attached to {@link SurveyActivity}. */
    public SurveyHost host;
    /** Survey being presented; read from the arguments in {@link #onCreate(Bundle)}. */
    public Survey survey;
    public InstabugViewPager viewPager;
    public Button submitButton;
    /** Adapter wrapping the per-question fragments; exposed statically via {@link #getPagerAdapter}. */
    public SurveyPagerAdapter pagerAdapter;
    /** Bundle key used to persist {@link #currentPage} across config changes. */
    public String pageKey = ___8.ρ("", (short) (u3c2u44a.ח() ^ 0xffffb339),
            (short) (u3c2u44a.ח() ^ 0xfffff425));
    public long lastClickTime;
    public boolean autoScroll = false;
    public List fragments = new ArrayList<>();

    @Override
    public void updateFooter() {
        if (InstabugCore.getFeatureState(ue14u44a.Љ("",
                (short) (u4eae.ח() ^ 0x89f))) == Feature.State.ENABLED
                && !SettingsManager.getInstance().isCustomBrandingEnabled()) {
            InstabugCore.handlePbiFooter(getView());
            InstabugCore.handlePbiFooterThemeColor(getView(), R.color.pbi_footer_color_dark, R.color.pbi_footer_color_light);
        } else if (submitButton != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) submitButton.getLayoutParams();
            layoutParams.bottomMargin = DisplayUtils.dpToPxIntRounded(getResources(), 8);
            submitButton.requestLayout();
        }
    }

    public void updateSubmitButton(int item, final Survey survey) {
        final Button sb = submitButton;
        if (sb != null) {
            updatePageState(item, survey.getQuestions().size());

            if (!survey.isNPSSurvey()) {

                if (isFirstPage()) {
                    sb.setText(R.string.instabug_str_survey_next);
                } else if (isLastPage()) {
                    sb.setText(R.string.instabug_str_action_submit);
                } else {
                    sb.setText(R.string.instabug_str_survey_next);
                }

                final String answer = survey.getQuestions().get(item).getAnswer();
                if (answer == null || answer.trim().isEmpty()) {
                    setSubmitEnabled(false);
                } else {
                    setSubmitEnabled(true);
                }
            } else if (survey.isNPSSurvey()) {
                if (isLastPage()) {
                    updateRateUsButton();
                } else if (isFirstPage()) {
                    sb.setText(R.string.instabug_str_survey_next);
                } else {
                    sb.setVisibility(View.VISIBLE);
                    sb.setText(R.string.instabug_str_action_submit);
                    setSubmitEnabled(true);
                }
            }
        }
    }

    /**
     * Stores the question's answer in the survey model and enables the submit button.
     */
    @Override
    public void onAnswerSet(Question question) {
        if (survey != null && survey.getQuestions() != null) {
            survey.getQuestions().get(indexOfQuestion(question.getId())).setAnswer(question.getAnswer());
            setSubmitEnabled(true);
        }
    }

    /**
     * Stores the question's updated answer in the survey model and enables the submit button.
     */
    @Override
    public void onAnswerUpdated(Question question) {
        if (survey != null && survey.getQuestions() != null) {
            survey.getQuestions().get(indexOfQuestion(question.getId())).setAnswer(question.getAnswer());
            setSubmitEnabled(true);
        }
    }

    /**
     * If a screen reader is running, asks the given page's fragment to announce its focus view.
     */
    public void announcePage(int page) {
        if (AccessibilityUtils.isTalkbackEnabled()) {
            final SurveyPagerAdapter adapter = pagerAdapter;
            if (adapter != null) {
                final SurveyPageFragment fragment = (SurveyPageFragment) adapter.getItem(page);
                fragment.announce((View) fragment.focusView);
            }
        }
    }

    /**
     * Stores the question's answer in the survey model.
     *
     * <p>For non-NPS surveys the submit button is enabled only when the answer is non-blank.
     */
    @Override
    public void onAnswerChanged(Question question) {
        if (survey != null && survey.getQuestions() != null) {
            survey.getQuestions()
                    .get(indexOfQuestion(question.getId()))
                    .setAnswer(question.getAnswer());

            final String answer = question.getAnswer();
            final boolean shouldEnable = answer != null && !answer.trim().isEmpty();
            if (!survey.isNPSSurvey()) {
                setSubmitEnabled(shouldEnable);
            }
        }
    }

    public void onPageChanged(int page) {

    }

    /**
     * Build the page list, attach the {@link SurveyPagerAdapter}, and wire the submit button
     * label/state plus the page change listener for multi-page surveys.
     *
     * <p>Side effects: builds the pages via {@link #createFragments(Survey)}, resets the
     * current page to {@code 0}, hides the navigation for single-page or type 2 surveys, and
     * registers an {@code OnPageChangeListener} that updates button state on every page selection.
     *
     * @param survey the survey whose questions drive the page count and adapter contents.
     */
    @Override
    public void setupPages(final Survey survey) {
        final TextView sb = submitButton;
        final ViewPager vp = viewPager;
        if (sb != null && vp != null) {
            fragments = createFragments(survey);
            pagerAdapter = new SurveyPagerAdapter(getChildFragmentManager(), fragments);
            vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    final Fragment fragment = (Fragment) fragments.get(position);
                    if (fragment instanceof RateUsBaseFragment) {
                        ((RateUsBaseFragment) fragment).updateThankYouMessage();
                    }
                    super.onPageSelected(position);
                }
            });
            vp.setOffscreenPageLimit(0);
            vp.setAdapter(pagerAdapter);

            currentPage = 0;

            if (pagerAdapter.getCount() > 1 && survey.getType() != 2) {

                if (isNpsPenultimate()) {
                    // Will only change for NPS second screen
                    sb.setText(R.string.instabug_str_action_submit);
                } else {
                    sb.setText(R.string.instabug_str_survey_next);
                }

                updatePageState(0, survey.getQuestions().size());

                vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        currentPage = position;
                        if (getActivity() != null && getActivity() instanceof SurveyHost) {
                            ((SurveyHost) getActivity()).onPageSelected(position);
                        }
                        updateSubmitButton(position, survey);

                        setCurrentPage(BaseSurveyFragment2.this, position);
                        onPagesReset();
                        onPageChanged(position);
                        announcePage(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            } else {
                setNavigationVisibility(View.GONE);
            }


            if (survey.getType() != 2 && (survey.getQuestions().get(0).getAnswer() == null || survey.getQuestions().get(0).getAnswer().isEmpty())) {
                setSubmitEnabled(false);
            } else {
                setSubmitEnabled(true);
            }
        }
    }

    public abstract void updatePageState(int item, int questionsSize);

    public void onPagesReset() {

    }

    public abstract int getSubmitColor();

    /**
     * Disables the submit button when the answer is missing or parses below 1; otherwise
     * enables it and stores the answer in the survey model.
     */
    @Override
    public void onAnswerValidated(Question question) {
        if (survey == null) {
            return;
        }
        if (question.getAnswer() == null) {
            setSubmitEnabled(false);
            return;
        } else if (Integer.parseInt(question.getAnswer()) < 1) {
            setSubmitEnabled(false);
            return;
        }

        setSubmitEnabled(true);

        if (survey.getQuestions() != null) {
            survey.getQuestions().get(indexOfQuestion(question.getId())).setAnswer(question.getAnswer());
        }

    }

    public void setSubmitEnabled(boolean enabled) {
        final Button sb = submitButton;
        if (sb != null) {
            sb.setEnabled(enabled);
            if (getActivity() != null) {

                if (enabled) {
                    if (SurveySettings2.isCustomizedTextEnabled() && survey != null && survey.getType() == 2) {
                        if (InstabugCore.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                            DrawableUtils.setColor(sb, Color.BLACK);
                            sb.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
                        } else {
                            DrawableUtils.setColor(sb, Color.WHITE);
                            sb.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.black));
                        }

                    } else {
                        DrawableUtils.setColor(sb, getSubmitColor());
                        sb.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
                    }
                } else {
                    if (InstabugCore.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                        DrawableUtils.setColor(sb, ContextCompat.getColor(getActivity(), R.color.survey_btn_disabled_color_light));
                    } else {
                        if (SurveySettings2.isCustomizedTextEnabled() && survey != null && survey.getType() == 2) {
                            sb.setTextColor(Color.WHITE);
                            DrawableUtils.setColor(sb,
                                    Color.parseColor(u44d_.___14("", (short) (u909u5d7.ח() ^ 0x7d28))));
                        } else {
                            sb.setTextColor(ContextCompat.getColor(getActivity(), R.color.survey_btn_txt_color_dark));
                            DrawableUtils.setColor(sb, ContextCompat.getColor(getActivity(), R.color.survey_btn_disabled_color_dark));
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates one page per question in {@code survey}.
     *
     * <p>For NPS surveys only questions with {@link Question#isRequired()} get a page. Each
     * page is created by the factory matching the question type:
     * <ul>
     *   <li>1 -> {@link BaseMcqSurveyFragment}</li>
     *   <li>0 -> {@link CustomizedSurveyTextFragment} when
     *       {@link SurveySettings2#isCustomizedTextEnabled()}, else {@link BaseTextSurveyQuestion}</li>
     *   <li>2 -> {@link BaseStarRatingQuestion}</li>
     *   <li>3 -> {@link NpsBaseFragment}, which also hides the navigation via
     *       {@link #setNavigationVisibility(int)}</li>
     * </ul>
     * The first-page flag fed into each factory is {@code i == 0}; text pages also get it
     * set for type 2 surveys.
     *
     * <p>For NPS surveys a {@link RateUsBaseFragment} is appended at the end.
     *
     * @param survey the survey whose questions drive page creation.
     * @return the ordered list of pages for {@link SurveyPagerAdapter}.
     */
    public List createFragments(Survey survey) {
        List fragments = new ArrayList();
        SurveyPageFragment surveyFragment;
        for (int i = 0; i < survey.getQuestions().size(); i++) {
            Question question = survey.getQuestions().get(i);
            if (!survey.isNPSSurvey() || question.isRequired()) {
                boolean isFirstPage = i == 0;
                if (question.getQuestionType() == 1) { // Mcq
                    surveyFragment = BaseMcqSurveyFragment.newInstance(isFirstPage, question, this);
                    fragments.add(surveyFragment);
                } else if (question.getQuestionType() == 0) { // Text
                    final boolean focus = survey.getType() == 2 || isFirstPage;
                    if (SurveySettings2.isCustomizedTextEnabled()) {
                        surveyFragment = CustomizedSurveyTextFragment.newInstance(focus, question, this);
                    } else {
                        surveyFragment = BaseTextSurveyQuestion.newInstance(focus, question, this);
                    }
                    fragments.add(surveyFragment);
                } else if (question.getQuestionType() == 2) { // Star rating
                    surveyFragment = BaseStarRatingQuestion.newInstance(isFirstPage, question, this);
                    fragments.add(surveyFragment);
                } else if (question.getQuestionType() == 3) { // NPS
                    setNavigationVisibility(View.GONE);
                    surveyFragment = NpsBaseFragment.newInstance(isFirstPage, question, this);
                    fragments.add(surveyFragment);
                }
            }
        }

        // Trailing rate-us page for NPS surveys
        if (survey.isNPSSurvey()) {
            fragments.add(RateUsBaseFragment.newInstance(survey, this));
        }

        return fragments;
    }

    public abstract void setNavigationVisibility(int level);

    public abstract void refreshNavigation();

    /**
     * Look up the position of {@code questionId} inside the current survey.
     *
     * <p>Returns {@code 0} (the first page) when either no survey is set or no match is found.
     */
    private int indexOfQuestion(long questionId) {
        if (survey != null && survey.getQuestions() != null && survey.getQuestions().size() > 0) {
            for (int i = 0; i < survey.getQuestions().size(); i++) {
                if (survey.getQuestions().get(i).getId() == questionId) {
                    return i;
                }
            }
        }
        return 0;
    }

    public boolean isFirstPage() {
        return viewPager != null && viewPager.getCurrentItem() == 0;
    }

    public boolean isLastPage() {
        return viewPager != null && pagerAdapter != null && viewPager.getCurrentItem() == pagerAdapter.getCount() - 1;
    }

    public void goToPreviousPage() {
        if (viewPager != null) {
            Fragment f = (Fragment) fragments.get(currentPage);
            if (!(f instanceof RateUsFragment)) {
                viewPager.scrollBackward(true);
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.instabug_dialog_survey;
    }

    /**
     * Build the arguments {@link Bundle} for this fragment.
     *
     * <p>Holds the survey as {@code Serializable} and the auto-scroll flag; the fragment
     * reads them back in {@link #onCreate(Bundle)}.
     *
     * @param survey     the survey model to present.
     * @param autoScroll stored as {@link #autoScroll}.
     */
    public static Bundle createArguments(Survey survey, boolean autoScroll) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(u3c2_.亰("", (short) (___7.ח() ^ 0xffffee0b)), survey);
        short key = (short) (u4eb0u44a.ח() ^ 0x6a19);
        int[] chars = new int["".length()];
        u44f cursor = new u44f("");
        int length = 0;
        while (cursor.亲()) {
            int code = cursor.___21();
            u13a0 codec = u13a0.ח(code);
            chars[length] = codec.п(codec.___18(code) - (key ^ length));
            length++;
        }
        bundle.putBoolean(new String(chars, 0, length), autoScroll);
        return bundle;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        view.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        submitButton = view.findViewById(R.id.instabug_btn_submit);
        viewPager = (InstabugViewPager) findViewById(R.id.instabug_survey_pager);
        if (submitButton != null) {
            submitButton.setOnClickListener(this);
        }
        if (survey != null && survey.getQuestions() != null && viewPager != null) {
            viewPager.setSwipeable(false);
            viewPager.setOffscreenPageLimit(survey.getQuestions().size());
            if (getActivity() != null && LocaleHelper.isRTL(getActivity())) {
                viewPager.setRotation(180);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof SurveyActivity) {
            try {
                host = (SurveyHost) getActivity();
            } catch (Exception e) {
                short key = (short) (u909u5d7.ח() ^ 0x215e);
                short offset = (short) (u909u5d7.ח() ^ 0x7d74);
                int[] chars = new int["".length()];
                u44f cursor = new u44f("");
                int length = 0;
                while (cursor.亲()) {
                    int code = cursor.___21();
                    u13a0 codec = u13a0.ח(code);
                    chars[length] = codec.п(key + length + codec.___18(code) - offset);
                    length++;
                }
                throw new RuntimeException(new String(chars, 0, length));
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.instabug_btn_submit) {
            handleSubmit(v);
            return;
        }
        if (id == R.id.instabug_ic_survey_close && SystemClock.elapsedRealtime() - lastClickTime >= 1000) {
            lastClickTime = SystemClock.elapsedRealtime();
            goBack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true); // To preserve the fragment instance on rotation
        if (getArguments() != null) {
            survey = (Survey) getArguments().getSerializable(ue14u44a.ъ("", (short) (u4eae.ח() ^ 0x273a)));
            autoScroll = getArguments().getBoolean(u13a5_.亮("", (short) (u3c2u44a.ח() ^ 0xffffe589)));
        }

        if (survey != null) { // to avoid NPE
            presenter = new SurveyPresenter(this, survey);
        }

    }

    @Override
    public void onDetach() {
        host = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewPager != null && shouldRestorePage()) {
            scheduleScrollTo(viewPager.getCurrentItem());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(pageKey, currentPage);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        restoreVisibility();
    }

    public abstract boolean shouldRestorePage();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setFocusableInTouchMode(true);

        SurveyPresenter presenter = (SurveyPresenter) this.presenter;
        if (presenter != null) {
            if (shouldLoadData()) {
                presenter.loadData(); // Load data if needed
            }
            presenter.onViewReady();
        }

        // Handle restoring page
        restorePage(savedInstanceState);
    }

    public boolean shouldLoadData() {
        return true;
    }

    public void goToNextPage() {
        if (getContext() != null && survey != null && viewPager != null) {
            if (survey.isNPSSurvey()) {
                if (!LocaleHelper.isRTL(getContext())) {
                    moveToNextNpsPage();
                } else if (currentPage == 1) {
                    viewPager.setCurrentItem(0, true);
                }

            } else {
                final InstabugViewPager vp = viewPager;
                vp.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (survey != null && getContext() != null) {
                            if (LocaleHelper.isRTL(getContext())) {
                                vp.scrollBackward(true);
                            } else if (survey.getQuestions().get(currentPage).getAnswer() != null && !TextUtils.isEmpty(survey.getQuestions().get(currentPage).getAnswer())) {
                                vp.scrollForward(true);
                            }
                        }
                    }
                }, 200);
            }
        }
    }

    public void navigateBack() {
        final InstabugViewPager vp = viewPager;
        if (getContext() != null && survey != null && submitButton != null && vp != null) {
            if (survey.isNPSSurvey()) {
                if (LocaleHelper.isRTL(getContext())) {
                    moveToNextNpsPage();

                } else if (vp.getCurrentItem() != 2) {
                    vp.setCurrentItem(vp.getCurrentItem() - 1, true);
                    refreshNavigation();

                }
            } else {
                vp.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (survey != null && getContext() != null && vp != null) {
                            if (LocaleHelper.isRTL(getContext())) {
                                if (survey.getQuestions().get(currentPage).getAnswer() != null && !TextUtils.isEmpty(survey.getQuestions().get(currentPage).getAnswer())) {
                                    vp.scrollForward(true);
                                }

                            } else {
                                vp.scrollBackward(true);
                            }
                        }
                    }
                }, 300);
            }


        }


    }

    public static SurveyPagerAdapter getPagerAdapter(BaseSurveyFragment2 baseSurveyFragment2) {
        return baseSurveyFragment2.pagerAdapter;
    }

    private void restorePage(Bundle savedInstanceState) {
        if (survey != null && presenter != null && viewPager != null) {
            if (savedInstanceState == null) {
                currentPage = viewPager.getCurrentItem();
                final int resolvedPage = ((SurveyPresenter) presenter).resolvePage(survey, currentPage);
                onPageChanged(resolvedPage);

            } else if (savedInstanceState.getInt(pageKey) != -1) {
                currentPage = savedInstanceState.getInt(pageKey);
                final int resolvedPage = ((SurveyPresenter) presenter).resolvePage(survey, currentPage);
                onPageChanged(resolvedPage);
            }
        }
    }

    private void handleSubmit(View submitButton) {
        if (survey != null && pagerAdapter != null && viewPager != null) {
            final InstabugViewPager vp = viewPager;
            final int verifiedPage = vp.getCurrentItem();
            StringBuilder tagBuilder = new StringBuilder()
                    .append(u3c2_.Й("", (short) (u4eae.ח() ^ 0x7f92),
                            (short) (u4eae.ח() ^ 0x7302))).append(R.id.instabug_survey_pager);
            short key = (short) (___7.ח() ^ 0xffffb035);
            int[] chars = new int["".length()];
            u44f cursor = new u44f("");
            int length = 0;
            while (cursor.亲()) {
                int code = cursor.___21();
                u13a0 codec = u13a0.ח(code);
                chars[length] = codec.п(key + length + codec.___18(code));
                length++;
            }
            Fragment fragment = getChildFragmentManager().findFragmentByTag(
                    tagBuilder.append(new String(chars, 0, length)).append(verifiedPage).toString());

            String answer = null;

            final boolean isNpsSurvey = survey.isNPSSurvey();
            if (isNpsSurvey) {
                handleRateOrNext(verifiedPage);
            } else {

                if (fragment != null) {
                    answer = ((SurveyPageFragment) fragment).getAnswer();
                }

                if (answer == null) {

                    if (canAdvance() && !survey.isStoreRatingSurvey()) {
                        return;
                    }
                } else {
                    scheduleScrollTo(verifiedPage + 1);
                    vp.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            vp.scrollForward(true);
                        }
                    }, 300);
                }

                if (survey == null || survey.getQuestions() == null) {
                    return;
                }

                if (!survey.isStoreRatingSurvey() && survey.getQuestions().size() > verifiedPage) {
                    survey.getQuestions().get(verifiedPage).setAnswer(answer);
                }
            }

            // Past the last page: finish the survey.
            if (answer != null && verifiedPage >= pagerAdapter.getCount() - 1) {
                finishSurvey();
            }
        }
    }

    public static void setCurrentPage(BaseSurveyFragment2 baseSurveyFragment2, int currentPage) {
        baseSurveyFragment2.scheduleScrollTo(currentPage);
    }

    private void restoreVisibility() {
        if (submitButton != null && submitButton.getVisibility() == View.INVISIBLE) {
            submitButton.setVisibility(View.VISIBLE);
        }

        if (viewPager != null && viewPager.getVisibility() == View.INVISIBLE) {
            viewPager.setVisibility(View.VISIBLE);
        }
    }

    private void scheduleScrollTo(final int page) {
        final View presenterView = viewPager;
        if (presenterView == null) {
            return;
        }
        presenterView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getPagerAdapter(BaseSurveyFragment2.this) != null && survey != null
                        && getPagerAdapter(BaseSurveyFragment2.this).getCount() > page) {
                    final boolean isTalkbackEnabled = AccessibilityUtils.isTalkbackEnabled();
                    final SurveyPageFragment sf = (SurveyPageFragment) getPagerAdapter(BaseSurveyFragment2.this)
                            .getItem(page);
                    if (sf instanceof BaseTextSurveyQuestion && !isTalkbackEnabled) {

                        ((BaseTextSurveyQuestion) sf).requestAnswerFocus();
                    } else if (survey.isStoreRatingSurvey() && survey.getQuestions().size() > page
                            && survey.getQuestions().get(page).getQuestionType() == 0
                            && isAutoScroll(BaseSurveyFragment2.this) && !isTalkbackEnabled) {

                        ((BaseTextSurveyQuestion) getPagerAdapter(BaseSurveyFragment2.this)
                                .getItem(page)).requestAnswerFocus();
                        setAutoScroll(BaseSurveyFragment2.this, false);
                    } else if (getActivity() != null) {
                        KeyboardUtils2.hideKeyboard(getActivity());
                    }
                }
            }
        }, 100);
    }

    public static boolean isAutoScroll(BaseSurveyFragment2 baseSurveyFragment2) {
        return baseSurveyFragment2.autoScroll;
    }

    public static boolean setAutoScroll(BaseSurveyFragment2 baseSurveyFragment2, boolean newValue) {
        baseSurveyFragment2.autoScroll = newValue;
        return newValue;
    }

    /**
     * Handle a tap on the close icon.
     *
     * <ul>
     *   <li>First page: notifies {@link SurveyHost#onBackFromFirstPage(Survey)}.</li>
     *   <li>NPS surveys with a positive answer: jump back two pages (one if the adapter has
     *       two pages or fewer).</li>
     *   <li>Otherwise: scroll backward by one page.</li>
     * </ul>
     */
    private void goBack() {
        if (survey != null && viewPager != null && host != null) {
            if (isFirstPage()) {
                host.onBackFromFirstPage(survey);
            } else {
                if (survey.isNPSSurvey() && survey.hasPositiveNpsAnswer()) {
                    if (viewPager.getAdapter() != null) {
                        viewPager.setCurrentItem(viewPager.getAdapter().getCount() > 2 ?
                                viewPager.getCurrentItem() - 2 : viewPager.getCurrentItem() - 1);
                    }
                } else {
                    viewPager.scrollBackward(true);
                }
            }
        }
    }

    /**
     * Alias for {@link #scrollAndAdvance(int)}.
     */
    private void advanceTo(final int desiredPage) {
        scrollAndAdvance(desiredPage);
    }

    /**
     * On the last page, records a rate event and opens the app store when app store rating is
     * enabled, then signals {@link SurveyHost#onSurveyCompleted(Survey)}; otherwise advances
     * via {@link #advanceTo(int)}.
     */
    private void handleRateOrNext(final int desiredPage) {
        if (survey == null || host == null) {
            return;
        }

        if (isLastPage()) {
            if (survey.isAppStoreRatingEnabled()) {
                survey.addRateEvent();
                if (Instabug.getApplicationContext() == null) {
                    return;
                }

                Instabug.willRedirectToStore();
                SurveyReviewUtils.openAppStore(Instabug.getApplicationContext());
            }

            host.onSurveyCompleted(survey);
        } else {
            advanceTo(desiredPage);
        }
    }

    private void updateRateUsButton() {
        if (survey == null || submitButton == null || host == null) {
            return;
        }
        refreshNavigation();
        final Button sb = submitButton;
        if (sb != null) {
            if (survey.isAppStoreRatingEnabled() && SurveySettings2.isAppRatingAllowed()) {
                if (survey.getRatingCTATitle() != null) {
                    sb.setText(survey.getRatingCTATitle());
                } else {
                    sb.setText(R.string.surveys_nps_btn_rate_us);
                }
            } else {
                sb.setVisibility(View.GONE);
                if (host != null) {
                    host.onSurveyCompleted(survey);
                }
            }
        }
    }

    /**
     * Schedules focus handling for {@code desiredPage} via {@link #scheduleScrollTo(int)}, then
     * scrolls the pager forward 300 ms later.
     */
    private void scrollAndAdvance(final int desiredPage) {
        scheduleScrollTo(desiredPage);

        final InstabugViewPager vp = viewPager;
        if (vp != null) {
            vp.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final InstabugViewPager innerVp = viewPager;
                    if (innerVp != null) {
                        innerVp.scrollForward(true);
                    }
                }
            }, 300);
        }
    }

    private void finishSurvey() {
        if (getActivity() != null && survey != null && host != null) {
            KeyboardUtils2.hideKeyboard(getActivity());
            setNavigationVisibility(View.INVISIBLE);
            refreshNavigation();
            host.onSurveyCompleted(survey);
        }
    }

    private boolean canAdvance() {
        if (survey == null) {
            return true;
        }
        if (host != null) {
            if (!survey.isNPSSurvey()) {
                return true;
            }
            setNavigationVisibility(View.INVISIBLE);
            refreshNavigation();
            host.onSurveyCompleted(survey);
            return false;
        }
        return true;
    }

    private boolean isNpsPenultimate() {
        return survey != null && pagerAdapter != null && survey.isNPSSurvey() && currentPage == pagerAdapter.getCount() - 2;
    }

    /**
     * Moves an NPS survey forward from its first page once the first question has an answer.
     *
     * <p>On page 0 it advances one page and relabels the button to "submit"; otherwise, if the
     * pager is still before page 1, it jumps to page 1 and calls {@link #updateSubmitStep()}.
     */
    private void moveToNextNpsPage() {
        if (survey != null && submitButton != null && viewPager != null) {
            if (currentPage == 0 && survey.getQuestions().get(0).getAnswer() != null) { //first screen
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                submitButton.setText(R.string.instabug_str_action_submit);
            } else if (viewPager.getCurrentItem() < 1 && survey.getQuestions().get(0).getAnswer() != null) {
                viewPager.setCurrentItem(1, true);
                updateSubmitStep();
            }
        }

    }

    public abstract void updateSubmitStep();
}
