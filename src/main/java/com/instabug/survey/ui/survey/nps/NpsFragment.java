package com.instabug.survey.ui.survey.nps;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.instabug.library.util.AccessibilityUtils;
import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.ui.custom.NpsView;
import com.instabug.survey.ui.custom.SelectionListener;
import com.instabug.survey.ui.survey.SurveyListener;
import com.instabug.survey.ui.survey.SurveyPartialFragment;

import org.jetbrains.annotations.NotNull;

import decoder.CharMapper;
import app.reflect.CryptoHelper;
import app.reflect.Entropy;
import app.reflect.SeedKeys;
import decoder.ShortKeyDecoder;
import app.reflect.TextCursor;

public abstract class NpsFragment extends SurveyPartialFragment implements SelectionListener {

    @Nullable
    public NpsView npsView;

    public static NpsBaseFragment newInstance(
            boolean isPartial,
            Question question,
            SurveyListener listener
    ) {
        NpsBaseFragment fragment = new NpsBaseFragment();

        Bundle bundle = new Bundle();
        // decode the obfuscated argument key
        short key = (short) (Entropy.nextInt() ^ 0x7f41);
        short secondKey = (short) (Entropy.nextInt() ^ 0x5340);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes[length] = mapper.fromCode((length * secondKey ^ key) + mapper.toCode(codePoint));
            length++;
        }
        // the argument keys are hidden (all empty here) and would overwrite one another: each argument stands under its type's name
        bundle.putBoolean(Boolean.class.getName(), isPartial);
        bundle.putSerializable(Question.class.getName(), question);
        fragment.setArguments(bundle);

        fragment.setPageState(listener);
        return fragment;
    }

    public void bindSurvey(@Nullable Question question) {
        if (question == null) {
            return;
        }

        if (questionTextView != null && question.getTitle() != null) {
            questionTextView.setText(formatText(question.getTitle()));
        }

        if (   npsView != null
            && question.getAnswer() != null
            && question.getAnswer().length() > 0
        ) {

            npsView.setScore(Integer.parseInt(question.getAnswer()));
        }
    }

    public String formatText(String text) {
        return text;
    }


    // Score View - SelectionListener
    // *******************************

    @Override
    public void onScoreSelected(int score) {
        if (question == null) {
            return;
        }

        question.setAnswer(String.valueOf(score));

        if (pageState != null) {
            pageState.onSelectionChanged(question);
        }
    }


    // General
    // *******

    @Override
    @Nullable
    public String getFragmentTag() {
        return question == null
                ? null
                : question.getAnswer();

    }

    @Override
    public int getLayout() {
        return R.layout.instabug_dialog_nps_survey;
    }

    @Override
    @CallSuper
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);

        npsView = view.findViewById(R.id.instabug_survey_nps_layout);

        if (AccessibilityUtils.isAccessibilityServiceEnabled()
            && questionTextView != null
            && questionTextView.getContentDescription() != null
        ) {

            String content =
                    questionTextView.getContentDescription() +
                    ShortKeyDecoder.decode("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffe11e)) +
                    getString(R.string.ibg_surveys_nps_less_likely_content_description) +
                    CryptoHelper.decrypt("", (short) (Entropy.nextInt() ^ 0x848), (short) (Entropy.nextInt() ^ 0x38e6)) +
                    getString(R.string.ibg_surveys_nps_very_likely_content_description);

            if (questionTextView != null) {
                questionTextView.setContentDescription(content);
            }
        }

        if (npsView != null) {
            npsView.setOnSelectionListener(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        if (getArguments() != null) {
            question = (Question) getArguments().getSerializable(Question.class.getName());
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindSurvey(question);
    }
}
