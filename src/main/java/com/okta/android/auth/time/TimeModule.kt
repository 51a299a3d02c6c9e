package com.okta.android.auth.time

import android.content.Context
import android.os.SystemClock
import app.integrity.CharDecoder
import app.integrity.RandomSource
import app.integrity.StringCursor
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.util.CustomLog
import com.okta.android.auth.util.OktaClock
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.time.defaultNtpTimeProvider
import com.okta.devices.time.NtpTimeProvider
import com.okta.lib.android.common.annotation.ApplicationContext
import com.okta.lib.android.common.utilities.Clock
import dagger.Module
import dagger.Provides
import java.util.Date
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking

/**
 * Time related dependency injection setup.
 */
@Module
class TimeModule {

    @Provides
    fun provideClock(clock: OktaClock): Clock {
        return clock
    }

    @CurrentTime
    @Provides
    fun provideCurrentDate(clock: OktaClock): Date {
        return clock.now()
    }

    @CurrentTime
    @Provides
    fun provideCurrentTimeMillis(clock: OktaClock): Long {
        return clock.currentTimeMillis()
    }

    @Provides
    fun provideJwtClock(clock: OktaClock): io.jsonwebtoken.Clock {
        return clock
    }

    @Provides
    @Singleton
    fun provideNtpTimeProvider(
        @ApplicationContext context: Context,
    ): NtpTimeProvider {
        return runBlocking {
            // Decode the obfuscated vendor id
            val first = (RandomSource.next() xor 0xffffa904.toInt()).toShort()
            val second = (RandomSource.next() xor 0xffff8f8a.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.forChar(c)
                codes[i] = decoder.encode(decoder.decode(c) - (first + i) - second)
                i++
            }
            defaultNtpTimeProvider(
                context = context,
                log = CustomLog,
                ntpServer = String(codes, 0, i),
            )
        }
    }

    @Provides
    fun provideOktaClock(
        @ForFeatureKey(FeatureKey.ENABLE_NTP_TIME)
        enableNtpTime: Provider<Boolean>,
        ntpTimeProvider: NtpTimeProvider
    ): OktaClock {
        return OktaClock(enableNtpTime, ntpTimeProvider)
    }

    @RelativeTime
    @Provides
    fun provideRelativeTimeMillis(): Long {
        return SystemClock.elapsedRealtime()
    }

    @Provides
    fun provideTimeProvider(clock: OktaClock): DeviceClock {
        return clock
    }
}
