package com.okta.android.auth.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.okta.android.auth.OktaApp
import com.okta.android.auth.framework.jobs.onetime.push.CmAction
import com.okta.android.auth.push.challenge.ChallengeResponseProcessor
import com.okta.android.auth.util.getTAG
import com.okta.android.auth.util.coroutines.ApplicationScope
import com.okta.android.auth.util.coroutines.IoDispatcher
import app.integrity.CharDecoder
import integrity.KeySeedBeta
import integrity.KeySeedGamma
import app.integrity.StringCursor
import integrity.StringDecoderBeta
import integrity.StringDecoderGamma
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject

/**
 * [BroadcastReceiver] that receives CM notification actions and passes them to [ChallengeResponseProcessor].
 */
class CmBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var challengeResponseProcessor: ChallengeResponseProcessor

    @IoDispatcher
    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @ApplicationScope
    @Inject
    lateinit var scope: CoroutineScope

    override fun onReceive(context: Context, intent: Intent) {
        val tag = getTAG()
        val action = intent.action
        val message = buildString {
            run {
                val key = (KeySeedBeta.seed() xor 0x4006).toShort()
                val offset = (KeySeedBeta.seed() xor 0x3e5a).toShort()
                val encoded = ""
                val chars = IntArray(encoded.length)
                val cursor = StringCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.of(codePoint)
                    chars[index] = decoder.encode(key + index + decoder.decode(codePoint) - offset)
                    index++
                }
                val stringDecoroutinifyy = String(chars, 0, index)
                append(stringDecoroutinifyy)
            }
            append(action)
        }
        if (Timber.treeCount > 0) {
            Timber.tag(tag).v(null as Throwable?, message)
        }

        // Resolve the application object reflectively and inject this receiver's dependencies
        val className = run {
            val key = (KeySeedGamma.seed() xor 0xffff836e.toInt()).toShort()
            val encoded = ""
            val chars = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                chars[index] = decoder.encode(decoder.decode(codePoint) - (key + key + index))
                index++
            }
            String(chars, 0, index)
        }
        val contextClass = Class.forName(className)
        val method = contextClass.getMethod(StringDecoderBeta.decode("", (KeySeedBeta.seed() xor 0x6b50).toShort()))
        val appContext = try {
            method.isAccessible = true
            method.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (appContext as OktaApp).component.inject(this)

        val extraKey = StringDecoderGamma.decode(
            "",
            (KeySeedGamma.seed() xor 0xfffff61c.toInt()).toShort(),
            (KeySeedGamma.seed() xor 0xffffae0e.toInt()).toShort()
        )
        val cmAction = Json.decodeFromString(CmAction.serializer(), intent.getStringExtra(extraKey)!!)
        val bundle = cmAction.toBundle()

        when (bundle) {
            null -> {
                val warnTag = getTAG()
                if (Timber.treeCount > 0) {
                    val tree = Timber.tag(warnTag)
                    tree.w(null as Throwable?, buildString {
                        run {
                            val key = (KeySeedGamma.seed() xor 0xffffa58c.toInt()).toShort()
                            val offset = (KeySeedGamma.seed() xor 0xffffb12c.toInt()).toShort()
                            val encoded = ""
                            val chars = IntArray(encoded.length)
                            val cursor = StringCursor(encoded)
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val decoder = CharDecoder.of(codePoint)
                                chars[index] = decoder.encode(decoder.decode(codePoint) - (key + index) - offset)
                                index++
                            }
                            val stringDecoroutinifyy = String(chars, 0, index)
                            append(stringDecoroutinifyy)
                        }
                    })
                }
            }
            else -> {
                scope.launch(ioDispatcher) {
                    challengeResponseProcessor.handleUserResponse(bundle)
                }
            }
        }
    }
}
