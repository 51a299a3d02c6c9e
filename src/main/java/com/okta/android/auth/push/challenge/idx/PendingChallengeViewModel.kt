package com.okta.android.auth.push.challenge.idx

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.okta.android.auth.OktaApp
import com.okta.android.auth.data.AuthenticatorRepository
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.networking.GetPendingNotificationsListener
import com.okta.android.auth.networking.client.GetPendingNotificationsClient
import com.okta.android.auth.push.challenge.ChallengeInformation
import com.okta.android.auth.push.challenge.ChallengeJwsParser
import com.okta.android.auth.push.challenge.ChallengeTracker
import com.okta.android.auth.push.challenge.ChallengeV1Parser
import com.okta.android.auth.security.KeyPairManager
import com.okta.android.auth.storage.data.EnrollmentValues
import com.okta.android.auth.storage.data.LegacyPushFactorValues
import com.okta.android.auth.util.AuthenticatorSdkUtil
import com.okta.android.auth.util.DispatcherProvider
import com.okta.android.auth.util.TAG
import com.okta.devices.data.repository.AccountStatus
import com.okta.devices.request.DeviceResult
import dagger.Lazy
import java.security.GeneralSecurityException
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import timber.log.Timber
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u5d8_
import app.integrity.u909u5d7
import app.integrity.ue14u44a

class PendingChallengeViewModel(application: Application) : AndroidViewModel(application) {
    @Inject
    lateinit var dispatcher: DispatcherProvider

    @Inject
    lateinit var legacyGetPendingNotificationsClient: GetPendingNotificationsClient

    @Inject
    lateinit var enrollmentsRepository: Lazy<EnrollmentsRepository>

    @Inject
    lateinit var authenticatorRepository: AuthenticatorRepository

    @Inject
    lateinit var keyPairManager: KeyPairManager

    @Inject
    lateinit var challengeTracker: ChallengeTracker

    @Inject
    lateinit var authenticatorSdkUtil: Lazy<AuthenticatorSdkUtil>

    @Inject
    lateinit var challengeJwsParser: ChallengeJwsParser

    @Inject
    lateinit var challengeV1Parser: ChallengeV1Parser
    private val legacyGetPendingNotificationsListener =
        object : GetPendingNotificationsListener {
            override fun onGetPendingNotificationsSuccess(
                challengeInfo: ChallengeInformation?,
                extras: Bundle?,
            ) {
                challengeInfo?.let { challenge ->
                    val message =
                        run {
                            val key = (u909u5d7.ח() xor 0x829).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val source = u44f("")
                            var index = 0
                            while (source.亲()) {
                                val codePoint = source.___21()
                                val mapper = u13a0.ח(codePoint)
                                codePoints[index] = mapper.п(mapper.___18(codePoint) - (key + index))
                                index++
                            }
                            String(codePoints, 0, index)
                        } + challenge.transactionId
                    if (Timber.treeCount > 0) {
                        Timber.tag(this@PendingChallengeViewModel.TAG).i(message)
                    }
                    challengeTracker.addChallengeToQueue(challengeInfo)
                }
                decrementLegacyPendingChallengesCount()
            }

            override fun onGetPendingNotificationsErrorReceived(
                extras: Bundle?,
                statusCode: Int,
                serverResponse: JSONObject?,
            ) {
                val message =
                    u5d8_.ǔ(
                        "",
                        (_u5d7_4.ח() xor 0xffffeab1.toInt()).toShort(),
                        (_u5d7_4.ח() xor 0xffffedf9.toInt()).toShort(),
                    ) + statusCode +
                        u4e4b_.ต(
                            "",
                            (u44au44a.ח() xor 0xffffe3db.toInt()).toShort(),
                            (u44au44a.ח() xor 0xffff9b5f.toInt()).toShort(),
                        ) + serverResponse?.toString()
                if (Timber.treeCount > 0) {
                    Timber.tag(TAG).e(message)
                }
                decrementLegacyPendingChallengesCount()
            }

            override fun onGetPendingNotificationsFailed(
                extras: Bundle?,
                exception: Exception?,
            ) {
                if (Timber.treeCount > 0) {
                    val message =
                        run {
                            val key = (_u5d7.ח() xor 0x3d8a).toShort().toInt()
                            val key2 = (_u5d7.ח() xor 0x581c).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val source = u44f("")
                            var index = 0
                            while (source.亲()) {
                                val codePoint = source.___21()
                                val mapper = u13a0.ח(codePoint)
                                codePoints[index] =
                                    mapper.п(
                                        mapper.___18(codePoint) -
                                            (ue14u44a.ח[index % ue14u44a.ח.size] xor (index * key2 + key)),
                                    )
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                    Timber.tag(TAG).e(exception, message)
                }
                decrementLegacyPendingChallengesCount()
            }
        }
    private val legacyPendingChallengesCount = AtomicInteger(0)

    init {
        (application as OktaApp).component.inject(this)
    }

    private suspend fun getPendingNotificationsForSDKPushFactors() {
        // Fetches the pending challenges of one enrollment and queues the parsed ones.
        suspend fun runPendingChallengeSyncExecute(enrollmentValues: EnrollmentValues) {
            when (
                val response =
                    authenticatorSdkUtil.get().getPendingChallenge(enrollmentValues.enrollmentId)
                        .execute()
            ) {
                is DeviceResult.Error -> {
                    val message =
                        ue14u44a.π("", (_u5d7_4.ח() xor 0xffffd2e6.toInt()).toShort()) + response.error
                    if (Timber.treeCount > 0) {
                        Timber.tag(TAG).e(message)
                    }
                }

                is DeviceResult.Success -> {
                    response.value.forEach { pendingChallenge ->
                        val jwsPayloadVersion =
                            run {
                                val key = (u3c2u44a.ח() xor 0xffff99ca.toInt()).toShort().toInt()
                                val key2 = (u3c2u44a.ח() xor 0xffff816d.toInt()).toShort().toInt()
                                val codePoints = IntArray("".length)
                                val source = u44f("")
                                var index = 0
                                while (source.亲()) {
                                    val codePoint = source.___21()
                                    val mapper = u13a0.ח(codePoint)
                                    codePoints[index] = mapper.п(mapper.___18(codePoint) - (key + index) + key2)
                                    index++
                                }
                                String(codePoints, 0, index)
                            }
                        val separator =
                            run {
                                val key = (u4eae.ח() xor 0x1b27).toShort().toInt()
                                val key2 = (u4eae.ח() xor 0x1f41).toShort().toInt()
                                val codePoints = IntArray("".length)
                                val source = u44f("")
                                var index = 0
                                while (source.亲()) {
                                    val codePoint = source.___21()
                                    val mapper = u13a0.ח(codePoint)
                                    codePoints[index] = mapper.п(mapper.___18(codePoint) - (key + index) - key2)
                                    index++
                                }
                                String(codePoints, 0, index)
                            }
                        val v1PayloadVersion =
                            run {
                                val key = (_u5d7.ח() xor 0x495f).toShort().toInt()
                                val key2 = (_u5d7.ח() xor 0x7f39).toShort().toInt()
                                val codePoints = IntArray("".length)
                                val source = u44f("")
                                var index = 0
                                while (source.亲()) {
                                    val codePoint = source.___21()
                                    val mapper = u13a0.ח(codePoint)
                                    codePoints[index] = mapper.п(mapper.___18(codePoint) - ((index * key2) xor key))
                                    index++
                                }
                                String(codePoints, 0, index)
                            }
                        when (pendingChallenge.payloadVersion) {
                            jwsPayloadVersion -> {
                                pendingChallenge.let {
                                    challengeJwsParser.parseFromPendingChallenge(it)
                                }?.also {
                                    val message =
                                        run {
                                            val key = (u44au44a.ח() xor 0xffffbd1f.toInt()).toShort().toInt()
                                            val codePoints = IntArray("".length)
                                            val source = u44f("")
                                            var index = 0
                                            while (source.亲()) {
                                                val codePoint = source.___21()
                                                val mapper = u13a0.ח(codePoint)
                                                codePoints[index] =
                                                    mapper.п(key + key + key + index + mapper.___18(codePoint))
                                                index++
                                            }
                                            String(codePoints, 0, index)
                                        } + it.transactionId + separator + it.factorId
                                    if (Timber.treeCount > 0) {
                                        Timber.tag(TAG).i(message)
                                    }
                                }
                            }

                            v1PayloadVersion -> {
                                pendingChallenge.let {
                                    challengeV1Parser.parseFromPendingChallenge(it)
                                }?.also {
                                    val message =
                                        run {
                                            val key = (u909u5d7.ח() xor 0x69e0).toShort().toInt()
                                            val key2 = (u909u5d7.ח() xor 0x6e15).toShort().toInt()
                                            val codePoints = IntArray("".length)
                                            val source = u44f("")
                                            var index = 0
                                            while (source.亲()) {
                                                val codePoint = source.___21()
                                                val mapper = u13a0.ח(codePoint)
                                                codePoints[index] =
                                                    mapper.п(((index * key2) xor key) + mapper.___18(codePoint))
                                                index++
                                            }
                                            String(codePoints, 0, index)
                                        } + it.transactionId + separator + it.factorId
                                    if (Timber.treeCount > 0) {
                                        Timber.tag(TAG).i(message)
                                    }
                                }
                            }

                            else -> {
                                null.also {
                                    val message =
                                        run {
                                            val key = (_u5d7.ח() xor 0x52cb).toShort().toInt()
                                            val key2 = (_u5d7.ח() xor 0x6dc8).toShort().toInt()
                                            val codePoints = IntArray("".length)
                                            val source = u44f("")
                                            var index = 0
                                            while (source.亲()) {
                                                val codePoint = source.___21()
                                                val mapper = u13a0.ח(codePoint)
                                                codePoints[index] =
                                                    mapper.п(
                                                        mapper.___18(codePoint) -
                                                            (ue14u44a.ח[index % ue14u44a.ח.size] xor (index * key2 + key)),
                                                    )
                                                index++
                                            }
                                            String(codePoints, 0, index)
                                        } + pendingChallenge.payloadVersion
                                    if (Timber.treeCount > 0) {
                                        Timber.tag(TAG).e(message)
                                    }
                                }
                            }
                        }?.apply {
                            val message =
                                run {
                                    val key = (u4eae.ח() xor 0x5cf4).toShort().toInt()
                                    val codePoints = IntArray("".length)
                                    val source = u44f("")
                                    var index = 0
                                    while (source.亲()) {
                                        val codePoint = source.___21()
                                        val mapper = u13a0.ח(codePoint)
                                        codePoints[index] = mapper.п(mapper.___18(codePoint) - (key + index))
                                        index++
                                    }
                                    String(codePoints, 0, index)
                                } + transactionId + separator + factorId
                            if (Timber.treeCount > 0) {
                                Timber.tag(TAG).i(message)
                            }
                            challengeTracker.addChallengeToQueue(this)
                        }
                    }
                }
            }
        }

        try {
            val idxPendingChallengeSyncJobs = mutableListOf<Deferred<Unit?>>()
            val enrollments =
                enrollmentsRepository.get()
                    .getAllIdxEnrollments()
                    // Ignore checking enrollments for known deleted accounts
                    .filter { shouldCheckForPendingChallenges(it.enrollmentId) }
            enrollments.forEach {
                val idxPendingChallengeSyncJob =
                    viewModelScope.async(dispatcher.io()) {
                        runPendingChallengeSyncExecute(it)
                    }
                idxPendingChallengeSyncJobs.add(idxPendingChallengeSyncJob)
            }
            idxPendingChallengeSyncJobs.awaitAll()
        } catch (exception: Exception) {
            val message =
                run {
                    val key = (u4eb0u44a.ח() xor 0x2008).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val source = u44f("")
                    var index = 0
                    while (source.亲()) {
                        val codePoint = source.___21()
                        val mapper = u13a0.ח(codePoint)
                        codePoints[index] = mapper.п(mapper.___18(codePoint) - (key + key + index))
                        index++
                    }
                    String(codePoints, 0, index)
                }
            if (Timber.treeCount > 0) {
                Timber.tag(TAG).e(exception, message)
            }
        } finally {
            viewModelScope.launch(
                dispatcher.io() +
                    CoroutineExceptionHandler { _, throwable ->
                        if (Timber.treeCount > 0) {
                            Timber.tag(TAG).e(throwable)
                        }
                    },
            ) {
                // Notify listeners that the pending challenge sync has finished.
                enrollmentsRepository.get().notifyIdxAuthenticatorDataUpdated()
            }
        }
    }

    private fun getPendingNotificationsForLegacyPushFactors() {
        val legacyPushFactors = runBlocking { authenticatorRepository.getLegacyPushFactors() }
        if (legacyPushFactors.isEmpty()) {
            if (Timber.treeCount > 0) {
                Timber.tag(TAG).i(u44d_.___14("", (_u5d7.ח() xor 0x33b1).toShort()))
            }
            return
        }
        legacyPushFactors
            .filter {
                shouldCheckForPendingChallenges(it.factorId)
            }
            .forEach { pushFactorValues ->
                getPendingNotificationsForLegacyPushFactor(pushFactorValues)
            }
    }

    private fun shouldCheckForPendingChallenges(factorId: String): Boolean {
        return runBlocking {
            val enrollment =
                enrollmentsRepository.get().getLastKnownStatusForAccount(factorId)
            if (enrollment == AccountStatus.DELETED_USER ||
                enrollment == AccountStatus.DELETED_DEVICE ||
                enrollment == AccountStatus.DELETED_ENROLLMENT
            ) {
                val message =
                    u3c2_.亰("", (u44au44a.ח() xor 0xffffc4a1.toInt()).toShort()) + factorId
                if (Timber.treeCount > 0) {
                    Timber.tag(TAG).w(message)
                }
                return@runBlocking false
            }
            return@runBlocking true
        }
    }

    private fun getPendingNotificationsForLegacyPushFactor(legacyPushFactorValues: LegacyPushFactorValues) {
        val pushToken =
            try {
                keyPairManager.decryptAsString(
                    legacyPushFactorValues.domain,
                    legacyPushFactorValues.keyAlias,
                )
            } catch (e: GeneralSecurityException) {
                if (Timber.treeCount > 0) {
                    Timber.tag(TAG).e(e, ue14u44a.___13("", (u3c2u44a.ח() xor 0xffffe864.toInt()).toShort()))
                }
                null
            } catch (e: IllegalArgumentException) {
                if (Timber.treeCount > 0) {
                    Timber.tag(TAG).e(
                        e,
                        u3c2_.Й(
                            "",
                            (u3c2u44a.ח() xor 0xffffa658.toInt()).toShort(),
                            (u3c2u44a.ח() xor 0xffffca8f.toInt()).toShort(),
                        ),
                    )
                }
                null
            }

        if (pushToken == null || TextUtils.isEmpty(legacyPushFactorValues.keyAlias)) {
            return
        }

        val message =
            run {
                val key = (u44au44a.ח() xor 0xffff888a.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val source = u44f("")
                var index = 0
                while (source.亲()) {
                    val codePoint = source.___21()
                    val mapper = u13a0.ח(codePoint)
                    codePoints[index] = mapper.п(key + key + index + mapper.___18(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            } + legacyPushFactorValues.factorId
        if (Timber.treeCount > 0) {
            Timber.tag(TAG).d(message)
        }

        incrementLegacyPendingChallengesCount()
        legacyGetPendingNotificationsClient.getPendingNotifications(
            pushToken,
            legacyPushFactorValues.keyAlias,
            legacyPushFactorValues.factorId,
        )
    }

    private fun incrementLegacyPendingChallengesCount() {
        if (legacyPendingChallengesCount.getAndIncrement() == 0) {
            legacyGetPendingNotificationsClient.addListener(legacyGetPendingNotificationsListener)
        }
    }

    private fun decrementLegacyPendingChallengesCount() {
        if (legacyPendingChallengesCount.decrementAndGet() == 0) {
            legacyGetPendingNotificationsClient.removeListener(
                legacyGetPendingNotificationsListener,
            )
        }
    }

    fun getPendingChallengesLiveData(): MutableLiveData<List<ChallengeInformation>> {
        return challengeTracker.pendingChallengesLiveData
    }

    fun checkForPendingChallenges() {
        if (challengeTracker.hasChallengeInFlight()) {
            if (Timber.treeCount > 0) {
                val message =
                    run {
                        val key = (u4eae.ח() xor 0x6772).toShort().toInt()
                        val key2 = (u4eae.ח() xor 0x1938).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val source = u44f("")
                        var index = 0
                        while (source.亲()) {
                            val codePoint = source.___21()
                            val mapper = u13a0.ח(codePoint)
                            codePoints[index] = mapper.п(key + index + mapper.___18(codePoint) + key2)
                            index++
                        }
                        String(codePoints, 0, index)
                    }
                Timber.tag(TAG).d(message)
            }
            return
        }
        viewModelScope.launch(dispatcher.io()) {
            challengeTracker.pruneAndUpdatePendingChallengesLiveData()
            getPendingNotificationsForLegacyPushFactors()
            try {
                getPendingNotificationsForSDKPushFactors()
            } catch (e: Exception) {
                if (Timber.treeCount > 0) {
                    Timber.tag(TAG).e(e, ue14u44a.___13("", (u4eae.ח() xor 0xaa6).toShort()))
                }
            }
        }
    }
}
