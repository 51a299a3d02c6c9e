package com.instabug.survey.ui.survey.thankspage;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.instabug.library.InstabugColorTheme;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.library.util.AccessibilityUtils;
import com.instabug.library.util.Colorizer;
import com.instabug.library.util.LocaleUtils;
import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.g;

import app.integrity.u13a0;
import app.integrity.u13a5_;
import app.integrity.u3c2u44a;
import app.integrity.u44au44a;
import app.integrity.u44f;

/**
 * This fragment is responsible for showing the thank you messages of a survey.
 */
public abstract class BaseThanksPageFragment extends InstabugBaseFragment<BaseContract.Presenter>
        implements c {

    public ImageView logoImage;
    public TextView titleView;
    public LinearLayout footerContainer;
    public TextView subtitleView;

    public Drawable applyPrimaryTint(Drawable drawable) {
        return Colorizer.getPrimaryColorTintedDrawable(drawable);
    }


    public static BaseThanksPageFragment newInstance(Survey survey) {
        Bundle bundle = new Bundle();
        // argument key is decoded at runtime
        short seed = (short) (u44au44a.ח() ^ 0xffffe0ee);
        short step = (short) (u44au44a.ח() ^ 0xffffa403);
        int[] chars = new int["".length()];
        u44f cursor = new u44f("");
        int index = 0;
        while (cursor.亲()) {
            int code = cursor.___21();
            u13a0 decoder = u13a0.ח(code);
            chars[index] = decoder.п(decoder.___18(code) - (seed + index) + step);
            index++;
        }
        bundle.putSerializable(new String(chars, 0, index), survey);
        b fragment = new b();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getLocalizedString(int stringResId) {
        return LocaleUtils.getLocaleStringResource(InstabugCore.getLocale(getContext()), stringResId, getContext());
    }

    @Override
    public int getLayout() {
        return R.layout.instabug_survey_fragment_thanks_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ThanksPagePresenter(this);
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {

        ImageView thanksLogoImageView = findViewById(R.id.instabug_img_thanks);
        logoImage = thanksLogoImageView;
        TextView thanksTxtView = findViewById(R.id.txt_thanks_title);
        titleView = thanksTxtView;
        subtitleView = findViewById(R.id.txtSubTitle);

        if (thanksTxtView == null || thanksLogoImageView == null || subtitleView == null) return;


        ImageView closeButton = findViewById(R.id.survey_partial_close_btn);
        if (closeButton != null) {
            if (AccessibilityUtils.isTalkbackEnabled()) {
                closeButton.setVisibility(View.VISIBLE);
                closeButton.setAccessibilityTraversalAfter(closeButton.getRootView().getId());
                closeButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                closeButton.setOnClickListener(v -> onCloseClicked(v));
            } else {
                closeButton.setVisibility(View.GONE);
            }
        }

        updateTitle();
        footerContainer = findViewById(R.id.instabug_pbi_container);

        //The following code is for store rating surveys (type 2)
        if (com.instabug.survey.settings.c_2.n() && getSurvey() != null && getSurvey().getType() == 2) {

            if (InstabugCore.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                thanksTxtView.setTextColor(Color.BLACK);
                if (getContext() != null) {
                    Drawable tempDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_suvey_vz_custom_thanks_background);
                    if (tempDrawable != null)
                        thanksLogoImageView.setBackgroundDrawable(Colorizer.getTintedDrawable(Color.BLACK,tempDrawable));
                }
            } else {
                thanksTxtView.setTextColor(Color.WHITE);
                if (getContext() != null) {
                    Drawable tempDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_suvey_vz_custom_thanks_background);
                    if (tempDrawable != null)
                        thanksLogoImageView.setBackgroundDrawable(Colorizer.getTintedDrawable(Color.WHITE,tempDrawable));
                }
            }
            short seed = (short) (u3c2u44a.ח() ^ 0xffffc078);
            short step = (short) (u3c2u44a.ח() ^ 0xffffa84f);
            int[] chars = new int["".length()];
            u44f cursor = new u44f("");
            int index = 0;
            while (cursor.亲()) {
                int code = cursor.___21();
                u13a0 decoder = u13a0.ח(code);
                chars[index] = decoder.п(decoder.___18(code) - (seed + index) - step);
                index++;
            }
            thanksLogoImageView.setColorFilter(Color.parseColor(new String(chars, 0, index)));
        } else {

            updateSubtitle();

            if (InstabugCore.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                thanksTxtView.setTextColor(getTextTintColor());
            } else {
                thanksTxtView.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white));
            }

            thanksLogoImageView.setColorFilter(getIconTintColor());

            if (getContext() != null) {
                Drawable tempDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ibg_survey_ic_thanks_background);
                if (tempDrawable != null)
                    thanksLogoImageView.setBackgroundDrawable(applyPrimaryTint(tempDrawable));
            }
        }

        if (presenter != null) ((ThanksPagePresenter) presenter).refreshFooter();
        scheduleAnimations();
        adjustLogoMargins();
        if (AccessibilityUtils.isTalkbackEnabled() && titleView != null && subtitleView != null) {
            StringBuilder contentDescription = new StringBuilder();
            if (titleView.getText() != null) {
                contentDescription.append(titleView.getText()).append(u13a5_.ל("", (short) (u3c2u44a.ח() ^ 0xfffff948)));
            }
            if (subtitleView.getText() != null) {
                contentDescription.append(subtitleView.getText());
            }
            if (contentDescription.length() > 0)
                rootView.setContentDescription(contentDescription);

        }
    }


    /**
     * @return The tint color applied to the thanks icon
     */
    public int getIconTintColor() {
        return InstabugCore.getPrimaryColor();
    }

    /**
     * @return The tint color applied to the thanks title
     */
    public int getTextTintColor() {
        return InstabugCore.getPrimaryColor();
    }

    @Override
    public void a() {
        if (getContext() != null && footerContainer != null) {
            InstabugCore.handlePbiFooter(footerContainer);
            InstabugCore.handlePbiFooterThemeColor(footerContainer, R.color.pbi_footer_color_dark, R.color.pbi_footer_color_light);
        }
    }

    private void onCloseClicked(View v) {
        com.instabug.survey.ui.a surveyActivity = (SurveyActivity) getActivity();
        if (surveyActivity != null)
            surveyActivity.a(false);
    }

    private void updateTitle() {

        ThanksPagePresenter presenter = (ThanksPagePresenter) this.presenter;
        if (presenter != null && getSurvey() != null) {
            String title = presenter.getTitle(getSurvey());
            if (title != null && titleView != null) titleView.setText(title);
        } else {
            if (titleView != null)
                titleView.setText(R.string.instabug_custom_survey_thanks_title);
        }
    }

    private void updateSubtitle() {
        ThanksPagePresenter presenter = (ThanksPagePresenter) this.presenter;
        if (presenter != null && getSurvey() != null) {
            String subtitle = presenter.getSubtitle(getSurvey());
            if (subtitle != null && subtitleView != null) subtitleView.setText(subtitle);
        } else {
            if (subtitleView != null)
                subtitleView.setText(R.string.instabug_custom_survey_thanks_subtitle);
        }
    }


    private void scheduleAnimations() {
        if (getContext() == null) return;

        final Animation logoAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fade_in_scale);
        final Animation titleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
        final Animation subtitleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);

        titleAnimation.setStartOffset(300);
        subtitleAnimation.setStartOffset(400);

        if (titleView != null) {
            titleView.getViewTreeObserver().addOnGlobalLayoutListener(
                    () -> startEntryAnimations(logoAnimation, titleAnimation, subtitleAnimation));
        }
    }

    private void startEntryAnimations(Animation logoAnimation, Animation titleAnimation, Animation subtitleAnimation) {
        if (titleView != null && logoImage != null && subtitleView != null) {
            logoImage.startAnimation(logoAnimation);
            titleView.startAnimation(titleAnimation);
            subtitleView.startAnimation(subtitleAnimation);
        }
    }

    private void adjustLogoMargins() {
        if (getActivity() == null || ((SurveyActivity) getActivity()).f() == null)
            return;
        if (logoImage != null && ((SurveyActivity) getActivity()).f() == g.c) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) logoImage.getLayoutParams();
            params.setMargins(0, 0, 0, 16);
            logoImage.setLayoutParams(params);
        }
    }


    private Survey getSurvey() {
        Survey survey = null;
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            short seed = (short) (u3c2u44a.ח() ^ 0xffff8f43);
            int[] chars = new int["".length()];
            u44f cursor = new u44f("");
            int index = 0;
            while (cursor.亲()) {
                int code = cursor.___21();
                u13a0 decoder = u13a0.ח(code);
                chars[index] = decoder.п(decoder.___18(code) - (seed + seed + seed + index));
                index++;
            }
            survey = (Survey) arguments.getSerializable(new String(chars, 0, index));
        }
        return survey;
    }

}
