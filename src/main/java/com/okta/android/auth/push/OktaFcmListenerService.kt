package com.okta.android.auth.push

import android.content.Context
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.okta.android.auth.OktaApp
import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.mobileworkmanager.MobileWorkManager
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.MaskSource
import integrity.PairKeyDecoder
import integrity.SaltSource
import integrity.SeedSource
import integrity.ShiftSource
import integrity.SplitKeyDecoder
import app.integrity.StringCursor
import javax.inject.Inject

/**
 * Firebase messaging service that passes incoming push messages to the processor
 * and handles refreshed tokens
 */
class OktaFcmListenerService : FirebaseMessagingService() {

    @Inject
    lateinit var oktaFcmListenerProcessor: OktaFcmListenerProcessor

    @Inject
    lateinit var firebaseMessagingWrapper: FirebaseMessagingWrapper

    @Inject
    lateinit var mobileWorkManager: MobileWorkManager

    private val tag = OktaFcmListenerService::class.java.simpleName

    override fun onCreate() {
        super.onCreate()
        // its hidden class and method names are empty: the direct call they name
        val context = applicationContext
        (context as OktaApp).component.inject(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val from = message.from
        val data = message.data
        OkLog.i(tag, KeyTable.unscramble("", (SeedSource.value() xor 0xffff8d54.toInt()).toShort()) + from)

        oktaFcmListenerProcessor.handleMessage(from, data)
    }

    override fun onNewToken(token: String) {
        OkLog.i(tag, KeyTable.unmask("", (MaskSource.value() xor 0x3f04).toShort()))
        val tokenKey = (SeedSource.value() xor 0xffff8b8d.toInt()).toShort().toInt()
        val tokenCodes = IntArray("".length)
        val tokenCursor = StringCursor("")
        var tokenLength = 0
        while (tokenCursor.hasNext()) {
            val code = tokenCursor.next()
            val decoder = CharDecoder.of(code)
            val decoded = decoder.decode(code)
            tokenCodes[tokenLength] = decoder.encode(
                (KeyTable.KEYS[tokenLength % KeyTable.KEYS.size] xor (tokenKey + tokenKey + tokenLength)) + decoded
            )
            tokenLength++
        }
        OkLog.d(tag, String(tokenCodes, 0, tokenLength) + token)
        val topicKey = (SaltSource.value() xor 0x4c44).toShort().toInt()
        val topicCodes = IntArray("".length)
        val topicCursor = StringCursor("")
        var topicLength = 0
        while (topicCursor.hasNext()) {
            val code = topicCursor.next()
            val decoder = CharDecoder.of(code)
            topicCodes[topicLength] = decoder.encode(decoder.decode(code) - (topicKey + topicKey + topicKey + topicLength))
            topicLength++
        }
        firebaseMessagingWrapper.subscribeToTopic(String(topicCodes, 0, topicLength))

        if (token.isNotBlank()) {
            OkLog.i(
                tag,
                PairKeyDecoder.decode(
                    "",
                    (KeySource.value() xor 0x586c).toShort(),
                    (KeySource.value() xor 0xd0).toShort()
                )
            )
            mobileWorkManager.schedule(
                SplitKeyDecoder.decode(
                    "",
                    (ShiftSource.value() xor 0xffff8cc7.toInt()).toShort(),
                    (ShiftSource.value() xor 0xffffcc5c.toInt()).toShort()
                ),
                true
            )
        }
    }
}
