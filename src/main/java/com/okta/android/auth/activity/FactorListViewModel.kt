package com.okta.android.auth.activity

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.okta.android.auth.OktaApp
import com.okta.android.auth.core.OktaPasscodeGenerator
import com.okta.android.auth.core.PasscodeClock
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.data.OrgSettingsRepository
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.util.DispatcherProvider
import com.okta.android.auth.util.getTAG
import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager
import com.okta.devices.data.repository.MethodType
import com.okta.lib.android.networking.utility.WebUtils
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import timber.log.Timber
import app.integrity.___7
import app.integrity.___8
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4eb0u44a
import app.integrity.u90a_
import app.integrity.ue14u44a

class FactorListViewModel(application: Application, val handle: SavedStateHandle) :
    AndroidViewModel(application) {

    @Inject
    lateinit var appLevelDiagnosticsManager: AppLevelDiagnosticsManager

    @Inject
    lateinit var oktaPasscodeGenerator: OktaPasscodeGenerator

    @Inject
    lateinit var enrollmentsRepository: EnrollmentsRepository

    @Inject
    @ForFeatureKey(FeatureKey.HIDE_TOTP_WHEN_INACTIVE)
    lateinit var hideTotpWhenInactive: Provider<Boolean>

    @Inject
    lateinit var orgSettingsRepository: OrgSettingsRepository

    @Inject
    lateinit var passcodeClock: PasscodeClock

    @Inject
    lateinit var dispatcher: DispatcherProvider

    @Inject
    lateinit var timerProvider: Provider<Timer>

    private var currentEnrollments: List<EnrollmentDisplayInfo> = emptyList()
    var timer: Timer? = null

    init {
        (application as OktaApp).getComponent().inject(this)
    }

    val enrollmentsLiveData = enrollmentsRepository.combinedEnrollmentDisplayInfosLiveData.map {
        refreshDashboardUrls(it)
        it
    }

    /**
     * Returns the dashboard URL of an enrollment in an IDX org: its issuer, else the org's vanity URL,
     * else the org URL. Returns null for orgs on another pipeline.
     */
    private fun fetchLaunchDashboardUrl(enrollmentInfo: EnrollmentDisplayInfo): String? {
        val orgSettings = orgSettingsRepository.getOrgSettingsByUrl(enrollmentInfo.orgUrl, false)
        return if (orgSettings?.pipeline == OrgSettingsRepository.OrgPipeline.IDX.value) {
            val issuer = enrollmentInfo.issuer
            val vanityUrl = orgSettings.vanityUrl
            when {
                !issuer.isNullOrEmpty() -> issuer
                vanityUrl.isNotEmpty() -> vanityUrl
                else -> enrollmentInfo.orgUrl
            }
        } else {
            null
        }
    }

    /**
     * Refresh the dashboard urls map in the background thread.
     * @param enrollments Collection of enrollments
     */
    private fun refreshDashboardUrls(enrollments: Collection<EnrollmentDisplayInfo>) {
        viewModelScope.launch(dispatcher.io()) {
            _dashboardUrlsLiveData.postValue(
                enrollments
                    .map { Pair(it.id, fetchLaunchDashboardUrl(it)) }
                    .filter { it.second != null }
                    .associate {
                        var rawUrl = it.second
                        val strippedUrl: String? = WebUtils.urlParseOutProtocol(rawUrl)
                        if (strippedUrl.isNullOrBlank()) {
                            val prefixKey1 = (_u5d7_4.ח() xor 0xfffffed6.toInt()).toShort()
                            val prefixKey2 = (_u5d7_4.ח() xor 0xffffa0c4.toInt()).toShort()
                            val codePoints = IntArray("".length)
                            val cursor = u44f("")
                            var index = 0
                            while (cursor.亲()) {
                                val codePoint = cursor.___21()
                                val decoder = u13a0.ח(codePoint)
                                codePoints[index] = decoder.п(prefixKey1 + index + decoder.___18(codePoint) - prefixKey2)
                                index++
                            }
                            rawUrl = String(codePoints, 0, index) + rawUrl
                        }
                        Pair(it.first, rawUrl!!)
                    }
            )
        }
    }

    private var nextRefreshClearsItemToReveal = false
    var itemToReveal: EnrollmentDisplayInfo? = null
        set(value) {
            if (value != null) {
                nextRefreshClearsItemToReveal = false
            }
            field = value
        }

    val totpCodesMapLiveData = object : MutableLiveData<Map<String, String>>() {

        override fun onActive() {
            super.onActive()
            scheduleRefreshCodeValidityProgressTask()
        }

        override fun onInactive() {
            super.onInactive()
            cancelTotpTimer()
        }
    }

    /**
     * Dashboard URLs of the enrollments, keyed by enrollment id
     */
    private val _dashboardUrlsLiveData = MutableLiveData<Map<String, String>>()
    val dashboardUrlsLiveData = _dashboardUrlsLiveData as LiveData<Map<String, String>>

    /**
     * Generate TOTP codes for everything in currentEnrollments. Post it to totpCodesMapLiveData.
     * @return The number of TOTP codes in the map
     */
    fun refreshTotpCodesMap(): Int {
        val result = mutableMapOf<String, String>()
        val list = if (hideTotpWhenInactive.get()) {
            currentEnrollments.filter { enrollment ->
                enrollment.enabledMethods.contains(MethodType.TOTP)
            }
        } else {
            currentEnrollments
        }

        for (enrollmentInfo in list) {
            val id = enrollmentInfo.id
            val secret: String = totpSeedCache[id] ?: (enrollmentsRepository.fetchTotpSecretForEnrollment(id) ?: continue).also {
                totpSeedCache[id] = it
            }

            if (!TextUtils.isEmpty(secret)) {
                try {
                    val passcode = oktaPasscodeGenerator.generate(secret, enrollmentInfo.idType)!!
                    val firstHalf = passcode.substring(0, 3)
                    val secondHalf = passcode.substring(3)
                    result[id] = firstHalf + ue14u44a.ח("", (___7.ח() xor 0xfffff9d3.toInt()).toShort()) + secondHalf
                } catch (e: Exception) {
                    val tag = getTAG()
                    if (Timber.treeCount > 0) {
                        Timber.tag(tag).w(
                            e,
                            ___8.ρ(
                                "",
                                (u3c2u44a.ח() xor 0xfffffc6a.toInt()).toShort(),
                                (u3c2u44a.ח() xor 0xffffaa9a.toInt()).toShort()
                            )
                        )
                    }
                }
            }
        }

        if (nextRefreshClearsItemToReveal) {
            nextRefreshClearsItemToReveal = false
            itemToReveal = null
        }

        if (itemToReveal != null) {
            nextRefreshClearsItemToReveal = true
        }

        totpCodesMapLiveData.postValue(result)
        return result.size
    }

    private val totpSeedCache = mutableMapOf<String, String>()

    /**
     * Schedule a task to be posted immediately and then refreshed as TOTP expires.
     */
    private fun scheduleRefreshCodeValidityProgressTask() {
        viewModelScope.launch(dispatcher.io()) {
            cancelTotpTimer()
            val size: Int = refreshTotpCodesMap()
            if (size > 0) {
                timerProvider.get().also { newTimer ->
                    newTimer.schedule(
                        object : TimerTask() {
                            override fun run() {
                                refreshTotpCodesMap()
                            }
                        },
                        passcodeClock.timeRemaining,
                        TimeUnit.SECONDS.toMillis(passcodeClock.step.toLong())
                    )
                    timer = newTimer
                }
            }
        }
    }

    fun refreshDiagnostics() {
        viewModelScope.launch(dispatcher.io()) {
            appLevelDiagnosticsManager.refreshAll()
        }
    }

    fun cancelTotpTimer() {
        timer?.cancel()
    }

    /**
     * @return the time remaining until the current TOTPs expire, in seconds
     */
    fun getCodeRemainingTimeSeconds(): Long {
        return TimeUnit.MILLISECONDS.toSeconds(passcodeClock.timeRemaining)
    }

    fun getFilteredEnrollments(query: String?): List<EnrollmentDisplayInfo> {
        if (query.isNullOrBlank()) {
            return currentEnrollments.toList()
        }

        return currentEnrollments.filter { enrollmentInfo ->
            enrollmentInfo.username.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT)) ||
                    enrollmentInfo.orgDisplayName.lowercase(Locale.ROOT)
                        .contains(query.lowercase(Locale.ROOT))
        }
    }

    /**
     * @return the current offset into the refresh cycle
     */
    fun getRefreshCodeOffset(): Int {
        return passcodeClock.timeProgress.toInt()
    }

    val savedSearchQuery: String?
        get() = handle[ue14u44a.π("", (u4eb0u44a.ח() xor 0x192).toShort())]

    fun refresh(newEnrollmentInfoList: List<EnrollmentDisplayInfo>) {
        currentEnrollments = newEnrollmentInfoList
        scheduleRefreshCodeValidityProgressTask()
        totpSeedCache.clear()
    }

    val passcodeStep: Int
        get() = passcodeClock.step

    fun saveSearchQueryState(query: String?) {
        val keyShift = (u44au44a.ח() xor 0xfffff009.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44f("")
        var index = 0
        while (cursor.亲()) {
            val codePoint = cursor.___21()
            val decoder = u13a0.ח(codePoint)
            codePoints[index] = decoder.п(keyShift + keyShift + keyShift + index + decoder.___18(codePoint))
            index++
        }
        handle[String(codePoints, 0, index)] = query
    }

    companion object {
        @JvmField
        val SEARCH_QUERY_KEY: String =
            u90a_.Ꭱ("", (_u5d7.ח() xor 0x7f5b).toShort(), (_u5d7.ח() xor 0x7a55).toShort())
    }
}
