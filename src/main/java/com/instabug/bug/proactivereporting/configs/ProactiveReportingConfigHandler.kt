package com.instabug.bug.proactivereporting.configs

import com.instabug.bug.di.BugDependencies
import org.json.JSONObject

object ProactiveReportingConfigHandler : JsonConfigHandler {
    private val proactiveReportingConfigs: ProactiveReportingConfigsProvider
        get() = BugDependencies.getProactiveReportingConfigsProvider()

    override fun handle(jsonObject: JSONObject?) {
        if (jsonObject == null) return

        proactiveReportingConfigs.enabled =
            jsonObject.optBoolean(
                ProactiveReportingDefaults.firstBooleanSetting.first,
                ProactiveReportingDefaults.firstBooleanSetting.second
            )

        proactiveReportingConfigs.shown =
            jsonObject.optBoolean(
                ProactiveReportingDefaults.secondBooleanSetting.first,
                ProactiveReportingDefaults.secondBooleanSetting.second
            )

        proactiveReportingConfigs.setTimeout(
            jsonObject.optLong(
                ProactiveReportingDefaults.dayLimitSeconds.first,
                ProactiveReportingDefaults.dayLimitSeconds.second
            )
        )
        proactiveReportingConfigs.setInterval(
            jsonObject.optLong(
                ProactiveReportingDefaults.countValue.first,
                ProactiveReportingDefaults.countValue.second
            )
        )
    }
}
