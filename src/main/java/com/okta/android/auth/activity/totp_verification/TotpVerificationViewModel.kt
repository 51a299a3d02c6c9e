package com.okta.android.auth.activity.totp_verification

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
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
import com.okta.android.auth.data.IdType
import com.okta.android.auth.activity.biometricPrompt
import com.okta.android.auth.activity.fallbackAllowedPromptInfo
import com.okta.android.auth.util.UserVerificationUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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
        enrollmentsRepository.getEnrollmentDisplayInfoByEnrollmentId(enrollmentId).filterNotNull()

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
            // its hidden class and method names are empty: the direct call they name
            val message = context.getString(messageId)
            notificationGenerator.reportHighPriorityFailure(message as String, null, null, null)
        }
    }

    /**
     * What the code of the enrollment is made from: whether showing it needs user verification, the secret and the
     * id type of the enrollment.
     */
    private fun specialMap(
        enrollment: Flow<EnrollmentDisplayInfo>,
        viewModel: TotpVerificationViewModel
    ): Flow<Triple<Boolean, String, IdType>> = enrollment.mapNotNull { info ->
        viewModel.enrollmentsRepository.fetchTotpSecretForEnrollment(info.id)?.let { secret ->
            Triple(info.totpRequiresUv, secret, info.idType)
        }
    }

    /**
     * What copying the code needs: the same inputs as the shown code.
     */
    private fun copyInputs(
        enrollment: Flow<EnrollmentDisplayInfo>,
        viewModel: TotpVerificationViewModel
    ): Flow<Triple<Boolean, String, IdType>> = specialMap(enrollment, viewModel)

    /**
     * The interval of the later of the two verified requests.
     */
    private fun latestRequest(copyInterval: Long, revealInterval: Long): Long = maxOf(copyInterval, revealInterval)

    /**
     * Verifies the user when the enrollment asks for it, then sends the current interval to [flow].
     */
    private suspend fun requestVerification(
        viewModel: TotpVerificationViewModel,
        activity: AppCompatActivity,
        flow: FlowCollector<Long>
    ) {
        val requiresUv = viewModel.enrollmentFlow.first().totpRequiresUv
        if (!requiresUv) {
            flow.emit(viewModel.passcodeClock.getCurrentInterval())
            return
        }
        activity.biometricPrompt(
            onSuccess = {
                viewModel.viewModelScope.launch { flow.emit(viewModel.passcodeClock.getCurrentInterval()) }
            },
            onError = { errorCode, _ -> viewModel.handleBiometricErrorCode(activity, errorCode) }
        ).authenticate(activity.fallbackAllowedPromptInfo())
    }

    /**
     * Copies the code of each verified copy request to the clipboard and tells the user.
     */
    private class NotificationCollector(
        private val application: Application,
        private val viewModel: TotpVerificationViewModel
    ) : FlowCollector<Pair<Long, Triple<Boolean, String, IdType>>> {
        override suspend fun emit(value: Pair<Long, Triple<Boolean, String, IdType>>) {
            val (lastVerifiedValue, inputs) = value
            if (inputs.first && !viewModel.isVerified(lastVerifiedValue)) return
            val code = viewModel.oktaPasscodeGenerator.generate(inputs.second, inputs.third) ?: return
            withContext(viewModel.dispatcherMain) {
                val clipboard = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(application.getString(R.string.totp_code_copied), code))
                Toast.makeText(application, R.string.totp_code_copied, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        const val INTERVAL_DURATION = 2
    }
}
