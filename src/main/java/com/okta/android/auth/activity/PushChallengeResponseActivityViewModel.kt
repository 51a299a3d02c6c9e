package com.okta.android.auth.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.okta.android.auth.constants.ChallengeConstants
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.networking.ChallengeListener
import com.okta.android.auth.networking.client.ChallengeResponseClient
import com.okta.android.auth.push.GcmController
import com.okta.android.auth.push.challenge.ChallengeInformation
import com.okta.android.auth.push.challenge.ChallengeResponseProcessor
import com.okta.android.auth.push.challenge.ChallengeResponseProcessor.UserResponseState
import com.okta.android.auth.push.challenge.ChallengeTracker
import com.okta.android.auth.push.challenge.UserChallengeProcessor
import com.okta.android.auth.util.AppUpgradeSettingsUtil
import com.okta.android.auth.util.AppUpgradeSettingsUtil.UpgradeStatus
import com.okta.android.auth.util.AuthenticatorKeyType
import java.net.MalformedURLException
import java.net.URL
import java.security.GeneralSecurityException
import java.security.SignatureException
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class PushChallengeResponseActivityViewModel(
    private val challengeResponseClient: ChallengeResponseClient,
    private val gcmController: GcmController,
    private val appUpgradeSettingsUtil: AppUpgradeSettingsUtil,
    private val challengeTracker: ChallengeTracker,
    private val enrollmentsRepository: EnrollmentsRepository,
) : ViewModel() {
    private lateinit var _pushChallengeFlow: PushChallengeFlow

    @VisibleForTesting
    val pushChallengeFlow: PushChallengeFlow
        get() = _pushChallengeFlow

    private var isInitialized = false
    var isChallengeAccepted: Boolean? = null
    private var shouldStayInApp: Boolean = true

    private val _events: MutableSharedFlow<PushChallengeUiEvent> = MutableSharedFlow()
    val events: SharedFlow<PushChallengeUiEvent> = _events.asSharedFlow()

    private val _respondingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val respondingState: StateFlow<Boolean> = _respondingState.asStateFlow()

    private val _uiState: MutableStateFlow<PushChallengeUiState> = MutableStateFlow(PushChallengeUiState.Idle)
    val uiState: StateFlow<PushChallengeUiState> = _uiState.asStateFlow()

    fun initializeViewModel(intent: Intent) {
        if (isInitialized) {
            OkLog.d(TAG, "")
            return
        }
        isInitialized = true
        val challengeInformation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runCatching {
                intent.getParcelableExtra(
                    "",
                    ChallengeInformation::class.java,
                )
            }.getOrNull() ?: run {
                intent.setExtrasClassLoader(ChallengeInformation::class.java.classLoader)
                intent.getParcelableExtra<ChallengeInformation>("")
            }
        } else {
            intent.setExtrasClassLoader(ChallengeInformation::class.java.classLoader)
            intent.getParcelableExtra<ChallengeInformation>("")
        }
        if (challengeInformation == null) {
            val message = ""
            val e = RuntimeException(message)
            OkLog.e(TAG, message, e)
            triggerPushChallengeEvent(PushChallengeUiEvent.CloseChallengeUi(true))
            return
        }
        // its hidden extra keys are all empty, so the challenge itself stands under the answer's key: only a Boolean there is an answer
        isChallengeAccepted = intent.extras?.get("") as? Boolean
        shouldStayInApp = intent.getBooleanExtra("", true)
        if (challengeInformation.transactionId != null) {
            if (intent.getIntExtra("", -1) ==
                UserChallengeProcessor.CancelNotificationCondition.BEFORE_REQUEST.value
            ) {
                cancelNotifications(challengeInformation.transactionId, challengeInformation.transactionId.hashCode())
            }
        }
        initializeFlow(intent.extras, challengeInformation)
    }

    private fun initializeFlow(extras: Bundle?, challengeInfo: ChallengeInformation) {
        _pushChallengeFlow = if (challengeInfo.isIDXPayloadFormat()) {
            IDXPushChallengeFlow()
        } else {
            V1PushChallengeFlow()
        }
        _pushChallengeFlow.apply {
            updateUiEvent = {
                triggerPushChallengeEvent(it)
            }
            updateUiState = {
                triggerPushChallengeState(it)
            }
            updateRespondingState = {
                displayRespondingState(it)
            }
            update(extras, challengeInfo)
        }
    }

    fun markChallengeAsInFlight() {
        if (!::_pushChallengeFlow.isInitialized) {
            return
        }
        challengeTracker.markChallengeAsInFlight(pushChallengeFlow.challengeInfo)
    }

    fun unmarkChallengeAsInFlight() {
        if (!::_pushChallengeFlow.isInitialized) {
            return
        }
        challengeTracker.unmarkChallengeAsInFlight(pushChallengeFlow.challengeInfo)
    }

    @VisibleForTesting
    fun removeChallengeFromQueue(challengeInfo: ChallengeInformation) {
        challengeTracker.removeChallengeFromQueue(challengeInfo)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (pushChallengeFlow.handleOnActivityResult(requestCode, resultCode, data)) {
            return true
        }

        if (27 == requestCode) {
            OkLog.d(TAG, "" + resultCode)
            triggerPushChallengeEvent(PushChallengeUiEvent.CloseChallengeUi(false))
            return true
        }

        return false
    }

    fun setChallengeAccepted(accepted: Boolean) {
        if (accepted) {
            pushChallengeFlow.approveChallenge()
        } else {
            pushChallengeFlow.rejectChallenge()
        }
    }

    fun handleChallengeOnStart(currentDate: Date) {
        pushChallengeFlow.challengeInfo.let {
            if (it.isExpired(currentDate)) {
                removeChallengeFromQueue(it)
                triggerPushChallengeEvent(PushChallengeUiEvent.ExpiredChallenge)
            }
        }
        pushChallengeFlow.updateUI()
    }

    fun handleChallengeResponse(
        activity: PushChallengeResponseActivity,
        challengeInformation: ChallengeInformation,
        isAccepted: Boolean,
        challengeItem: String?,
    ) {
        val challengeNumber = if (challengeItem != null && TextUtils.isDigitsOnly(challengeItem)) {
            challengeItem.toInt()
        } else {
            null
        }
        // An accepted user-verification challenge keeps the UI open until the server answers.
        val waitForServerResponse = isChallengeAccepted == null && isAccepted &&
            challengeInformation.keyType == AuthenticatorKeyType.USER_VERIFICATION.value
        if (waitForServerResponse) {
            triggerPushChallengeEvent(PushChallengeUiEvent.AddToActivityStack)
            registerIDXChallengeListener(true)
        }
        gcmController.sendUserResponse(
            activity,
            challengeInformation,
            UserResponseState.COMPLETE,
            isAccepted,
            challengeNumber,
            challengeItem,
        )
        if (!waitForServerResponse) {
            triggerPushChallengeEvent(PushChallengeUiEvent.CloseChallengeUi(true))
        }
        displayRespondingState(true)
    }

    fun handleCloseChallenge(activity: PushChallengeResponseActivity, shouldCheckForAppUpgrade: Boolean) {
        val status = checkForAppUpgrade(activity)
        when (status) {
            UpgradeStatus.FORCE_UPGRADE -> {
                triggerPushChallengeEvent(PushChallengeUiEvent.Navigate(PushChallengeUiEvent.Destination.FORCE_UPGRADE))
                return
            }
            UpgradeStatus.ENCOURAGE_UPGRADE -> {
                val shouldPromptForAppUpgrade: Boolean = shouldCheckForAppUpgrade && shouldPromptForAppUpgrade(activity)
                if (shouldPromptForAppUpgrade) {
                    triggerPushChallengeEvent(PushChallengeUiEvent.Navigate(PushChallengeUiEvent.Destination.ENCOURAGE_UPGRADE))
                    return
                }
            }
            UpgradeStatus.NONE -> Unit
            else -> throw IllegalStateException("" + status)
        }
        if (showStayInApp()) {
            triggerPushChallengeEvent(PushChallengeUiEvent.Navigate(PushChallengeUiEvent.Destination.FACTOR_LIST))
        } else {
            triggerPushChallengeEvent(PushChallengeUiEvent.Navigate(PushChallengeUiEvent.Destination.CLOSE))
        }
    }

    fun getLogoUrl(): String? {
        val challengeInfo = pushChallengeFlow.challengeInfo
        var logoUrlFromPushChallenge = challengeInfo.serverDisplayUrl
        if (logoUrlFromPushChallenge == null) {
            logoUrlFromPushChallenge = challengeInfo.serverUrl
        }
        var validUrl: URL? = null
        try {
            validUrl = URL(logoUrlFromPushChallenge)
        } catch (e: MalformedURLException) {
            // No-op
        }
        return if (validUrl == null || TextUtils.isEmpty(validUrl.toString())) {
            enrollmentsRepository.fetchDomainForEnrollment(challengeInfo.userId, challengeInfo.factorId)
        } else {
            logoUrlFromPushChallenge
        }
    }

    fun updateChallengeState() {
        isChallengeAccepted?.let { setChallengeAccepted(it) }
    }

    @VisibleForTesting
    fun cancelNotifications(tag: String, notificationId: Int) {
        challengeTracker.cancelNotifications(tag, notificationId)
    }

    fun showStayInApp(): Boolean {
        return shouldStayInApp
    }

    fun registerV1ChallengeListener(v1PushChallengeFlow: V1PushChallengeFlow) {
        challengeResponseClient.addListener(
            createChallengeListener(
                onSuccess = { b ->
                    v1PushChallengeFlow.handleSuccessfulUpdate()
                },
                onFailure = { b, e ->
                    v1PushChallengeFlow.handleFailedUpdate(b)
                },
                onFailureWithCode = { b ->
                    v1PushChallengeFlow.handleFailedUpdate(b)
                },
            ),
        )
    }

    @VisibleForTesting
    fun registerIDXChallengeListener(shouldCheckForAppUpgrade: Boolean) {
        challengeResponseClient.addListener(
            createChallengeListener(
                onSuccess = { b ->
                    triggerPushChallengeEvent(PushChallengeUiEvent.CloseChallengeUi(shouldCheckForAppUpgrade))
                },
                onFailure = { b, e ->
                    var isHandled = false
                    if (e is SignatureException || e is GeneralSecurityException) {
                        val exceptionMessage = e.message
                        if (exceptionMessage != null) {
                            if (exceptionMessage.contains("")) {
                                displayRespondingState(false)
                                isHandled = true
                            }
                        }
                    }

                    if (!isHandled) {
                        triggerPushChallengeEvent(PushChallengeUiEvent.CloseChallengeUi(shouldCheckForAppUpgrade))
                    }
                },
                onFailureWithCode = { b ->
                    triggerPushChallengeEvent(PushChallengeUiEvent.CloseChallengeUi(shouldCheckForAppUpgrade))
                },
            ),
        )
    }

    fun sendUserResponse(
        activity: PushChallengeResponseActivity,
        info: ChallengeInformation,
        responseState: UserResponseState,
        response: Boolean,
    ) {
        gcmController.sendUserResponse(activity, info, responseState, response)
    }

    private fun checkForAppUpgrade(activity: PushChallengeResponseActivity): UpgradeStatus {
        return appUpgradeSettingsUtil.checkForAppUpgrade(activity)
    }

    private fun shouldPromptForAppUpgrade(activity: PushChallengeResponseActivity): Boolean {
        return appUpgradeSettingsUtil.shouldPromptForAppUpgrade(activity)
    }

    private fun triggerPushChallengeEvent(pushChallengeUiEvent: PushChallengeUiEvent) {
        viewModelScope.launch {
            _events.emit(pushChallengeUiEvent)
        }
    }

    private fun triggerPushChallengeState(pushChallengeUiState: PushChallengeUiState) {
        if (_uiState.value != pushChallengeUiState) {
            _uiState.value = pushChallengeUiState
        }
    }

    private fun displayRespondingState(isLoading: Boolean) {
        _respondingState.value = isLoading
    }

    @VisibleForTesting
    fun update(bundle: Bundle, challengeInformation: ChallengeInformation) {
        pushChallengeFlow.update(bundle, challengeInformation)
    }

    private fun createChallengeListener(
        onSuccess: (Bundle?) -> Unit,
        onFailure: (Bundle?, Throwable?) -> Unit,
        onFailureWithCode: (Bundle?) -> Unit,
    ): ChallengeListener {
        return ViewModelChallengeListener(onSuccess, onFailure, onFailureWithCode)
    }

    abstract class PushChallengeFlow {
        var updateUiEvent: ((PushChallengeUiEvent) -> Unit)? = null
        var updateUiState: ((PushChallengeUiState) -> Unit)? = null
        var updateRespondingState: ((Boolean) -> Unit)? = null

        lateinit var challengeInfo: ChallengeInformation

        abstract fun updateUI()
        abstract fun approveChallenge()
        abstract fun rejectChallenge()

        fun emitUiEvent(event: PushChallengeUiEvent) {
            updateUiEvent?.invoke(event)
        }

        fun emitUiState(state: PushChallengeUiState) {
            updateUiState?.invoke(state)
        }

        fun emitRespondingState(isResponding: Boolean) {
            updateRespondingState?.invoke(isResponding)
        }

        abstract fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

        open fun update(bundle: Bundle?, challengeInformation: ChallengeInformation) {
            challengeInfo = challengeInformation
        }
    }

    class IDXPushChallengeFlow : PushChallengeFlow() {
        override fun updateUI() {
            challengeInfo.apply {
                emitUiState(
                    PushChallengeUiState.NumberChallenge(
                        challengeInfo = this,
                        numberChallengeValues = getChallengeItems(),
                        isDesktopMFA = userMediationType == ChallengeConstants.UserMediationType.DESKTOP_MFA,
                    ),
                )
            }
        }

        override fun approveChallenge() {
            sendChallengeResponse(true)
        }

        override fun rejectChallenge() {
            sendChallengeResponse(false)
        }

        override fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            // IDX flows handle no activity results
            return false
        }

        private fun sendChallengeResponse(isApproved: Boolean) {
            emitUiEvent(PushChallengeUiEvent.SendIdxChallengeResponse(challengeInfo, isApproved))
        }
    }

    class V1PushChallengeFlow : PushChallengeFlow(), V1ChallengeFlowHandler {
        @VisibleForTesting
        var mResponseState: UserResponseState? = null

        override fun update(bundle: Bundle?, challengeInformation: ChallengeInformation) {
            super.update(bundle, challengeInformation)
            if (mResponseState == null) {
                mResponseState = ChallengeResponseProcessor.getUserResponseStateFromBundle(
                    bundle!!,
                    UserResponseState.PENDING_RESPONSE,
                )
            }
        }

        override fun updateUI() {
            emitUiState(PushChallengeUiState.NormalChallenge(challengeInfo = challengeInfo))
        }

        override fun approveChallenge() {
            sendChallengeResponse(true)
        }

        override fun rejectChallenge() {
            sendChallengeResponse(false)
        }

        private fun sendChallengeResponse(userResponse: Boolean) {
            var responseState = UserResponseState.PENDING_NUM_CHALLENGE_RESPONSE
            if (UserResponseState.PENDING_NUM_CHALLENGE_RESPONSE == mResponseState && userResponse) {
                // A number challenge is already pending: show it again.
                startNumberChallengeActivityForResult()
                return
            } else if (UserResponseState.COMPLETE == mResponseState) {
                OkLog.w(TAG, "")
                emitUiEvent(PushChallengeUiEvent.CloseChallengeUi(true))
                return
            }
            val hasChallengeItemsToRespond: Boolean = challengeInfo.getChallengeItems().isNotEmpty()
            if (hasChallengeItemsToRespond && userResponse) {
                emitUiEvent(PushChallengeUiEvent.RegisterV1ChallengeListener(this))
            } else {
                responseState = UserResponseState.COMPLETE
            }
            emitRespondingState(true)
            emitUiEvent(PushChallengeUiEvent.SendV1UserResponse(challengeInfo, responseState, userResponse))
            if (hasChallengeItemsToRespond && userResponse) {
                // Keep the challenge UI open while the number challenge is pending.
            } else {
                emitUiEvent(PushChallengeUiEvent.CloseChallengeUi(true))
            }
        }

        override fun handleSuccessfulUpdate() {
            mResponseState = UserResponseState.PENDING_NUM_CHALLENGE_RESPONSE
            startNumberChallengeActivityForResult()
        }

        override fun handleFailedUpdate(extras: Bundle?) {
            OkLog.d(TAG, "")
            val responseState =
                ChallengeResponseProcessor.getUserResponseStateFromBundle(extras, UserResponseState.COMPLETE)
            if (UserResponseState.COMPLETE === responseState) {
                OkLog.w(TAG, "")
                emitUiEvent(PushChallengeUiEvent.CloseChallengeUi(true))
            } else {
                emitRespondingState(false)
                mResponseState = UserResponseState.PENDING_RESPONSE
            }
        }

        private fun startNumberChallengeActivityForResult() {
            emitUiEvent(PushChallengeUiEvent.StartNumberChallengeActivityForResult(challengeInfo))
            emitRespondingState(false)
        }

        override fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            var isHandled = false
            if (NUM_CHALLENGE_REQUEST_CODE == requestCode) {
                OkLog.d(TAG, "" + resultCode)
                if (Activity.RESULT_OK == resultCode) {
                    OkLog.i(TAG, "")
                    emitUiEvent(PushChallengeUiEvent.CloseChallengeUi(true))
                } else {
                    OkLog.i(TAG, "")
                }
                isHandled = true
            }
            return isHandled
        }
    }

    interface V1ChallengeFlowHandler {
        fun handleFailedUpdate(extras: Bundle?)
        fun handleSuccessfulUpdate()
    }

    inner class ViewModelChallengeListener(
        val onSuccess: (Bundle?) -> Unit,
        val onFailure: (Bundle?, Throwable?) -> Unit,
        val onFailureWithCode: (Bundle?) -> Unit,
    ) : ChallengeListener {
        override fun successfulUpdate(response: JSONObject?, extras: Bundle?) {
            challengeResponseClient.removeListener(this)
            onSuccess(extras)
        }

        override fun failedUpdate(extras: Bundle?, error: Throwable?) {
            challengeResponseClient.removeListener(this)
            onFailure(extras, error)
        }

        override fun failedUpdate(extras: Bundle?, statusCode: Int, serverResponse: JSONObject?) {
            challengeResponseClient.removeListener(this)
            onFailureWithCode(extras)
        }
    }

    companion object {
        const val NUM_CHALLENGE_REQUEST_CODE = 101
        private val TAG: String = PushChallengeResponseActivityViewModel::class.java.simpleName
        const val IS_CHALLENGE_ACCEPTED_KEY: String = ""
        const val SHOULD_STAY_IN_APP_KEY: String = ""
    }
}
