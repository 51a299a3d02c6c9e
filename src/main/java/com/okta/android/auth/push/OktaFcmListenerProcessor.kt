package com.okta.android.auth.push

import com.okta.android.auth.FcmSenderId
import com.okta.android.auth.push.challenge.UserChallengeProcessor
import com.okta.android.auth.push.command.PushCommandProcessor
import com.okta.android.auth.push.remoteconfig.PushRemoteConfigProcessor
import com.okta.android.auth.util.AppUpgradeSettingsUtil
import com.okta.android.auth.util.TAG
import timber.log.Timber
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import stringcipher.OffsetDecoder
import stringcipher.PairKeyDecoder
import stringcipher.RandomSource
import stringcipher.SeedSource
import stringcipher.SingleKeyDecoder
import app.integrity.StringCursor
import javax.inject.Inject
import javax.inject.Provider

/**
 * Processes an incoming push message from an FCM listener service and forwards it to the appropriate class for handling
 * the given message type.
 */
@Suppress("LongParameterList")
class OktaFcmListenerProcessor @Inject constructor(
    @FcmSenderId val senderId: String,
    val upgradeTypeProvider: Provider<AppUpgradeSettingsUtil.UpgradeStatus>,
    val userChallengeProcessor: UserChallengeProcessor,
    val pushCommandProcessor: PushCommandProcessor,
    val pushRemoteConfigProcessor: PushRemoteConfigProcessor,
    val forceUpgradeAlerter: ForceUpgradeAlerter,
) {

    fun handleMessage(from: String?, data: Map<String, String>) {
        if (senderId != from) {
            // A second, fixed sender is accepted as well
            val senderKey = (IntSource.value() xor 0xffffcb0c.toInt()).toShort()
            val senderCodes = IntArray("".length)
            val senderCursor = StringCursor("")
            var senderIndex = 0
            while (senderCursor.hasNext()) {
                val code = senderCursor.next()
                val decoder = CharDecoder.of(code)
                senderCodes[senderIndex] = decoder.encode(
                    decoder.decode(code) - (KeyTable.table[senderIndex % KeyTable.table.size] xor (senderKey + senderIndex))
                )
                senderIndex++
            }
            if (String(senderCodes, 0, senderIndex) != from) {
                val scrubbedMessageData = getScrubbedMessageData(data)
                val prefix = PairKeyDecoder.decode(
                    "",
                    (IntSource.value() xor 0xffffe267.toInt()).toShort(),
                    (IntSource.value() xor 0xffffb2f8.toInt()).toShort()
                )
                val separatorKey = (IntSource.value() xor 0xffffd228.toInt()).toShort()
                val separatorCodes = IntArray("".length)
                val separatorCursor = StringCursor("")
                var separatorIndex = 0
                while (separatorCursor.hasNext()) {
                    val code = separatorCursor.next()
                    val decoder = CharDecoder.of(code)
                    separatorCodes[separatorIndex] =
                        decoder.encode(decoder.decode(code) - (separatorKey + separatorKey + separatorIndex))
                    separatorIndex++
                }
                val message = prefix + from + String(separatorCodes, 0, separatorIndex) + scrubbedMessageData
                val exception = IllegalArgumentException(message)
                if (Timber.treeCount > 0) {
                    Timber.e(exception, SingleKeyDecoder.decode("", (SeedSource.value() xor 0xffffde46.toInt()).toShort()))
                }
                return
            }
        }

        val typeKey = (KeySource.value() xor 0x5987).toShort()
        val typeCodes = IntArray("".length)
        val typeCursor = StringCursor("")
        var typeIndex = 0
        while (typeCursor.hasNext()) {
            val code = typeCursor.next()
            val decoder = CharDecoder.of(code)
            typeCodes[typeIndex] = decoder.encode(decoder.decode(code) - (typeKey + typeKey + typeKey + typeIndex))
            typeIndex++
        }
        val messageType = data[String(typeCodes, 0, typeIndex)]
        if (upgradeTypeProvider.get() == AppUpgradeSettingsUtil.UpgradeStatus.FORCE_UPGRADE) {
            forceUpgradeAlerter.alert()
            return
        }
        if (messageType == OffsetDecoder.decode(
                "",
                (IntSource.value() xor 0xffffca2d.toInt()).toShort(),
                (IntSource.value() xor 0xffff8505.toInt()).toShort()
            )
        ) {
            pushCommandProcessor.handlePushCommand(data)
            return
        }
        val remoteConfigKey = (RandomSource.value() xor 0x4bfe).toShort()
        val remoteConfigOffset = (RandomSource.value() xor 0x262).toShort()
        val remoteConfigCodes = IntArray("".length)
        val remoteConfigCursor = StringCursor("")
        var remoteConfigIndex = 0
        while (remoteConfigCursor.hasNext()) {
            val code = remoteConfigCursor.next()
            val decoder = CharDecoder.of(code)
            remoteConfigCodes[remoteConfigIndex] =
                decoder.encode(decoder.decode(code) - (remoteConfigKey + remoteConfigIndex) - remoteConfigOffset)
            remoteConfigIndex++
        }
        if (messageType == String(remoteConfigCodes, 0, remoteConfigIndex)) {
            val tag = TAG
            if (Timber.treeCount > 0) {
                Timber.tag(tag).i(null as Throwable?, SingleKeyDecoder.unmask("", (KeySource.value() xor 0x2d4b).toShort()))
            }
            pushRemoteConfigProcessor.handlePushRemoteConfig(data)
            return
        }
        userChallengeProcessor.handleUserChallenge(data)
    }
}
