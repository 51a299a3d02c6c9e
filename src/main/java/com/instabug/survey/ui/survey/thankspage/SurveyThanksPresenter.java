package com.instabug.survey.ui.survey.thankspage;

import androidx.annotation.Nullable;

import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.core.ui.BasePresenter;
import com.instabug.library.util.PlaceHolderUtils;
import com.instabug.survey.R;
import com.instabug.survey.models.Survey;

public class SurveyThanksPresenter extends BasePresenter {

    public SurveyThanksPresenter(SurveyThanksView view) {
        super(view);
    }

    public @Nullable
    String getTitle(Survey survey) {
        final SurveyThanksView view = (SurveyThanksView) this.view.get();
        if (view != null && survey != null) {
            switch (survey.getType()) {
                case 0:
                    return survey.getThankYouTitle() != null ? survey.getThankYouTitle() : "";
                case 1:
                    return survey.getThankYouTitle();
                case 2:
                    final String storeRatingTitle = view.getLocalizedString(R.string.instabug_store_rating_survey_thanks_title);
                    return PlaceHolderUtils.getPlaceHolder(
                            InstabugCustomTextPlaceHolder.Key.SURVEYS_STORE_RATING_THANKS_TITLE,
                            storeRatingTitle
                    );
                default:
                    return "";
            }
        }

        return "";
    }

    public @Nullable
    String getSubtitle(Survey survey) {
        final SurveyThanksView view = (SurveyThanksView) this.view.get();
        if (view != null && survey != null) {
            switch (survey.getType()) {
                case 0:
                    return survey.getThankYouMessage() != null ? survey.getThankYouMessage() : "";
                case 1:
                    return survey.getThankYouMessage();
                case 2:
                    final String storeRatingSubtitle = view.getLocalizedString(R.string.instabug_store_rating_survey_thanks_subtitle);
                    return PlaceHolderUtils.getPlaceHolder(
                            InstabugCustomTextPlaceHolder.Key.SURVEYS_STORE_RATING_THANKS_SUBTITLE,
                            storeRatingSubtitle
                    );
                default:
                    return "";
            }
        }

        return "";
    }

    public void setupPbiFooter() {
        if (view != null) {
            SurveyThanksView view = (SurveyThanksView) this.view.get();
            if (view != null)
                view.setupPbiFooter();
        }
    }
}
