package com.instabug.fatalhangs.sync

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.instabug.crash.settings.RateLimitManager
import com.instabug.crash.utils.deleteAttachment
import com.instabug.fatalhangs.cache.FatalHangsCache
import com.instabug.fatalhangs.di.FatalHangsLocator
import com.instabug.fatalhangs.model.FatalHangIncident
import com.instabug.library.internal.storage.AttachmentsUtility
import com.instabug.library.internal.storage.DiskUtils
import com.instabug.library.internal.storage.operation.DeleteUriDiskOperation
import com.instabug.library.model.Attachment
import com.instabug.library.networkv2.NetworkManager
import com.instabug.library.networkv2.RateLimitedException
import com.instabug.library.networkv2.request.Request
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.threading.PoolProvider
import decoding.CharDecoder
import decoding.CharMapper
import app.reflect.Entropy
import decoding.KeyTable
import decoding.LiteralDecoder
import decoding.MaskSource
import decoding.MessageDecoder
import decoding.NoiseSource
import app.reflect.Prng
import decoding.RandomSource
import decoding.SaltSource
import app.reflect.SeedSource
import decoding.StringDecoder
import decoding.SymbolDecoder
import app.reflect.TextCursor
import decoding.TextDecoder
import kotlin.jvm.internal.Ref

/**
 * Syncs fatal hangs with the server
 */
internal class FatalHangSyncer : SyncManager {

    private val networkManager by lazy { NetworkManager() }

    private val cache: FatalHangsCache = FatalHangsLocator.instance.getCacheStore()

    override fun syncFatalHangs() {
        val tagStart = (RandomSource.value() xor 0x6654).toShort().toInt()
        val tagEnd = (RandomSource.value() xor 0x36be).toShort().toInt()
        val tag = decodeLiteral("") { index, code -> tagStart + index + code - tagEnd }
        PoolProvider.getNetworkingSingleThreadExecutor(tag).execute {
            InstabugSDKLogger.v(
                TextDecoder.decodePair(
                    "",
                    (Entropy.value() xor 0xffff9ab3.toInt()).toShort(),
                    (Entropy.value() xor 0xffff944c.toInt()).toShort()
                ),
                TextDecoder.decode("", (NoiseSource.value() xor 0x3c3).toShort())
            )
            processNextHang()
        }
    }

    private fun handleRateLimitedHang(incident: FatalHangIncident) {
        logSyncStatus()
        FatalHangsLocator.instance.getContext()?.let { context ->
            deleteAttachmentsAndDir(context, incident)
        }
    }

    private fun deleteAttachmentsAndDir(context: Context, incident: FatalHangIncident) {
        runCatching {
            incident.attachments.forEach {
                deleteAttachment(
                    it,
                    incident.savingDirName
                )
            }
            deleteHangDiskData(context, incident)

            incident.getSavingDirOnDisk(context)
                .takeIf { it.exists() }
                ?.deleteRecursively()
        }.onFailure { exception ->
            val message = CharDecoder.decode(
                "",
                (MaskSource.value() xor 0xffffad04.toInt()).toShort()
            ) + incident.savingDirName
            InstabugSDKLogger.e(
                LiteralDecoder.decodePair(
                    "",
                    (SaltSource.value() xor 0xfffff214.toInt()).toShort(),
                    (SaltSource.value() xor 0xffffc794.toInt()).toShort()
                ),
                message,
                exception
            )
        }
    }

    private fun deleteHangDiskData(context: Context, incident: FatalHangIncident) {
        val logTag = MessageDecoder.decode("", (SeedSource.value() xor 0xffff87b6.toInt()).toShort())
        incident.uri?.let {
                val deletingKey = (NoiseSource.value() xor 0x1379).toShort().toInt()
                InstabugSDKLogger.d(
                    logTag,
                    decodeLiteral("") { index, code -> deletingKey + index + code } +
                            incident.savingDirName
                )
                val executor = DiskUtils.with(context)
                    .deleteOperation(DeleteUriDiskOperation(incident.uri))
                runCatching { executor.execute() }
                    .onFailure { error ->
                        val errorStart = (RandomSource.value() xor 0x7d98).toShort().toInt()
                        val errorEnd = (RandomSource.value() xor 0x41ab).toShort().toInt()
                        InstabugSDKLogger.e(
                            logTag,
                            decodeLiteral("") { index, code -> errorStart + index + code - errorEnd },
                            error
                        )
                    }.onSuccess { succeeded ->
                        if (succeeded != null) {
                            val deletedKey = (RandomSource.value() xor 0x65e).toShort().toInt()
                            InstabugSDKLogger.d(
                                logTag,
                                decodeLiteral("") { index, code -> (deletedKey xor index) + code } + succeeded
                            )
                            val fileNameStr = MessageDecoder.decodePair(
                                "",
                                (NoiseSource.value() xor 0x4932).toShort(),
                                (NoiseSource.value() xor 0x4f0d).toShort()
                            )
                            InstabugSDKLogger.d(
                                logTag,
                                fileNameStr + incident.savingDirName.toString()
                            )
                            cache.remove(incident.savingDirName!!)
                            processNextHang()
                        }
                    }
        } ?: kotlin.run {
            val debugStart = (MaskSource.value() xor 0xffff8c7b.toInt()).toShort().toInt()
            val debugStep = (MaskSource.value() xor 0xffffa85f.toInt()).toShort().toInt()
            val debugLog = decodeLiteral("") { index, code ->
                (KeyTable.keys[index % KeyTable.keys.size].toInt() xor
                        (debugStart + debugStart + index * debugStep)) + code
            }
            InstabugSDKLogger.i(
                logTag,
                debugLog
            )
            cache.remove(incident.savingDirName!!)
            processNextHang()
        }
    }

    private fun logSyncStatus() {
        val featureKey = (SaltSource.value() xor 0xffff9ef4.toInt()).toShort().toInt()
        val feature = decodeLiteral("") { index, code ->
            (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (featureKey + featureKey + index)) + code
        }
        val message = String.format(
            LiteralDecoder.decode("", (MaskSource.value() xor 0xffffd32e.toInt()).toShort()),
            feature
        )
        InstabugSDKLogger.d(
            SymbolDecoder.decode("", (Entropy.value() xor 0xffff89e2.toInt()).toShort()),
            message
        )
    }

    private fun setRateLimitedUntil(
        incident: FatalHangIncident,
        rateLimitedException: RateLimitedException
    ) {
        RateLimitManager.getInstance().setLimitedUntil(rateLimitedException.period)
        handleRateLimitedHang(incident)
    }

    private fun processNextHang() {
        FatalHangsLocator.instance.getContext()?.let { context ->
            val incidentRef = Ref.ObjectRef<FatalHangIncident?>()
            cache.load(context)
                .also { incidentRef.element = it }
                ?.let { incident ->
                    when (incident.count) {
                        1 -> uploadFatalHang(
                            incident,
                            ThrottledSyncCallback(incident, this@FatalHangSyncer, incidentRef)
                        )

                        2 -> sendHangRequest(incident)
                        3 -> uploadAttachments(incident)
                    }
                }
        }
    }

    private fun sendHangRequest(hang: FatalHangIncident) {
        var request = FatalHangsRequestFactory.instance.buildLogsRequest(hang)
        networkManager.doRequestOnSameThread(
            1,
            request,
            FatalHangsResponseCallback(hang, this@FatalHangSyncer)
        )
    }

    private fun uploadAttachments(incident: FatalHangIncident) {
        uploadAttachments(incident, FatalHangsSyncCallback(this, incident))
    }

    private fun uploadAttachments(incident: FatalHangIncident, callback: Request.Callbacks<Boolean, Throwable>) {
        val tagStart = (SeedSource.value() xor 0xffffe6af.toInt()).toShort().toInt()
        val tagEnd = (SeedSource.value() xor 0xffffe66a.toInt()).toShort().toInt()
        val logTag = decodeLiteral("") { index, code -> tagStart + index + code + tagEnd }

        val debugMessage = StringDecoder.decodePair(
            "",
            (NoiseSource.value() xor 0x2feb).toShort(),
            (NoiseSource.value() xor 0xe95).toShort()
        ) + incident.attachments.size
        InstabugSDKLogger.d(
            logTag,
            debugMessage
        )

        if (incident.attachments.size == 0) {
            callback.onSucceeded(true)
            return
        }

        val logs: ArrayList<Attachment> = ArrayList()
        for (i in 0 until incident.attachments.size) {
            val attachment = incident.attachments[i]
            var isSent = false
            /*  Decrypt attachment
            * */

            val isAttachmentDecrypted = AttachmentsUtility.decryptAttachmentAndUpdateDb(attachment)

            /*  If attachment is decrypted,
            *   then build the attachment request and execute it
            * */

            val prefixKey = (RandomSource.value() xor 0x51d6).toShort().toInt()
            val prefix = decodeLiteral("") { index, code -> code - (prefixKey + index) }
            if (isAttachmentDecrypted) {
                val requestAttachment = FatalHangsRequestFactory.instance
                    .buildAttachmentRequest(incident, attachment)

                requestAttachment?.let {
                    attachment.localPath?.let { path ->
                        val file = FatalHangsLocator.instance.createFile(
                            path
                        )
                        // upload only if the file exists and isn't empty
                        if (file.exists() && file.length() > 0) {
                            attachment.attachmentState = Attachment.AttachmentState.SYNCED
                            isSent = true
                            networkManager.doRequestOnSameThread(
                                2,
                                requestAttachment,
                                AttachmentUploadCallback(attachment, logs, incident, callback)
                            )
                        } else {
                            // don't execute the request
                            val suffixKey = (Prng.value() xor 0x35fb).toShort().toInt()
                            InstabugSDKLogger.w(
                                logTag,
                                "$prefix${attachment.type}" +
                                        decodeLiteral("") { index, code -> code - (suffixKey xor index) }
                            )
                        }
                    }
                }
            } else {
                val suffixKey = (Entropy.value() xor 0xffffdb77.toInt()).toShort().toInt()
                InstabugSDKLogger.w(
                    logTag,
                    "$prefix${attachment.type}" +
                            decodeLiteral("") { index, code -> code - (suffixKey + suffixKey + index) }
                )
            }
            // an attachment that can't be sent counts as handled, so that the hang still completes
            if (!isSent) {
                logs.add(attachment)
                if (logs.size == incident.attachments.size) callback.onSucceeded(true)
            }
        }
    }

    @VisibleForTesting
    fun uploadFatalHang(fatalHang: FatalHangIncident, callback: Request.Callbacks<String, Throwable>) {
        if (RateLimitManager.getInstance().isRateLimited) {
            handleRateLimitedHang(fatalHang)
        } else {
            RateLimitManager.getInstance().setLastRequestStartedAt(System.currentTimeMillis())

            val request = FatalHangsRequestFactory.instance.buildSyncRequest(fatalHang)
            networkManager.doRequestOnSameThread(
                1,
                request,
                SyncResponseCallbacks(callback)
            )
        }
    }

    /**
     * Rebuilds an encoded literal by passing each code point and its index through [transform].
     */
    private inline fun decodeLiteral(encoded: String, transform: (index: Int, code: Int) -> Int): String {
        val codes = IntArray(encoded.length)
        val cursor = TextCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val point = cursor.next()
            val mapper = CharMapper.of(point)
            codes[index] = mapper.fromCode(transform(index, mapper.toCode(point)))
            index++
        }
        return String(codes, 0, index)
    }
}
