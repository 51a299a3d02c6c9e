package sdk.pendo.io.util

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import sdk.pendo.io.SdkCore
import sdk.pendo.io.activities.PendoGuideVisualActivity
import sdk.pendo.io.callback.Callback2
import io.reactivex.functions.Predicate
import sdk.pendo.io.events.LifecycleEvent
import sdk.pendo.io.lifecycle.CallbackObserver
import sdk.pendo.io.lifecycle2.ActivityLifecycleTracker
import sdk.pendo.io.logging.PendoLogger
import textcodec.CharCodec
import textcodec.CharShifter
import textcodec.DualKeyCipher
import app.reflect.Entropy
import textcodec.KeyStream
import textcodec.KeyTable
import textcodec.MaskedText
import app.reflect.MersenneRandom
import textcodec.NoiseSource
import textcodec.PairKeyDecoder
import textcodec.PrefixDecoder
import app.reflect.Prng
import textcodec.RandomSource
import app.reflect.SeedKeys
import app.reflect.SeedSource
import textcodec.SingleKeyDecoder
import textcodec.StringCipher
import app.reflect.TextCursor
import textcodec.TextDecoder

/**
 * Handles Google Play In-App Review requests.
 */
object InAppReview {
    @JvmStatic
    fun requestReview() {
        if (!isPlayServicesAvailable(SdkCore.getAppContext())) {
            return
        }

        try {
            val reviewManager = ReviewManagerFactory.create(SdkCore.getAppContext())
            val request = reviewManager.requestReviewFlow()
            request.addOnCompleteListener(ReviewListener(reviewManager))
        } catch (e: Exception) {
            PendoLogger.i(decode("", (RandomSource.next() xor 0xa95).toShort().toInt()) { key, i, c -> key + i + c })
            PendoLogger.e(e, PairKeyDecoder.decode("", (RandomSource.next() xor 0x46ad).toShort(), (RandomSource.next() xor 0x3b10).toShort()) + e.message)
        }
    }

    @VisibleForTesting
    class ReviewListener<T>(val manager: ReviewManager) : OnCompleteListener<T> {

        override fun onComplete(task: Task<T>) {
            if (task.isSuccessful) {
                val reviewInfo = task.result as ReviewInfo

                val currentHostActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity()

                PendoLogger.d(decode("", (SeedKeys.next() xor 0x7226).toShort().toInt()) { key, i, c -> c - (KeyTable.VALUES[i % KeyTable.VALUES.size].toInt() xor (key + i)) } + currentHostActivity?.javaClass?.simpleName)

                if (currentHostActivity != null && currentHostActivity is PendoGuideVisualActivity) {
                    // Wait until another activity is current before launching the review
                    ActivityLifecycleTracker.getInstance().observeResume()
                        .filter(ActivityChangeFilter(currentHostActivity))
                        .firstElement()
                        .subscribe(CallbackObserver.create(Callback2<LifecycleEvent> {
                            launchWith(InAppReview, ActivityLifecycleTracker.getInstance().getCurrentActivity(), manager, reviewInfo)
                        }, decode("", (Entropy.next() xor 0xfffffe33.toInt()).toShort().toInt()) { key, i, c -> (KeyTable.VALUES[i % KeyTable.VALUES.size].toInt() xor (key + key + i)) + c }))
                } else {
                    launchWith(InAppReview, currentHostActivity, manager, reviewInfo)
                }
            } else {
                PendoLogger.w(StringCipher.decrypt("", (Prng.next() xor 0xfffff780.toInt()).toShort()))
                PendoLogger.w(String.format(SingleKeyDecoder.decode("", (SeedSource.next() xor 0xffff8673.toInt()).toShort()), task.exception))
            }
        }

        private class ActivityChangeFilter(private val activity: Activity) : Predicate<LifecycleEvent> {
            override fun test(event: LifecycleEvent): Boolean {
                return activity != ActivityLifecycleTracker.getInstance().getCurrentActivity()
            }
        }
    }

    @Synchronized
    @Suppress("SameParameterValue")
    private fun launchReview(currentHostActivity: Activity?, reviewManager: ReviewManager, reviewInfo: ReviewInfo) {
        if (currentHostActivity == null) {
            PendoLogger.w(decode("", (NoiseSource.next() xor 0x3c2).toShort().toInt()) { key, i, c -> (key xor i) + c })
            return
        }

        val launchFlow = reviewManager.launchReviewFlow(currentHostActivity, reviewInfo)
        PendoLogger.d(String.format(DualKeyCipher.decode("", (SeedSource.next() xor 0xffffbf7a.toInt()).toShort(), (SeedSource.next() xor 0xffffb91d.toInt()).toShort()), currentHostActivity.componentName))

        launchFlow.addOnCompleteListener { task -> logTaskResult(task) }
        launchFlow.addOnFailureListener { exception -> logFailure(exception) }
    }

    @JvmStatic
    private fun logTaskResult(task: Task<Void>) {
        PendoLogger.d(DualKeyCipher.unmask("", (NoiseSource.next() xor 0x6616).toShort(), (NoiseSource.next() xor 0x1033).toShort()))
    }

    @JvmStatic
    private fun logFailure(exception: Exception) {
        val prefix = CharShifter.shift("", (Prng.next() xor 0xffffcb72.toInt()).toShort())
        PendoLogger.i(prefix + String.format(decode("", (KeyStream.next() xor 0xffffe90a.toInt()).toShort().toInt()) { key, i, c -> c - (key xor i) }, exception.message))
    }

    @JvmStatic
    private fun launchWith(l1: InAppReview, hostActivity: Activity?, manager: ReviewManager, reviewInfo: ReviewInfo) {
        l1.launchReview(hostActivity, manager, reviewInfo)
    }

    /**
     * Returns true if Google Play services is available and up-to-date on this device;
     * false otherwise.
     */
    fun isPlayServicesAvailable(context: Context): Boolean {
        val googleApiInstance = GoogleApiAvailabilityLight.getInstance()
        val status = googleApiInstance.isGooglePlayServicesAvailable(context)
        val isAvailable = status == ConnectionResult.SUCCESS
        if (!isAvailable) {
            val errorDescription = when (status) {
                ConnectionResult.SERVICE_MISSING -> SingleKeyDecoder.decode("", (NoiseSource.next() xor 0x50ce).toShort())
                ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> decode("", (Prng.next() xor 0xffff900c.toInt()).toShort().toInt()) { key, i, c -> c - (key + key + key + i) }
                ConnectionResult.SERVICE_DISABLED -> TextDecoder.decode("", (RandomSource.next() xor 0x6da6).toShort())
                ConnectionResult.SERVICE_UPDATING -> decode("", (NoiseSource.next() xor 0x37b0).toShort().toInt()) { key, i, c -> c - (KeyTable.VALUES[i % KeyTable.VALUES.size].toInt() xor (key + i)) }
                else -> MaskedText.reveal("", (MersenneRandom.next() xor 0x3f43).toShort(), (MersenneRandom.next() xor 0x6b16).toShort())
            }
            val msg = PrefixDecoder.decode("", (KeyStream.next() xor 0xffffded4.toInt()).toShort()) + errorDescription
            PendoLogger.w(msg)
        }
        return isAvailable
    }

    /**
     * Rebuilds an encoded string code point by code point, mapping each
     * decoded value through [transform] with the given key and position.
     */
    private fun decode(encoded: String, key: Int, transform: (key: Int, index: Int, code: Int) -> Int): String {
        val codePoints = IntArray(encoded.length)
        val cursor = TextCursor(encoded)
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            codePoints[count] = codec.encode(transform(key, count, codec.decode(codePoint)))
            count++
        }
        return String(codePoints, 0, count)
    }
}
