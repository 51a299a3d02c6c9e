package com.instabug.survey.settings;

import com.instabug.library.Feature;
import com.instabug.library.IBGFeature;
import com.instabug.library.core.InstabugCore;

/**
 * The survey screen's switches: whether surveys are on (the app's {@code Surveys.setState}, kept in
 * {@link SurveySettings}) and whether the custom app-rating look is on (the SDK's feature state).
 */
public class SurveyManager {

    /** Whether surveys are on for this app. */
    public static boolean isSurveyFeatureAvailable() {
        return SurveySettings.getInstance().isEnabled();
    }

    /** Whether a survey may show now (surveys are on). */
    public static boolean shouldShowSurvey() {
        return isSurveyFeatureAvailable();
    }

    /** Whether the NPS survey's rate-us page may send the user to the store (surveys are on). */
    public static boolean isRateUsEnabled() {
        return isSurveyFeatureAvailable();
    }

    /** Whether the store-rating survey takes the custom app-rating look. */
    public static boolean isCustomizationEnabled() {
        return InstabugCore.getFeatureState(IBGFeature.VZ_MESSAGES_CUSTOM_APPRATING_UI) == Feature.State.ENABLED;
    }
}
