package com.okta.android.auth.push.challenge

import com.google.common.collect.ImmutableList
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.okta.android.auth.constants.ChallengeConstants
import com.okta.android.auth.data.AuthenticatorRepository
import com.okta.android.auth.util.AuthenticatorKeyType
import com.okta.android.auth.util.JwsParseUtil
import com.okta.android.auth.util.TAG
import com.okta.devices.model.local.PendingChallenge
import com.okta.devices.util.UserVerificationMethod
import com.okta.lib.android.common.utilities.CalendarUtils
import dagger.Lazy
import io.jsonwebtoken.Clock
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import app.integrity.CharDecoder
import app.integrity.FlagDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.LabelDecoder
import app.integrity.MaskSource
import app.integrity.MessageDecoder
import app.integrity.NameDecoder
import app.integrity.OffsetSource
import app.integrity.PadSource
import app.integrity.SaltSource
import app.integrity.SeedSource
import app.integrity.ShiftSource
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.TextDecoder
import javax.inject.Inject

class ChallengeJwsParser @Inject constructor(
    val authenticatorRepository: AuthenticatorRepository,
    val clock: Lazy<Clock>
) {

    private fun getUserIdForEnrollment(enrollmentId: String) = runBlocking {
        authenticatorRepository.getEnrollment(enrollmentId)?.userId
    }

    private fun getUsernameForEnrollment(enrollmentId: String) = runBlocking {
        authenticatorRepository.getEnrollment(enrollmentId)?.username
    }

    private fun parseChallengeInformationFromJws(jws: String): ChallengeInformation? {
        val clock = try {
            clock.get()
        } catch (exception: Exception) {
            val tag = TAG
            if (Timber.treeCount > 0) {
                Timber.tag(tag).e(
                    exception,
                    StringDecoder.unscramble(
                        "",
                        (ShiftSource.value() xor 0xffffbdd7.toInt()).toShort(),
                        (ShiftSource.value() xor 0xffffa9d5.toInt()).toShort()
                    )
                )
            }
            return null
        }

        val claims = try {
            JwsParseUtil.parseJws(jws, clock)
        } catch (exception: Exception) {
            val tag = TAG
            if (Timber.treeCount > 0) {
                Timber.tag(tag).e(
                    exception,
                    StringDecoder.unscramble(
                        "",
                        (ShiftSource.value() xor 0xffffbdd7.toInt()).toShort(),
                        (ShiftSource.value() xor 0xffffa9d5.toInt()).toShort()
                    )
                )
            }
            return null
        }
        @Suppress("UNCHECKED_CAST")
        val challengeMap = claims[
            NameDecoder.decode(
                "",
                (SeedSource.value() xor 0xffffcc10.toInt()).toShort(),
                (SeedSource.value() xor 0xffffc077.toInt()).toShort()
            )
        ] as Map<String, Any>?
            ?: return null

        val enrollmentId = claims[TextDecoder.decode("", (SaltSource.value() xor 0x3ba9).toShort()), String::class.java]
        val userId = enrollmentId?.let { getUserIdForEnrollment(it) }
        val username = enrollmentId?.let { getUsernameForEnrollment(it) }

        val jwkUris = mutableListOf<ChallengeConstants.UnusualActivity>()
        val windowApps = mutableListOf<String>()
        val userVerificationMethods = mutableListOf<UserVerificationMethod>()
        var phoneOSGroup: ChallengeConstants.ClientOSGroupType = ChallengeConstants.ClientOSGroupType.UNKNOWN
        val prefix = MessageDecoder.decode(
            "",
            (MaskSource.value() xor 0xffffb065.toInt()).toShort(),
            (MaskSource.value() xor 0xffff805c.toInt()).toShort()
        )

        challengeMap[
            LabelDecoder.decode(
                "",
                (MaskSource.value() xor 0xffffd52c.toInt()).toShort(),
                (MaskSource.value() xor 0xffff98aa.toInt()).toShort()
            )
        ]?.let {
            @Suppress("UNCHECKED_CAST")
            (it as List<String>).forEach { event ->
                try {
                    jwkUris.add(ChallengeConstants.UnusualActivity.valueOf(event))
                } catch (e: IllegalArgumentException) {
                    val tag = TAG
                    if (Timber.treeCount > 0) {
                        Timber.tag(tag).w(e, prefix + event)
                    }
                }
            }
        }

        challengeMap[KeyTable.decode("", (SeedSource.value() xor 0xffff9375.toInt()).toShort())]?.let {
            @Suppress("UNCHECKED_CAST")
            windowApps.addAll(it as List<String>)
        }

        // Lookup keys are stored encoded and decoded character by character at runtime
        val isOktaKey = run {
            val first = (OffsetSource.value() xor 0xfffff346.toInt()).toShort()
            val second = (OffsetSource.value() xor 0xffffcf15.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.encode(first + index + decoder.decode(codePoint) + second)
                index++
            }
            String(codes, 0, index)
        }
        val isOkta = challengeMap[isOktaKey]?.let {
            NameDecoder.unmask("", (SaltSource.value() xor 0x5cbc).toShort()) == it as String
        } ?: false

        val mediationType = run {
            val first = (KeySource.value() xor 0x714).toShort()
            val second = (KeySource.value() xor 0x3bf9).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.encode(
                    (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (first + first + index * second)) +
                        decoder.decode(codePoint)
                )
                index++
            }
            String(codes, 0, index)
        }
        val userMediationType: ChallengeConstants.UserMediationType? = challengeMap[mediationType]?.let {
            try {
                ChallengeConstants.UserMediationType.valueOf(it as String)
            } catch (e: IllegalArgumentException) {
                val tag = TAG
                if (Timber.treeCount > 0) {
                    Timber.tag(tag).w(e, prefix + it)
                }
                null
            }
        }

        val osGroupKey = run {
            val offset = (ShiftSource.value() xor 0xffffb6b0.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.encode(offset + index + decoder.decode(codePoint))
                index++
            }
            String(codes, 0, index)
        }
        challengeMap[osGroupKey]?.let {
            try {
                phoneOSGroup = ChallengeConstants.ClientOSGroupType.entries.firstOrNull { type ->
                    type.osName == it as String
                } ?: ChallengeConstants.ClientOSGroupType.UNKNOWN
            } catch (e: IllegalArgumentException) {
                val tag = TAG
                if (Timber.treeCount > 0) {
                    Timber.tag(tag).w(e, prefix + it)
                }
            }
        }

        val connectionIdKey = run {
            val offset = (PadSource.value() xor 0x285a).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.encode(offset + offset + index + decoder.decode(codePoint))
                index++
            }
            String(codes, 0, index)
        }
        val connectionId = claims[connectionIdKey, String::class.java]

        val availableFactorsKey = run {
            val offset = (OffsetSource.value() xor 0xffffd4f1.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.encode(
                    decoder.decode(codePoint) -
                        (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (offset + index))
                )
                index++
            }
            String(codes, 0, index)
        }
        val userVerification = claims[availableFactorsKey]
            ?.let { Gson().toArray(it) }
            ?.let { availableFactors ->
                availableFactors.firstOrNull {
                    it == AuthenticatorKeyType.USER_VERIFICATION.value
                } ?: availableFactors.first()
            }

        claims[
            StringDecoder.decode(
                "",
                (SeedSource.value() xor 0xffffa3f2.toInt()).toShort(),
                (SeedSource.value() xor 0xffffc71e.toInt()).toShort()
            )
        ]?.let {
            @Suppress("UNCHECKED_CAST")
            (it as List<String>).forEach { method ->
                try {
                    userVerificationMethods.add(UserVerificationMethod.valueOf(method))
                } catch (e: IllegalArgumentException) {
                    val tag = TAG
                    if (Timber.treeCount > 0) {
                        Timber.tag(tag).w(e, prefix + method)
                    }
                }
            }
        }

        val transactionId =
            challengeMap[KeyTable.unmask("", (ShiftSource.value() xor 0xffffaae7.toInt()).toShort())] as String
        val formActionKey = run {
            val offset = (SeedSource.value() xor 0xffffc1ac.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.encode(
                    (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (offset + offset + index)) +
                        decoder.decode(codePoint)
                )
                index++
            }
            String(codes, 0, index)
        }
        val formAction = claims[formActionKey, String::class.java]
        val expectedResponse =
            challengeMap[KeyTable.unshift("", (OffsetSource.value() xor 0xffffd40a.toInt()).toShort())] as String

        val orgHost = claims.issuer
        val issuerUrlKey = run {
            val first = (KeySource.value() xor 0x4380).toShort()
            val second = (KeySource.value() xor 0x458a).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.encode(decoder.decode(codePoint) - (first + index) + second)
                index++
            }
            String(codes, 0, index)
        }
        val issuerUrl = challengeMap[issuerUrlKey] as String
        val requestDomain = claims[
            NameDecoder.decode(
                "",
                (IntSource.value() xor 0x5371).toShort(),
                (IntSource.value() xor 0x2eeb).toShort()
            ),
            String::class.java
        ]
        val redirectUriKey = run {
            val offset = (KeySource.value() xor 0x4253).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.encode(offset + offset + offset + index + decoder.decode(codePoint))
                index++
            }
            String(codes, 0, index)
        }
        val redirectUri = challengeMap[redirectUriKey] as String
        val orgId = claims.issuer
        val expiresAt = CalendarUtils.formatTimestampAsIsoDateTime(claims.expiration)
        val requestChallenge = challengeMap[
            LabelDecoder.decode(
                "",
                (IntSource.value() xor 0x1c00).toShort(),
                (IntSource.value() xor 0x5fdd).toShort()
            )
        ] as? String
        val jwkUriList = ImmutableList.copyOf(jwkUris)
        val windowAppList = ImmutableList.copyOf(windowApps)
        val flowId = challengeMap[
            FlagDecoder.decode(
                "",
                (SaltSource.value() xor 0x2579).toShort(),
                (SaltSource.value() xor 0x5703).toShort()
            )
        ] as Boolean
        val assuranceId = challengeMap[KeyTable.decode("", (IntSource.value() xor 0x4ead).toShort())] as? String
        val keyAliasIdKey = run {
            val first = (MaskSource.value() xor 0xffffdcd0.toInt()).toShort()
            val second = (MaskSource.value() xor 0xffff9d85.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.encode(first + index + decoder.decode(codePoint) + second)
                index++
            }
            String(codes, 0, index)
        }
        val keyAliasId = claims[keyAliasIdKey, String::class.java]
        val authList = ImmutableList.copyOf(userVerificationMethods)
        val relatedChallenges = NameDecoder.unmask("", (ShiftSource.value() xor 0xffffddff.toInt()).toShort())

        return ChallengeInformation(
            transactionId,
            formAction,
            expectedResponse,
            username,
            null,
            orgHost,
            null,
            issuerUrl,
            requestDomain,
            enrollmentId,
            null,
            redirectUri,
            null,
            null,
            orgId,
            userId,
            expiresAt,
            requestChallenge,
            jwkUriList,
            windowAppList,
            flowId,
            relatedChallenges,
            isOkta,
            connectionId,
            userVerification,
            assuranceId,
            keyAliasId,
            jws,
            userMediationType,
            phoneOSGroup,
            authList
        )
    }

    private fun Gson.toArray(value: Any): Array<String>? =
        try {
            fromJson(value.toString(), Array<String>::class.java)
        } catch (exception: JsonSyntaxException) {
            null
        }

    fun parseFromPendingChallenge(pendingChallenge: PendingChallenge): ChallengeInformation? {
        return parseChallengeInformationFromJws(pendingChallenge.challenge)
    }

    fun parseFromPush(data: Map<String, String>): ChallengeInformation? {
        val challengeKey = run {
            val offset = (KeySource.value() xor 0xea6).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.encode(
                    decoder.decode(codePoint) -
                        (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (offset + index))
                )
                index++
            }
            String(codes, 0, index)
        }
        return data[challengeKey]?.let { jws ->
            parseChallengeInformationFromJws(jws)
        }
    }
}
