package com.instabug.survey.configuration

import com.instabug.survey.di.SurveyDependencies

class SurveyStoreProvider : () -> SurveyPreferences {
    override fun invoke(): SurveyPreferences = SurveyDependencies.preferences
}
