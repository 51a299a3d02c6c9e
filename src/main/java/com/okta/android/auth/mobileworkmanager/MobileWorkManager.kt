package com.okta.android.auth.mobileworkmanager

import decoding.KeySeed
import decoding.ShiftSeed
import decoding.StringDescrambler
import decoding.TextCipher
import android.annotation.SuppressLint
import android.content.Context
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.okta.devices.signals.api.AsyncSignals
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import app.integrity.CertUtils
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import decoding.RandomSource
import app.integrity.SeedKeyProviderB
import app.integrity.StringCursor

// Both keys are stored obfuscated and decoded when the file class is loaded
@JvmField
val KEY_PREFIX: String = StringDescrambler.descramble(
    "",
    (KeySeed.value() xor 0xffffd8d6.toInt()).toShort(),
    (KeySeed.value() xor 0xffffd4da.toInt()).toShort()
)

@JvmField
val JOB_KEY_KEY: String = TextCipher.reveal("", (ShiftSeed.value() xor 0x1273).toShort())

public class MobileWorkManager(
    private val workManager: WorkManager,
    private val oneTimeWorkRequestCreator: OneTimeWorkRequestCreator,
    private val periodicWorkRequestCreator: PeriodicWorkRequestCreator,
) {
    public companion object {

        private var mobileWorkManager: MobileWorkManager? = null

        public fun getInstance(
            context: Context,
        ): MobileWorkManager {
            if (mobileWorkManager == null) {
                mobileWorkManager = MobileWorkManager(
                    WorkManager.getInstance(context),
                    { klass -> OneTimeWorkRequest.Builder(klass.java) },
                    { klass, interval, timeUnit -> PeriodicWorkRequest.Builder(klass.java, interval, timeUnit) }
                )
            }
            return mobileWorkManager!!
        }

        public fun initialize(
            context: Context,
            mobileWorkerCreator: MobileWorkerCreator,
            asyncSignals: AsyncSignals?
        ) {
            val workFactory = MobileWorkerFactory(
                mobileWorkerCreator,
                ::MobileWorkerWrapper,
                asyncSignals
            )
            val configuration = Configuration.Builder().setWorkerFactory(workFactory).build()
            WorkManager.initialize(
                /* context = */ context,
                /* configuration = */ configuration
            )
        }

        private fun <B : WorkRequest.Builder<B, *>> applyConfiguration(
            builder: B,
            requiresNetwork: Boolean,
            requiresIdle: Boolean,
            initialDelay: Long?,
            expeditedWorkPolicy: OutOfQuotaPolicy?,
            key: String,
            data: Map<String, Any>?
        ) {
            builder.setConstraints(
                Constraints.Builder()
                    .also {
                        if (requiresNetwork) { it.setRequiredNetworkType(NetworkType.CONNECTED) }
                        if (requiresIdle) { it.setRequiresDeviceIdle(true) }
                    }
                    .build()
            )
            builder.addTag(key)

            val inputData = data?.mapKeys {
                CertUtils.decryptStringAlt(
                    "",
                    (KeySource.getEncryptionKey() xor 0x74d4).toShort(),
                    (KeySource.getEncryptionKey() xor 0x4ff5).toShort()
                ) + it.key
            }.orEmpty()
                .toMutableMap()
                .apply {
                    // Decode the protected name under which the job key is stored
                    val seed = (SeedKeyProviderB.nextSeed() xor 0x1b7e).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextCodePoint()
                        val decoder = CharDecoder.of(codePoint)
                        codePoints[index] = decoder.encode(decoder.decode(codePoint) - (seed + seed + index))
                        index++
                    }
                    put(String(codePoints, 0, index), key)
                }
            builder.setInputData(
                Data.Builder()
                    .putAll(inputData)
                    .build()
            )

            if (initialDelay != null) { builder.setInitialDelay(initialDelay, TimeUnit.MILLISECONDS) }
            if (expeditedWorkPolicy != null) { builder.setExpedited(expeditedWorkPolicy) }
        }
    }

    private fun createOneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder {
        return oneTimeWorkRequestCreator.create(WarningWorker::class)
    }

    /**
     * @param key - Uniquely identifies this job
     * @param requiresNetwork - Job execution requires network connection
     * @param requiresIdle - Job execution requires device to be idle
     * @param intervalMillis - Interval for re-occuring job
     * @param initialDelay - Delay start of job execution by given interval
     * @param data - Data to supply to and used in job executor
     * @param existingWorkPolicy - Action to perform when un-executed work exists with the same key as this job
     * @param existingPeriodicWorkPolicy - Action to perform when scheduled and un-executed same periodic work exists with the same key as this job
     * @param expeditedWorkPolicy - Service should be expedited by priority policy
     */
    @JvmOverloads
    @JvmName("schedule")
    public fun schedule(
        key: String,
        requiresNetwork: Boolean = false,
        requiresIdle: Boolean = false,
        intervalMillis: Long? = null,
        initialDelay: Long? = null,
        data: Map<String, Any>? = null,
        existingWorkPolicy: ExistingWorkPolicy = ExistingWorkPolicy.KEEP,
        existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy = ExistingPeriodicWorkPolicy.KEEP,
        expeditedWorkPolicy: OutOfQuotaPolicy? = null,
    ) {
        if (intervalMillis != null) {
            val periodicWorkRequestBuilder = periodicWorkRequestCreator.create(
                WarningWorker::class,
                intervalMillis,
                TimeUnit.MILLISECONDS
            )
            applyConfiguration(
                builder = periodicWorkRequestBuilder,
                requiresNetwork = requiresNetwork,
                requiresIdle = requiresIdle,
                initialDelay = initialDelay,
                expeditedWorkPolicy = expeditedWorkPolicy,
                key = key,
                data = data
            )
            workManager.enqueueUniquePeriodicWork(
                key,
                existingPeriodicWorkPolicy,
                periodicWorkRequestBuilder.build()
            )
        } else {
            val oneTimeWorkRequestBuilder = createOneTimeWorkRequestBuilder()
            applyConfiguration(
                builder = oneTimeWorkRequestBuilder,
                requiresNetwork = requiresNetwork,
                requiresIdle = requiresIdle,
                initialDelay = initialDelay,
                expeditedWorkPolicy = expeditedWorkPolicy,
                key = key,
                data = data
            )
            workManager.enqueueUniqueWork(
                key,
                existingWorkPolicy,
                oneTimeWorkRequestBuilder.build()
            )
        }
    }

    @JvmName("cancelAll")
    public fun cancelAll() {
        workManager.cancelAllWork()
    }

    @JvmName("cancelByTag")
    public fun cancelByTag(tag: String) {
        workManager.cancelAllWorkByTag(tag)
    }

    public fun cancelJobByTags(listOfTag: List<String>) {
        listOfTag.forEach { cancelByTag(it) }
    }

    /**
     * @param chainKey - Uniquely identifies this job chain
     * @param action - configuration scope
     */
    @SuppressLint("EnqueueWork")
    public fun chain(chainKey: String, action: ChainScope.() -> Unit) {
        val scope = ChainScopeImpl(::createOneTimeWorkRequestBuilder)
        action(scope)
        val chainList = scope.chainList
        if (chainList.isEmpty()) {
            throw IllegalStateException(KeyTable.decodeEntry("", (IntSource.next() xor 0x5457).toShort()))
        } else {
            chainList.drop(1)
                .fold(
                    workManager.beginUniqueWork(
                        chainKey,
                        ExistingWorkPolicy.KEEP,
                        chainList.first().map {
                            it.build()
                        }
                    )
                ) { work, requests ->
                    work.then(
                        requests.map {
                            it.build()
                        }
                    )
                }
                .enqueue()
        }
    }

    public interface ChainScope {
        fun schedule(
            key: String,
            requiresNetwork: Boolean = false,
            requiresIdle: Boolean = false,
            initialDelay: Long? = null,
            expeditedWorkPolicy: OutOfQuotaPolicy? = null,
            data: Map<String, Any>? = null,
        )

        fun inParallel(action: InParallelScope.() -> Unit)
    }

    internal class ChainScopeImpl(
        private val createOneTimeWorkRequestBuilder: () -> OneTimeWorkRequest.Builder,
    ) : ChainScope {
        val chainList = mutableListOf<List<OneTimeWorkRequest.Builder>>()

        override fun inParallel(action: InParallelScope.() -> Unit) {
            val parallelizeList = InParallelScopeImpl(createOneTimeWorkRequestBuilder)
                .apply(action)
                .parallelizeList

            if (parallelizeList.isEmpty()) {
                // Decode the protected error message
                val seed1 = (RandomSource.next() xor 0xffff9210.toInt()).toShort()
                val seed2 = (RandomSource.next() xor 0xfffff62c.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val decoder = CharDecoder.of(codePoint)
                    codePoints[index] = decoder.encode(seed1 + index + decoder.decode(codePoint) + seed2)
                    index++
                }
                throw IllegalStateException(String(codePoints, 0, index))
            } else {
                chainList.add(parallelizeList)
            }
        }

        override fun schedule(
            key: String,
            requiresNetwork: Boolean,
            requiresIdle: Boolean,
            initialDelay: Long?,
            expeditedWorkPolicy: OutOfQuotaPolicy?,
            data: Map<String, Any>?
        ) {
            val workRequestBuilder = createOneTimeWorkRequestBuilder()
            applyConfiguration(
                builder = workRequestBuilder,
                requiresNetwork = requiresNetwork,
                requiresIdle = requiresIdle,
                initialDelay = initialDelay,
                expeditedWorkPolicy = expeditedWorkPolicy,
                key = key,
                data = data
            )
            chainList.add(listOf(workRequestBuilder))
        }
    }

    public interface InParallelScope {
        fun schedule(
            key: String,
            requiresNetwork: Boolean = false,
            requiresIdle: Boolean = false,
            initialDelay: Long? = null,
            expeditedWorkPolicy: OutOfQuotaPolicy? = null,
            data: Map<String, Any>? = null,
        )
    }

    internal class InParallelScopeImpl(
        private val createOneTimeWorkRequestBuilder: () -> OneTimeWorkRequest.Builder,
    ) : InParallelScope {
        val parallelizeList = mutableListOf<OneTimeWorkRequest.Builder>()

        override fun schedule(
            key: String,
            requiresNetwork: Boolean,
            requiresIdle: Boolean,
            initialDelay: Long?,
            expeditedWorkPolicy: OutOfQuotaPolicy?,
            data: Map<String, Any>?
        ) {
            val workRequestBuilder = createOneTimeWorkRequestBuilder()
            applyConfiguration(
                builder = workRequestBuilder,
                requiresNetwork = requiresNetwork,
                requiresIdle = requiresIdle,
                initialDelay = initialDelay,
                expeditedWorkPolicy = expeditedWorkPolicy,
                key = key,
                data = data
            )
            parallelizeList.add(workRequestBuilder)
        }
    }

    public fun interface OneTimeWorkRequestCreator {
        public fun create(klass: KClass<out ListenableWorker>): OneTimeWorkRequest.Builder
    }

    public fun interface PeriodicWorkRequestCreator {
        public fun create(
            klass: KClass<out ListenableWorker>,
            interval: Long,
            timeUnit: TimeUnit
        ): PeriodicWorkRequest.Builder
    }
}
