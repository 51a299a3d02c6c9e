package com.instabug.fatalhangs.sync

import android.content.Context
import com.instabug.crash.settings.RateLimitationManager
import com.instabug.fatalhangs.di.FatalHangsLocator
import com.instabug.fatalhangs.model.FatalHangIncident
import com.instabug.commons.utils.hasRateLimitedPrefix
import com.instabug.crash.utils.deleteAttachment
import com.instabug.library.internal.storage.AttachmentsUtility
import com.instabug.library.internal.storage.DiskUtils
import com.instabug.library.internal.storage.executor.DeleteOperationExecutor
import com.instabug.library.internal.storage.operation.DeleteUriDiskOperation
import com.instabug.library.model.Attachment
import com.instabug.library.networkv2.RateLimitedException
import com.instabug.library.networkv2.RequestResponse
import com.instabug.library.networkv2.request.Request
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.threading.PoolProvider
import org.json.JSONException
import org.json.JSONObject
import app.integrity.___7
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u4ead_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u5d8_
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

internal class FatalHangsSyncer : FatalHangSyncStore {
    private val networkManager by lazy { FatalHangsLocator.newNetworkManager() }
    private val cache = FatalHangsLocator.getCache()

    override fun sync() {
        val executorName = run {
            val key = (___7.ח() xor 0xffffc927.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codePoints[index] = decoder.п(decoder.___18(codePoint) - (key xor index))
                index++
            }
            String(codePoints, 0, index)
        }
        PoolProvider.getNetworkingSingleThreadExecutor(executorName).execute {
            InstabugSDKLogger.v(
                u5d8_.ǔ(
                    "",
                    (___7.ח() xor 0xffffdb37.toInt()).toShort(),
                    (___7.ח() xor 0xffff9e0a.toInt()).toShort(),
                ),
                u4e4b_.ต(
                    "",
                    (u44au44a.ח() xor 0xffffc131.toInt()).toShort(),
                    (u44au44a.ח() xor 0xffffd3a1.toInt()).toShort(),
                ),
            )
            processNextFatalHang()
        }
    }

    private fun processNextFatalHang() {
        val context = FatalHangsLocator.getContext() ?: return
        var pendingFatalHang = cache.load(context)
        val nextCrash = pendingFatalHang ?: return

        // 1: send the report, 2: send the follow-up request, 3: upload the attachments
        when (nextCrash.attempts) {
            1 -> sendFatalHang(nextCrash, object : Request.Callbacks<String, Throwable> {
                override fun onSucceeded(fileHash: String) {
                    handleSyncResponse(nextCrash, fileHash, context)
                }

                override fun onFailed(error: Throwable) {
                    if (error is RateLimitedException) {
                        handleRateLimited(nextCrash, error)
                    } else {
                        val tag = run {
                            val key = (u4eae.ח() xor 0x4ac8).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = u44f("")
                            var index = 0
                            while (cursor.亲()) {
                                val codePoint = cursor.___21()
                                val decoder = u13a0.ח(codePoint)
                                codePoints[index] = decoder.п(decoder.___18(codePoint) - (key + key + index))
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                        val message = run {
                            val key = (u4eae.ח() xor 0x1912).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = u44f("")
                            var index = 0
                            while (cursor.亲()) {
                                val codePoint = cursor.___21()
                                val decoder = u13a0.ח(codePoint)
                                val shift = ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (key + key + index)
                                codePoints[index] = decoder.п(shift + decoder.___18(codePoint))
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                        InstabugSDKLogger.e(tag, message, error)
                    }
                    pendingFatalHang = null
                }
            })

            2 -> sendFatalHangRequest(nextCrash)
            3 -> uploadAttachments(nextCrash)
        }
    }

    private fun handleRateLimited(fatalHang: FatalHangIncident, exception: RateLimitedException) {
        RateLimitationManager.getInstance().setLimitedUntil(exception.period)
        deleteLocalFatalHang(fatalHang)
    }

    private fun handleSyncResponse(fatalHang: FatalHangIncident, it: String, context: Context) {
        RateLimitationManager.getInstance().setLastRequestStartedAt(0L)

        if (it.hasRateLimitedPrefix()) {
            deleteAttachmentFiles(context, fatalHang)
        } else {
            fatalHang.fileHash = it
            fatalHang.attempts = 2
            cache.save(fatalHang)
            sendFatalHangRequest(fatalHang)
        }
    }

    private fun deleteAttachmentFiles(
        context: Context,
        fatalHang: FatalHangIncident,
    ) = runCatching {
        fatalHang.attachments.forEach { it.deleteAttachment(fatalHang.incidentId) }
        deleteAttachmentUri(context, fatalHang)
        fatalHang.getSavingDirOnDisk(context).run {
            if (exists()) {
                deleteRecursively()
            }
        }
        Unit
    }.onFailure {
        InstabugSDKLogger.e(
            u44d_.___14("", (u3c2u44a.ח() xor 0xffffdd83.toInt()).toShort()),
            ue14u44a.Љ("", (_u5d7.ח() xor 0x4aa3).toShort()) + fatalHang.incidentId,
            it,
        )
    }

    private fun deleteAttachmentUri(context: Context, fatalHang: FatalHangIncident) {
        val tag = ue14u44a.ח("", (u4eb0u44a.ח() xor 0x4280).toShort())
        if (fatalHang.reproUri == null) {
            InstabugSDKLogger.i(
                tag,
                ue14u44a.___13("", (u4eae.ח() xor 0x3879).toShort()),
            )
            cache.remove(fatalHang.incidentId)
            processNextFatalHang()
            return
        }

        val deletingMessage = run {
            val key = (u909u5d7.ח() xor 0x532a).toShort().toInt()
            val keyOffset = (u909u5d7.ח() xor 0x6e99).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codePoints[index] = decoder.п(key + index + decoder.___18(codePoint) + keyOffset)
                index++
            }
            String(codePoints, 0, index)
        }
        InstabugSDKLogger.d(tag, deletingMessage + fatalHang.incidentId)

        val deleteOperation: DeleteOperationExecutor = DiskUtils.with(context)
            .deleteOperation(DeleteUriDiskOperation(fatalHang.reproUri))
        runCatching { deleteOperation.execute() }
            .onFailure {
                val failureMessage = run {
                    val key = (_u5d7.ח() xor 0x215c).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val decoder = u13a0.ח(codePoint)
                        codePoints[index] = decoder.п((key xor index) + decoder.___18(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                InstabugSDKLogger.e(tag, failureMessage, it)
            }
            .getOrNull()
            ?.let { deleted ->
                val resultMessage = run {
                    val key = (u4eae.ח() xor 0x3b08).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val decoder = u13a0.ח(codePoint)
                        codePoints[index] = decoder.п(decoder.___18(codePoint) - (key xor index))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                InstabugSDKLogger.d(tag, resultMessage + deleted)
                val deletedMessage = run {
                    val key = (u4eae.ח() xor 0x2de2).toShort().toInt()
                    val keyFactor = (u4eae.ח() xor 0x7865).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val decoder = u13a0.ח(codePoint)
                        val shift = ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (key + key + index * keyFactor)
                        codePoints[index] = decoder.п(shift + decoder.___18(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                InstabugSDKLogger.d(tag, deletedMessage + fatalHang.incidentId)
                cache.remove(fatalHang.incidentId)
                processNextFatalHang()
            }
    }

    private fun deleteLocalFatalHang(fatalHang: FatalHangIncident) {
        logSyncEvent()
        FatalHangsLocator.getContext()?.let { context ->
            deleteAttachmentFiles(context, fatalHang)
        }
    }

    class JsonResponseCallbacks(
        private val callbacks: Request.Callbacks<String, Throwable>
    ) : Request.Callbacks<RequestResponse, Throwable> {
        override fun onSucceeded(response: RequestResponse?) {
            response?.apply {
                val separator = run {
                    val key = (___7.ח() xor 0xffffe94c.toInt()).toShort().toInt()
                    val keyOffset = (___7.ח() xor 0xffff85e9.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val decoder = u13a0.ח(codePoint)
                        codePoints[index] = decoder.п(key + index + decoder.___18(codePoint) + keyOffset)
                        index++
                    }
                    String(codePoints, 0, index)
                }
                val message = ue14u44a.ח("", (u4eb0u44a.ח() xor 0x27ca).toShort()) +
                        responseCode + separator + responseBody
                val tag = u3c2_.亰("", (_u5d7.ח() xor 0x1588).toShort())
                InstabugSDKLogger.v(tag, message)
                try {
                    val body = responseBody
                    if (body == null) {
                        callbacks.onFailed(
                            JSONException(ue14u44a.___13("", (u909u5d7.ח() xor 0x62c).toShort()))
                        )
                        return
                    }
                    val json = JSONObject(body as String)
                    val key = run {
                        val key = (u4eae.ח() xor 0x7093).toShort().toInt()
                        val keyFactor = (u4eae.ח() xor 0x2984).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val cursor = u44f("")
                        var index = 0
                        while (cursor.亲()) {
                            val codePoint = cursor.___21()
                            val decoder = u13a0.ח(codePoint)
                            val shift = ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (key + key + index * keyFactor)
                            codePoints[index] = decoder.п(shift + decoder.___18(codePoint))
                            index++
                        }
                        String(codePoints, 0, index)
                    }
                    callbacks.onSucceeded(json.getString(key))
                } catch (e: JSONException) {
                    InstabugSDKLogger.e(
                        tag,
                        ue14u44a.Љ("", (u909u5d7.ח() xor 0x5b21).toShort()),
                        e,
                    )
                }
            }
        }

        override fun onFailed(error: Throwable?) {
            callbacks.onFailed(error)
        }
    }

    class SendRequestCallbacks(
        private val nextCrash: FatalHangIncident,
        private val syncStore: FatalHangsSyncer
    ) : Request.Callbacks<RequestResponse, Throwable> {

        override fun onSucceeded(response: RequestResponse?) {
            syncStore.handleSendResponse(nextCrash, response)
        }

        override fun onFailed(error: Throwable) {
            syncStore.handleSendError(nextCrash, error)
        }

        private fun FatalHangsSyncer.handleSendError(
            nextCrash: FatalHangIncident,
            throwable: Throwable
        ) {
            val tag = run {
                val key = (u909u5d7.ח() xor 0x5440).toShort().toInt()
                val keyFactor = (u909u5d7.ח() xor 0x5f8b).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codePoints[index] = decoder.п((index * keyFactor xor key) + decoder.___18(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
            InstabugSDKLogger.e(
                tag,
                u13a0_.к(
                    "",
                    (_u5d7_4.ח() xor 0xffff8de5.toInt()).toShort(),
                    (_u5d7_4.ח() xor 0xffffc85b.toInt()).toShort(),
                ),
                throwable,
            )
        }

        private fun FatalHangsSyncer.handleSendResponse(
            nextCrash: FatalHangIncident,
            it: RequestResponse?
        ) {
            nextCrash.attempts = 3
            cache.save(nextCrash)
            uploadAttachments(nextCrash)
        }
    }

    private fun uploadAttachments(fatalHang: FatalHangIncident) {
        uploadAttachmentFiles(fatalHang, object : Request.Callbacks<Boolean, Throwable> {
            override fun onSucceeded(result: Boolean?) {
                val tag = run {
                    val key = (_u5d7.ח() xor 0x30c5).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val decoder = u13a0.ח(codePoint)
                        val shift = ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (key + key + index)
                        codePoints[index] = decoder.п(shift + decoder.___18(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                val message = run {
                    val key = (u909u5d7.ח() xor 0x7c34).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val decoder = u13a0.ח(codePoint)
                        codePoints[index] = decoder.п(decoder.___18(codePoint) - (key + key + key + index))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                InstabugSDKLogger.d(tag, message)

                FatalHangsLocator.getContext()?.let { context ->
                    deleteAttachmentFiles(context, fatalHang)
                }
            }

            override fun onFailed(error: Throwable) {
                AttachmentsUtility.encryptAttachmentsAndUpdateDb(fatalHang.attachments)
                val tag = run {
                    val key = (___7.ח() xor 0xffff8982.toInt()).toShort().toInt()
                    val keyOffset = (___7.ח() xor 0xffffcef8.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val decoder = u13a0.ח(codePoint)
                        codePoints[index] = decoder.п(decoder.___18(codePoint) - (key + index) - keyOffset)
                        index++
                    }
                    String(codePoints, 0, index)
                }
                InstabugSDKLogger.e(
                    tag,
                    u13a5_.ל("", (_u5d7.ח() xor 0x1c6b).toShort()),
                    error,
                )
            }
        })
    }

    private fun uploadAttachmentFiles(
        fatalHang: FatalHangIncident,
        callbacks: Request.Callbacks<Boolean, Throwable>
    ) {
        val message = u3c2_.之(
            "",
            (u44au44a.ח() xor 0xffff9402.toInt()).toShort(),
            (u44au44a.ח() xor 0xffffc878.toInt()).toShort(),
        ) + fatalHang.attachments.size
        val tag = run {
            val key = (u3c2u44a.ח() xor 0xffffec65.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codePoints[index] = decoder.п(decoder.___18(codePoint) - (key + key + index))
                index++
            }
            String(codePoints, 0, index)
        }
        InstabugSDKLogger.d(tag, message)

        if (fatalHang.attachments.isEmpty()) {
            callbacks.onSucceeded(true)
            return
        }

        val resultAttachments = mutableListOf<Attachment>()

        fatalHang.attachments.forEach { attachment ->
            val isSent = uploadAttachmentFiles(
                attachment,
                fatalHang,
                resultAttachments,
                callbacks,
                tag
            )
            // an attachment that can't be sent counts as handled, so that the hang still completes
            if (!isSent) {
                resultAttachments.add(attachment)
                if (resultAttachments.size == fatalHang.attachments.size) callbacks.onSucceeded(true)
            }
        }
    }

    private fun AttachmentUploadCallbacks(
        attachment: Attachment,
        resultAttachments: MutableList<Attachment>,
        fatalHang: FatalHangIncident,
        callbacks: Request.Callbacks<Boolean, Throwable>
    ) = object : Request.Callbacks<RequestResponse, Throwable> {
        override fun onSucceeded(response: RequestResponse) {
            handleUploadResponse(response)
        }

        override fun onFailed(error: Throwable) {
            handleUploadError(error)
        }

        private fun handleUploadError(it: Throwable) {
            val message = u4e4b_.ต(
                "",
                (u909u5d7.ח() xor 0x4beb).toShort(),
                (u909u5d7.ח() xor 0x316a).toShort(),
            ) + it.message
            val tag = run {
                val key = (u909u5d7.ח() xor 0xdf1).toShort().toInt()
                val keyFactor = (u909u5d7.ח() xor 0x64d5).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    val shift = ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (index * keyFactor + key)
                    codePoints[index] = decoder.п(decoder.___18(codePoint) - shift)
                    index++
                }
                String(codePoints, 0, index)
            }
            InstabugSDKLogger.d(tag, message)

            callbacks.onFailed(it)
        }

        private fun handleUploadResponse(response: RequestResponse) {
            val message = u4ead_.ด(
                "",
                (u44au44a.ח() xor 0xffff9c91.toInt()).toShort(),
                (u44au44a.ח() xor 0xffffe242.toInt()).toShort(),
            ) + response.responseCode + u90a_.Ꭱ(
                "",
                (u3c2u44a.ח() xor 0xfffff62f.toInt()).toShort(),
                (u3c2u44a.ח() xor 0xffff8aea.toInt()).toShort(),
            ) + response.responseBody
            val tag = run {
                val key = (u44au44a.ח() xor 0xfffff577.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codePoints[index] = decoder.п(key + key + key + index + decoder.___18(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
            InstabugSDKLogger.v(tag, message)

            if (attachment.localPath != null) {
                attachment.deleteAttachment(fatalHang.incidentId)
                resultAttachments.add(attachment)
            }

            if (resultAttachments.size == fatalHang.attachments.size)
                callbacks.onSucceeded(true)
        }
    }

    private fun uploadAttachmentFiles(
        attachment: Attachment,
        fatalHang: FatalHangIncident,
        resultAttachments: MutableList<Attachment>,
        callbacks: Request.Callbacks<Boolean, Throwable>,
        tag: String
    ): Boolean {
        val logTag = run {
            val key = (_u5d7.ח() xor 0x2181).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                val shift = ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (key + key + index)
                codePoints[index] = decoder.п(shift + decoder.___18(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        val isDecrypted = AttachmentsUtility.decryptAttachmentAndUpdateDb(attachment)

        if (!isDecrypted) {
            InstabugSDKLogger.w(
                tag,
                logTag + attachment.type + u90a_.Ꭱ(
                    "",
                    (_u5d7.ח() xor 0x690e).toShort(),
                    (_u5d7.ח() xor 0x60f4).toShort(),
                ),
            )
            return false
        }

        val request: Request? = FatalHangsRequestFactory.buildAttachmentRequest(fatalHang, attachment)
        if (request == null) return false

        val path = attachment.localPath ?: return false
        val attachmentFile = FatalHangsLocator.createFile(path)

        if (attachmentFile.exists() && attachmentFile.length() > 0) {
            attachment.attachmentState = Attachment.AttachmentState.SYNCED
            networkManager.doRequestOnSameThread(
                2,
                request,
                AttachmentUploadCallbacks(
                    attachment,
                    resultAttachments,
                    fatalHang,
                    callbacks
                )
            )
            return true
        } else {
            InstabugSDKLogger.w(
                tag,
                logTag + attachment.type + u4ead_.ด(
                    "",
                    (u3c2u44a.ח() xor 0xffffd68f.toInt()).toShort(),
                    (u3c2u44a.ח() xor 0xffff8a85.toInt()).toShort(),
                ),
            )
            return false
        }
    }

    fun sendFatalHang(
        fatalHang: FatalHangIncident,
        callbacks: Request.Callbacks<String, Throwable>
    ) {
        if (RateLimitationManager.getInstance().isRateLimited) {
            deleteLocalFatalHang(fatalHang)
            return
        }

        RateLimitationManager.getInstance()
            .run { setLastRequestStartedAt(System.currentTimeMillis()) }

        val request = FatalHangsRequestFactory.buildSyncRequest(fatalHang)
        networkManager.doRequestOnSameThread(
            1,
            request,
            JsonResponseCallbacks(callbacks)
        )
    }

    private fun sendFatalHangRequest(fatalHang: FatalHangIncident) {
        val request = FatalHangsRequestFactory.buildLogsRequest(fatalHang)

        networkManager.doRequestOnSameThread(
            1,
            request,
            SendRequestCallbacks(
                nextCrash = fatalHang,
                this@FatalHangsSyncer
            )
        )
    }

    private fun logSyncEvent() {
        val formatArgument = u13a0_.к(
            "",
            (u44au44a.ח() xor 0xffff9187.toInt()).toShort(),
            (u44au44a.ח() xor 0xfffff5fc.toInt()).toShort(),
        )
        val format = run {
            val key = (u44au44a.ח() xor 0xffff95cf.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codePoints[index] = decoder.п(decoder.___18(codePoint) - (key + index))
                index++
            }
            String(codePoints, 0, index)
        }
        val message = String.format(format, formatArgument)
        val tag = run {
            val key = (_u5d7.ח() xor 0x4860).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codePoints[index] = decoder.п((key xor index) + decoder.___18(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        InstabugSDKLogger.d(tag, message)
    }
}
