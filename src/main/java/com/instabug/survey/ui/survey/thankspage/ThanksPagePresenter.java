package com.instabug.survey.ui.survey.thankspage;

import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.BasePresenter;
import com.instabug.library.util.PlaceHolderUtils;
import com.instabug.survey.R;
import com.instabug.survey.models.Survey;

public class ThanksPagePresenter extends BasePresenter implements BaseContract.Presenter {

    public ThanksPagePresenter(c view) {
        super(view);
    }

    public String getTitle(Survey survey) {
        c view = null;
        if (this.view != null)
            view = (c) this.view.get();

        String title = "";
        if (view != null && survey != null) {
            switch (survey.getType()) {
                case 0:
                    if (survey.getThankYouTitle() != null) {
                        title = survey.getThankYouTitle();
                    }
                    break;
                case 1:
                    title = survey.getThankYouTitle();
                    break;
                case 2:
                    title = view.getLocalizedString(R.string.instabug_store_rating_survey_thanks_title);
                    title = PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.SURVEYS_STORE_RATING_THANKS_TITLE, title);
                    break;
                default:
                    break;
            }
        }
        return title;
    }

    public String getSubtitle(Survey survey) {

        c view = null;
        if (this.view != null)
            view = (c) this.view.get();

        String subtitle = "";
        if (view != null && survey != null) {
            switch (survey.getType()) {
                case 0:
                    String msg = survey.getThankYouMessage();
                    if (msg != null) {
                        subtitle = msg;
                    }
                    break;
                case 1:
                    subtitle = survey.getThankYouMessage();
                    break;
                case 2:
                    subtitle = view.getLocalizedString(R.string.instabug_store_rating_survey_thanks_subtitle);
                    subtitle = PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.SURVEYS_STORE_RATING_THANKS_SUBTITLE, subtitle);
                    break;
                default:
            }
        }
        return subtitle;
    }


    public void refreshFooter() {
        c view = null;

        if (this.view != null)
            view = (c) this.view.get();

        if (view != null)
            view.a();
    }
}
