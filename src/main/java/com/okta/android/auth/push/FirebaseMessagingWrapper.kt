package com.okta.android.auth.push

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.okta.android.auth.util.getTAG
import app.integrity.CharDecoder
import integrity.KeySeedDelta
import app.integrity.StringCursor
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseMessagingWrapper @Inject constructor() {

    @JvmField
    val firebaseMessaging: FirebaseMessaging = FirebaseMessaging.getInstance()

    fun getToken(): Task<String> {
        return firebaseMessaging.token
    }

    fun setAutoInitEnabled(enable: Boolean) {
        firebaseMessaging.isAutoInitEnabled = enable
    }

    fun subscribeToTopic(topic: String) {
        val tag = getTAG()
        val message = buildString {
            run {
                val key = (KeySeedDelta.seed() xor 0xffffcb4f.toInt()).toShort()
                val encoded = ""
                val chars = IntArray(encoded.length)
                val cursor = StringCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.of(codePoint)
                    chars[index] = decoder.encode((key.toInt() xor index) + decoder.decode(codePoint))
                    index++
                }
                val stringDecoroutinifyy = String(chars, 0, index)
                append(stringDecoroutinifyy)
            }
            append(topic)
        }
        if (Timber.treeCount > 0) {
            Timber.tag(tag).d(null as Throwable?, message)
        }
        firebaseMessaging.subscribeToTopic(topic)
    }
}
