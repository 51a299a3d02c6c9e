package com.okta.android.auth.analytics

import com.microsoft.appcenter.analytics.Analytics
import com.okta.android.analyticsframework.AnalyticsProvider
import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.util.getTAG
import guard.KeyTable
import app.reflect.Mapper2
import app.reflect.RandomSource2
import app.reflect.TextCursor
import javax.inject.Inject

/**
 * Microsoft AppCenter implementation for [AnalyticsProvider]
 */
class AppCenterProvider @Inject constructor(): AnalyticsProvider {

    override fun trackEvent(eventName: String, eventProperties: Map<String, String>) {
        val prefix = run {
            val key = (RandomSource2.seed() xor 0x4b92).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val mapper = Mapper2.forIndex(ch)
                val code = mapper.widthOf(ch)
                val table = KeyTable.keys
                codes[index] = mapper.mapChar((table[index % table.size].toInt() xor (key + key + index)) + code)
                index++
            }
            String(codes, 0, index)
        }
        OkLog.i(this@AppCenterProvider.getTAG(), "$prefix$eventName")
        Analytics.trackEvent(eventName, eventProperties)
    }
}
