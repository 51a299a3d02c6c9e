package com.okta.android.auth.util.troubleshooter

import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.networking.ServerTimeRequest
import com.okta.android.auth.util.OktaClock
import com.okta.android.auth.util.coroutines.IoDispatcher
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlin.math.abs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.integrity.CharDecoder
import app.integrity.KeyRegister
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.RegisterBank
import app.integrity.SeedSource
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.TextCipher
import app.integrity.TextDecoder

@Singleton
class TimeDiagnostic @Inject constructor(
    @ForFeatureKey(FeatureKey.NTP_SKEW_DIAGNOSTIC_THRESHOLD) val ntpSkewDiagnosticThreshold: Provider<Long>,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val enrollmentsRepository: EnrollmentsRepository,
    private val networkDiagnostic: NetworkDiagnostic,
    private val clock: OktaClock,
    private val serverTimeRequest: ServerTimeRequest
) : TroubleshooterItemChecker {
    private val tag: String = TimeDiagnostic::class.java.simpleName

    private val _itemState = MutableStateFlow<TroubleshooterItemState>(TroubleshooterItemState.Unknown)
    override val itemState: StateFlow<TroubleshooterItemState> =
        _itemState.asStateFlow()

    private suspend fun getState() = withContext(ioDispatcher) {
        val orgUrls = enrollmentsRepository.getAllKnownOktaEnrollments()
            .filter {
                it.orgUrl.toHttpUrlOrNull()?.isHttps == true
            }
            .map {
                it.orgUrl
            }

        if (orgUrls.isEmpty()) {
            TroubleshooterItemState.CannotCheck(TimeIssueType.Unsupported)
        } else if (!networkDiagnostic.internetIsConnected()) {
            OkLog.d(tag, run {
                val shift = (KeySource.key() xor 0xffffd82a.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.nextChar()
                    val decoder = CharDecoder.forChar(c)
                    codes[i] = decoder.encode(decoder.decode(c) - (shift + shift + i))
                    i++
                }
                String(codes, 0, i)
            })
            TroubleshooterItemState.CannotCheck(NoConnectivity)
        } else {
            // The first org whose server time can be fetched serves as the reference time.
            val date = orgUrls.fold<String, Date?>(initial = null) { acc, it ->
                acc ?: kotlin.runCatching {
                    serverTimeRequest.getServerTime(
                        "$it${TextDecoder.decode("", (KeyRegister.key() xor 0xffffce00.toInt()).toShort())}"
                    ).getOrThrow()
                }.getOrNull()
            }
            if (date == null) {
                OkLog.d(tag, KeyTable.unmask("", (RegisterBank.key() xor 0x5551).toShort()))
                TroubleshooterItemState.CannotCheck(TimeIssueType.NoReferenceTime)
            } else {
                val skew = ntpSkewDiagnosticThreshold.get()
                val absDrift = abs(clock.currentTimeMillis() - date.time)
                if (absDrift < skew) {
                    TroubleshooterItemState.Passed
                } else {
                    TroubleshooterItemState.Warning(TimeIssueType.NtpSync)
                }
            }
        }
    }

    override suspend fun check(): TroubleshooterItemState {
        OkLog.i(tag, StringDecoder.decode("", (SeedSource.key() xor 0xffffdb65.toInt()).toShort()))
        val state = getState()
        OkLog.d(
            tag,
            TextCipher.decode(
                "",
                (KeyRegister.key() xor 0xffff9ff6.toInt()).toShort(),
                (KeyRegister.key() xor 0xffff96cf.toInt()).toShort()
            ) + state
        )

        return state.also {
            _itemState.value = state
        }
    }
}
