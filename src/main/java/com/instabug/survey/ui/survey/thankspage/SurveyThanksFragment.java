package com.instabug.survey.ui.survey.thankspage;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.instabug.library.InstabugColorTheme;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.library.util.AccessibilityUtils;
import com.instabug.library.util.Colorizer;
import com.instabug.library.util.LocaleUtils;
import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.settings.SurveyManager;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.SurveyActivityHost;
import com.instabug.survey.ui.SurveyActivityState;

import java.util.Locale;

import app.reflect.u1d4;
import app.reflect.u3bdu5d7;
import app.reflect.u3bf;
import app.reflect.u3bfu5d7;
import app.reflect.u3c2u41f;
import app.reflect.u43fu5d7;
import app.reflect.u44a;

/**
 * SurveyActivity fragment containing the view which will be shown with the thank you page
 */
public abstract class SurveyThanksFragment extends InstabugBaseFragment implements SurveyThanksView {

    @Nullable
    public ImageView thanksImage;
    @Nullable
    public TextView title;

    @Nullable
    public TextView subtitle;
    @Nullable
    public LinearLayout pbiContainer;

    /**
     * Creates a thanks page fragment for the given survey
     *
     * @return a new instance of {@link SurveyThanksFragment}
     */
    public static SurveyThanksFragment newInstance(@Nullable Survey survey) {
        Bundle args = new Bundle();
        args.putSerializable(u3c2u41f.ũ("", (short) (u3bfu5d7.亰() ^ 0x6108),
                (short) (u3bfu5d7.亰() ^ 0x16ef)), survey);
        SurveyThanksFragment fragment = new PostEmbeddedDataConstructorMarker();
        fragment.setArguments(args);
        return fragment;
    }

    public int getPrimaryColor() {
        return InstabugCore.getPrimaryColor();
    }

    public Drawable tintWithPrimaryColor(Drawable drawable) {
        return Colorizer.getPrimaryColorTintedDrawable(drawable);
    }

    public int getLightThemePrimaryColor() {
        return InstabugCore.getPrimaryColor();
    }

    @Override
    public int getLayout() {
        return R.layout.instabug_survey_fragment_thanks_dialog;
    }

    @Override
    public String getLocalizedString(@StringRes int stringResId) {
        final Locale locale = InstabugCore.getLocale(getContext());
        return LocaleUtils.getLocaleStringResource(locale, stringResId, getContext());
    }

    /**
     * Schedules the entrance animations once the title has been laid out
     */
    private void scheduleAnimations() {
        if (getContext() == null) {
            return;
        }
        final Animation imgAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fade_in_scale);
        final Animation titleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
        final Animation subTitleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);

        // Time the animations
        titleAnimation.setStartOffset(300);
        subTitleAnimation.setStartOffset(400);

        if (title == null) {
            return;
        }

        //Wait for layout inflate to complete then perform animations
        title.getViewTreeObserver().addOnGlobalLayoutListener(() -> playEntranceAnimations(imgAnimation, titleAnimation, subTitleAnimation));
    }

    private void playEntranceAnimations(Animation imgAnimation, Animation titleAnimation, Animation subTitleAnimation) {
        if (title == null || thanksImage == null || subtitle == null) {
            return;
        }

        thanksImage.startAnimation(imgAnimation);
        title.startAnimation(titleAnimation);
        subtitle.startAnimation(subTitleAnimation);
    }

    private void onPartialCloseClicked(View v) {
        SurveyActivityHost activity = (SurveyActivity) getActivity();
        if (activity != null)
            activity.closeSurvey(false);
    }

    private void adjustImageMargins() {
        if (getActivity() == null || ((SurveyActivity) getActivity()).getState() == null) {
            // nothing to adjust without the hosting activity or its state
            return;
        }

        if (thanksImage != null && ((SurveyActivity) getActivity()).getState() == SurveyActivityState.PARTIAL) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (LinearLayout.LayoutParams) thanksImage.getLayoutParams();
            marginLayoutParams.setMargins(0, 0, 0, 16);
            thanksImage.setLayoutParams(marginLayoutParams);
        }
    }

    @Override
    public void initViews(final View view, @Nullable Bundle savedInstanceState) {
        thanksImage = (ImageView) findViewById(R.id.instabug_img_thanks);
        title = (TextView) findViewById(R.id.txt_thanks_title);
        subtitle = (TextView) findViewById(R.id.txtSubTitle);

        if (title == null || thanksImage == null || subtitle == null) {
            return;
        }

        ImageView partialClose = (ImageView) findViewById(R.id.survey_partial_close_btn);

        if (partialClose != null) {
            if (AccessibilityUtils.isAccessibilityServiceEnabled()) {
                partialClose.setVisibility(View.VISIBLE);
                partialClose.setAccessibilityTraversalAfter(partialClose.getRootView().getId());
                ViewCompat.setImportantForAccessibility(partialClose, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
                partialClose.setOnClickListener(v -> onPartialCloseClicked(v));
            } else {
                partialClose.setVisibility(View.GONE);
            }
        }

        updateTitle();

        pbiContainer = (LinearLayout) findViewById(R.id.instabug_pbi_container);

        if (SurveyManager.isSurveyFeatureAvailable() && getSurveyFromArguments() != null && getSurveyFromArguments().getType() == 2) {
            Drawable rateIcon;
            if (InstabugCore.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                title.setTextColor(Color.BLACK);
                if (getContext() != null) {
                    rateIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_suvey_vz_custom_thanks_background);
                    if (rateIcon != null) {
                        thanksImage.setBackgroundDrawable(Colorizer.getTintedDrawable(Color.BLACK, rateIcon));
                    }
                }
            } else {
                title.setTextColor(Color.WHITE);
                if (getContext() != null) {
                    rateIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_suvey_vz_custom_thanks_background);
                    if (rateIcon != null) {
                        thanksImage.setBackgroundDrawable(Colorizer.getTintedDrawable(Color.WHITE, rateIcon));
                    }
                }
            }

            short seed = (short) (u1d4.亰() ^ 0xffffeb32);
            int[] chars = new int["".length()];
            u44a cursor = new u44a("");
            int length = 0;
            while (cursor.ҁ()) {
                int codePoint = cursor.Щ();
                u3bdu5d7 mapper = u3bdu5d7.___12(codePoint);
                chars[length] = mapper.П(seed + seed + seed + length + mapper.щ(codePoint));
                length++;
            }
            thanksImage.setColorFilter(Color.parseColor(new String(chars, 0, length)));
        } else {
            updateSubtitle();
            title.setTextColor(InstabugCore.getTheme() == InstabugColorTheme.InstabugColorThemeLight ?
                    getLightThemePrimaryColor() :
                    ContextCompat.getColor(requireContext(), android.R.color.white));
            thanksImage.setColorFilter(getPrimaryColor());
            if (getContext() != null) {
                Drawable rateIcon = ContextCompat.getDrawable(getContext(), R.drawable.ibg_survey_ic_thanks_background);

                if (rateIcon != null) {
                    thanksImage.setBackgroundDrawable(tintWithPrimaryColor(rateIcon));
                }
            }
        }

        if (presenter != null)
            ((SurveyThanksPresenter) presenter).setupPbiFooter();

        scheduleAnimations();
        adjustImageMargins();

        if (AccessibilityUtils.isAccessibilityServiceEnabled() && title != null && subtitle != null) {
            // Change layout's content description to include title and subtitle for accessibility
            StringBuilder contentDescription = new StringBuilder();
            if (title.getText() != null) {
                contentDescription.append(title.getText());
                short base = (short) (u3bf.ρ() ^ 0xffffa3ce);
                short step = (short) (u3bf.ρ() ^ 0xffff83e9);
                int[] chars = new int["".length()];
                u44a cursor = new u44a("");
                int length = 0;
                while (cursor.ҁ()) {
                    int codePoint = cursor.Щ();
                    u3bdu5d7 mapper = u3bdu5d7.___12(codePoint);
                    chars[length] = mapper.П(mapper.щ(codePoint) - (length * step ^ base));
                    length++;
                }
                contentDescription.append(new String(chars, 0, length));
            }
            if (subtitle.getText() != null) {
                contentDescription.append(subtitle.getText());
            }
            if (contentDescription.length() > 0) {
                view.setContentDescription(contentDescription);
            }
        }

    }

    @Nullable
    private Survey getSurveyFromArguments() {
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            short base = (short) (u43fu5d7.___22() ^ 0xffffa7d8);
            short step = (short) (u43fu5d7.___22() ^ 0xffffb057);
            int[] chars = new int["".length()];
            u44a cursor = new u44a("");
            int length = 0;
            while (cursor.ҁ()) {
                int codePoint = cursor.Щ();
                u3bdu5d7 mapper = u3bdu5d7.___12(codePoint);
                chars[length] = mapper.П((length * step ^ base) + mapper.щ(codePoint));
                length++;
            }
            return (Survey) arguments.getSerializable(new String(chars, 0, length));
        }
        return null;
    }

    private void updateTitle() {
        if (presenter != null && getSurveyFromArguments() != null) {
            String title = ((SurveyThanksPresenter) presenter).getTitle(getSurveyFromArguments());

            if (title != null && this.title != null) {
                this.title.setText(title);
            }
        } else if (this.title != null) {
            // default thanks title when there is no presenter or survey
            this.title.setText(R.string.instabug_custom_survey_thanks_title);
        }
    }

    private void updateSubtitle() {
        if (presenter != null && getSurveyFromArguments() != null) {
            String subtitle = ((SurveyThanksPresenter) presenter).getSubtitle(getSurveyFromArguments());

            if (subtitle != null && this.subtitle != null) {
                this.subtitle.setText(subtitle);
            }
        } else if (this.subtitle != null) {
            // default thanks subtitle when there is no presenter or survey
            this.subtitle.setText(R.string.instabug_custom_survey_thanks_subtitle);
        }
    }

    @Override
    public void setupPbiFooter() {
        if (getContext() != null && pbiContainer != null) {
            InstabugCore.handlePbiFooter(pbiContainer);
            InstabugCore.handlePbiFooterThemeColor(pbiContainer, R.color.pbi_footer_color_dark, R.color.pbi_footer_color_light);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SurveyThanksPresenter(this);
    }
}
