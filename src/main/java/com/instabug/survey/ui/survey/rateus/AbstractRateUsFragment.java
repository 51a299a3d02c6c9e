package com.instabug.survey.ui.survey.rateus;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.AccessibilityUtils;
import com.instabug.library.util.Colorizer;
import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.survey.SurveyListener;
import com.instabug.survey.ui.survey.SurveyPartialFragment;

import org.jetbrains.annotations.NotNull;

import textcodec.CharCodec;
import textcodec.CharCursor;
import textcodec.OffsetSeed;

public abstract class AbstractRateUsFragment extends SurveyPartialFragment {

    @Nullable
    public TextView titleView;
    @Nullable
    public ImageView thanksImageView;

    public static RateUsFragment newInstance(Survey survey, SurveyListener pageState) {
        RateUsFragment fragment = new RateUsFragment();
        Bundle arguments = new Bundle();
        Question question = survey.getQuestions().get(0);
        // the argument keys are hidden (all empty here) and would overwrite one another: each argument stands under its type's name
        arguments.putSerializable(Question.class.getName(), question);
        fragment.setArguments(arguments);
        fragment.setPageState(pageState);

        return fragment;
    }

    private void startAnimations(Animation thanksImgAnim, Animation titleAnim, Animation thanksQuestAnim) {
        if (thanksImageView != null) {
            thanksImageView.startAnimation(thanksImgAnim);
        }
        if (titleView != null) {
            titleView.startAnimation(titleAnim);
        }
        if (questionTextView != null) {
            questionTextView.startAnimation(thanksQuestAnim);
        }
    }

    private void setupEntryAnimations() {
        if (getContext() == null) {
            return;
        }
        final Animation thanksImgAnim = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fade_in_scale);
        final Animation titleAnim = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
        final Animation thanksQuestAnim = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
        titleAnim.setStartOffset(300L);
        thanksQuestAnim.setStartOffset(400L);
        if (titleView != null) {
            titleView.getViewTreeObserver().addOnGlobalLayoutListener(() -> startAnimations(thanksImgAnim, titleAnim, thanksQuestAnim));
        }
    }

    @Nullable
    @Override
    public String getFragmentTag() {
        return question == null? null : question.getAnswer();
    }

    public Drawable tintToPrimaryColor(Drawable drawable) {
        return Colorizer.getPrimaryColorTintedDrawable(drawable);
    }

    @Override
    public int getLayout() {
        return R.layout.survey_rate_us_fragment;
    }

    /**
     * initialize UI views and add init view listeners
     **/
    @CallSuper
    @Override
    public void initViews(View rootView, final Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        titleView = rootView.findViewById(R.id.txt_rate_us_title);
        questionTextView = rootView.findViewById(R.id.txt_rate_us_question);
        thanksImageView = rootView.findViewById(R.id.instabug_img_thanks);
        if (thanksImageView != null) {
            thanksImageView.setColorFilter(getPrimaryColor());
        }

        if (thanksImageView != null && getContext() != null) {
            Drawable background = ContextCompat.getDrawable(getContext(), R.drawable.ibg_survey_ic_thanks_background);
            if (background != null)
                thanksImageView.setBackgroundDrawable(tintToPrimaryColor(background));
        }
        if (titleView != null) {
            titleView.setTextColor(getTitleColor());
        }

        setupEntryAnimations();

    }

    public int getPrimaryColor() {
        return InstabugCore.getPrimaryColor();
    }

    public int getTitleColor() {
        return InstabugCore.getPrimaryColor();
    }

    public void updateThankYouText() {
        if (survey == null || questionTextView == null || question == null) {
            return;
        }

        if (survey.getThankYouTitle() != null) {
            if (titleView != null) {
                titleView.setText(survey.getThankYouTitle());
            }
        } else {
            if (titleView != null) {
                titleView.setText(R.string.instabug_custom_survey_thanks_title);
            }
        }

        if (survey.getThankYouMessage() != null) {
            questionTextView.setText(survey.getThankYouMessage());
        } else if (question.getTitle() != null) {
            questionTextView.setText(question.getTitle());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // decode the argument key
            short seed = (short) (OffsetSeed.value() ^ 0xada);
            int[] codes = new int["HM>MOELL".length()];
            CharCursor cursor = new CharCursor("HM>MOELL");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (seed + index));
                index++;
            }
            question = (Question) arguments.getSerializable(Question.class.getName());
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (AccessibilityUtils.isAccessibilityServiceEnabled()) {
            View container = findViewById(R.id.thanks_container_layout);
            if (container != null) {
                container.requestFocus();
            }
        }
    }
}
