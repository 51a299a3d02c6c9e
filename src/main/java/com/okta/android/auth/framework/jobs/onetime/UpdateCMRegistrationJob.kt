package com.okta.android.auth.framework.jobs.onetime

import android.os.Bundle
import com.okta.android.auth.data.AuthenticatorRepository
import com.okta.android.auth.data.CommonPreferences
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.mobileworkmanager.MobileWorker
import com.okta.android.auth.networking.client.UpdateClient
import com.okta.android.auth.push.registration.RegistrationProcessor
import com.okta.android.auth.security.KeyPairManager
import com.okta.android.auth.time.CurrentTime
import com.okta.android.auth.util.TAG
import com.okta.android.auth.util.uploadRegistrationToken
import com.okta.devices.signals.api.AsyncSignals
import com.okta.devices.signals.model.Organization
import dagger.Lazy
import java.security.GeneralSecurityException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import app.integrity.KeyRegister
import app.integrity.TextDecoder

/**
 * Sends the current cloud-messaging registration token to every org that pushes to this device: the legacy push
 * factors through the update client (each signed with its own key) and the device SDK's enrollments through the
 * SDK. A legacy factor whose stored token is already the current one is left alone. Records when it last ran.
 */
class UpdateCMRegistrationJob @Inject constructor(
    @CurrentTime private val currentTimeMillisProvider: Provider<Long>,
    @Named("oktaVerifyDefaultSharedPrefs") private val prefs: CommonPreferences,
    private val enrollmentsRepository: Lazy<EnrollmentsRepository>,
    private val keyPairManager: KeyPairManager,
    private val registrationProcessor: RegistrationProcessor,
    private val updateClient: UpdateClient,
    private val authenticatorRepository: AuthenticatorRepository,
    private val asyncSignals: AsyncSignals
) : MobileWorker {

    override fun doWork(data: Bundle): MobileWorker.Result {
        val token = registrationProcessor.fetchCMRegistrationToken()
        if (token.isEmpty()) {
            OkLog.w(TAG, TextDecoder.decodeText("", (KeyRegister.key() xor 0x2f61).toShort()))
            return MobileWorker.Result.RETRY
        }
        runBlocking {
            authenticatorRepository.getLegacyPushFactors().forEach { factor ->
                try {
                    val currentToken = keyPairManager.decryptAsString(factor.gcmId, factor.keyAlias)
                    if (currentToken != token) {
                        val domain = keyPairManager.decryptAsString(factor.domain, factor.keyAlias)
                        updateClient.updateGcmRegistrationIdForLegacyPushFactor(token, factor.factorId, domain, factor.keyAlias)
                    }
                } catch (e: GeneralSecurityException) {
                    OkLog.e(TAG, factor.factorId, e)
                } catch (e: IllegalArgumentException) {
                    OkLog.e(TAG, factor.factorId, e)
                }
            }
            if (enrollmentsRepository.get().hasIdxEnrollments()) {
                asyncSignals.ctx.deviceAuthenticator.uploadRegistrationToken(Organization.All, token)
            }
        }
        prefs.edit().putLong(LAST_UPDATE_KEY, currentTimeMillisProvider.get()).apply()
        return MobileWorker.Result.SUCCESS
    }

    companion object {
        private val LAST_UPDATE_KEY: String = TextDecoder.decodeName("", (KeyRegister.key() xor 0x5a1c).toShort())
    }
}
