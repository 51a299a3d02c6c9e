package com.okta.android.auth.activity.totp_verification

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.okta.android.auth.R
import com.okta.android.auth.core.NotificationGenerator
import com.okta.android.auth.core.OktaPasscodeGenerator
import com.okta.android.auth.core.PasscodeClock
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.util.UserVerificationUtil
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class TotpVerificationViewModel(
    application: Application,
    enrollmentId: String,

    private val passcodeClock: PasscodeClock,

    private val oktaPasscodeGenerator: OktaPasscodeGenerator,

    private val userVerificationUtil: UserVerificationUtil,

    private val enrollmentsRepository: EnrollmentsRepository,

    private val notificationGenerator: NotificationGenerator,

    private val dispatcherIO: CoroutineDispatcher,

    private val dispatcherMain: CoroutineDispatcher
) : AndroidViewModel(application) {

    private val timerFlow = flow {
        emit(Unit)

        while (true) {
            // Wait until the clock should next update
            delay(passcodeClock.getTimeRemaining())
            emit(Unit)
        }
    }

    private val enrollmentFlow: Flow<EnrollmentDisplayInfo> =
        enrollmentsRepository.getEnrollmentDisplayInfoByEnrollmentId(enrollmentId)

    // Interval of the last successful reveal request
    private val revealFlow = MutableSharedFlow<Long>(replay = 1)

    // Interval of the last successful copy request
    private val copyFlow = MutableSharedFlow<Long>(replay = 1)

    init {
        // Seed both flows with an unverified value
        revealFlow.tryEmit(-1L)
        copyFlow.tryEmit(-1L)

        // Collect copy requests together with the enrollment
        viewModelScope.launch {
            combine(copyFlow.drop(1), copyInputs(enrollmentFlow, this@TotpVerificationViewModel), ::Pair)
                .flowOn(dispatcherIO).collect(NotificationCollector(application, this@TotpVerificationViewModel))
        }
    }

    private val requestFlow: Flow<Long> = combine(copyFlow, revealFlow) { a, b ->
        latestRequest(a, b)
    }

    private fun request(activity: AppCompatActivity, flow: FlowCollector<Long>) {
        viewModelScope.launch(dispatcherMain) {
            requestVerification(this@TotpVerificationViewModel, activity, flow)
        }
    }

    fun copyCode(activity: AppCompatActivity) { request(activity, copyFlow) }

    fun revealCode(activity: AppCompatActivity) { request(activity, revealFlow) }

    val totpCode: LiveData<String?> = specialMap(enrollmentFlow, this)
        // Regenerate the code whenever the timer ticks
        .combine(timerFlow) { it, _ ->
            it.first to oktaPasscodeGenerator.generate(it.second, it.third)?.let { code ->
                StringBuilder().run {
                    append(code.substring(0, 3))
                    append("")
                    append(code.substring(3))
                    toString()
                }
            }
        }
        // Force a recompose when the user presses the Reveal button
        .combine(revealFlow) { codeValue, lastVerifiedValue ->
            codeValue.second.takeUnless { codeValue.first && !isVerified(lastVerifiedValue) }
        }
        .asLiveData(viewModelScope.coroutineContext + dispatcherIO)

    internal fun isVerified(lastVerifiedValue: Long): Boolean {
        return passcodeClock.getCurrentInterval() - lastVerifiedValue < INTERVAL_DURATION
    }

    internal fun handleBiometricErrorCode(context: Context, errorCode: Int) {
        if (!userVerificationUtil.handleBiometricErrorCode(context, errorCode)) {
            val messageId = R.string.smth_went_wrong_no_period
            val method = Class.forName("").getMethod("", Int::class.javaPrimitiveType)
            val message = try {
                method.isAccessible = true
                method.invoke(context, messageId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            notificationGenerator.reportHighPriorityFailure(message as String, null, null, null)
        }
    }

    companion object {
        const val INTERVAL_DURATION = 2
    }
}
