package com.instabug.terminations.sync

import com.instabug.commons.logging.logWarning
import com.instabug.library.InstabugNetworkJob
import com.instabug.library.core.InstabugCore
import com.instabug.library.internal.storage.AttachmentsUtility
import com.instabug.library.model.Attachment
import com.instabug.library.networkv2.NetworkManager
import com.instabug.library.networkv2.RequestResponse
import com.instabug.library.networkv2.limitation.RateLimiter
import com.instabug.library.networkv2.request.Request
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.terminations.di.TerminationsLocator
import com.instabug.terminations.model.TerminationIncident
import decoding.CharCodec
import app.reflect.Entropy
import decoding.KeySeed
import decoding.KeyTable
import decoding.LabelDecoder
import decoding.MaskSource
import decoding.MessageDecoder
import decoding.SaltSource
import app.reflect.SeedKeys
import app.reflect.SeedSource
import decoding.StringDecoder
import decoding.TagDecoder
import app.reflect.TextCursor
import decoding.TextDecoder
import java.io.File

class TerminationSyncJob : InstabugNetworkJob() {
    private val networkManager: NetworkManager by lazy { NetworkManagerProvider.getInstance() }
    private val rateLimiter: RateLimiter by lazy { RateLimiterProvider.getInstance() }

    override fun start() {
        enqueueJob(
            StringDecoder.decodePair(
                "",
                (Entropy.get() xor 0xffffb2b5.toInt()).toShort(),
                (Entropy.get() xor 0xffffaa90.toInt()).toShort()
            )
        ) {
            val tagSeed = (Entropy.get() xor 0xffff8f1b.toInt()).toShort()
            val tagCodes = IntArray("".length)
            val tagCursor = TextCursor("")
            var tagIndex = 0
            while (tagCursor.hasNext()) {
                val ch = tagCursor.next()
                val codec = CharCodec.of(ch)
                tagCodes[tagIndex] = codec.charOf(tagSeed + tagSeed + tagIndex + codec.codeOf(ch))
                tagIndex++
            }
            InstabugSDKLogger.d(
                String(tagCodes, 0, tagIndex),
                TextDecoder.decode(
                    "",
                    (MaskSource.get() xor 0x13be).toShort()
                )
            )

            val sdkInstance = TerminationsLocator

            sdkInstance.getAppContext()?.let { ctx ->
                sdkInstance.getTerminationsCache()
                    .retrieveAll(ctx)
                    .filter { it.getVersion() > 0 }
                    .forEach { termination ->
                        termination.loadState(ctx)
                        sendTerminationSyncRequest(termination)
                    }
            }
        }
    }

    private fun sendTerminationSyncRequest(termination: TerminationIncident) {
        if (termination.getVersion() != 1) {
            processPendingTermination(termination)
            return
        }
        if (rateLimiter.applyIfPossible(termination)) {
            return
        }
        val buildSyncRequest = SyncRequestFactory()
            .buildSyncRequest(termination)

        val callback = TerminationsSyncCallback(
            resource = this@TerminationSyncJob,
            termination = termination,
        )

        val timestamp = termination.getTimestamp()
        val messageSeed = (Entropy.get() xor 0xffff8c75.toInt()).toShort()
        val messageCodes = IntArray("".length)
        val messageCursor = TextCursor("")
        var messageIndex = 0
        while (messageCursor.hasNext()) {
            val ch = messageCursor.next()
            val codec = CharCodec.of(ch)
            val code = codec.codeOf(ch)
            val keys = KeyTable.KEYS
            messageCodes[messageIndex] =
                codec.charOf(code - (keys[messageIndex % keys.size].toInt() xor (messageSeed + messageIndex)))
            messageIndex++
        }
        val message = String(messageCodes, 0, messageIndex) + timestamp

        InstabugSDKLogger.d(
            LabelDecoder.decode(
                "",
                (SeedKeys.get() xor 0x5c2d).toShort()
            ),
            message
        )

        networkManager.doRequestOnSameThread(
            1,
            buildSyncRequest,
            callback,
        )
    }

    private fun processPendingTermination(termination: TerminationIncident) {
        if (termination.getVersion() != 2) {
            uploadAttachments(termination)
            return
        }
        val request = SyncRequestFactory()
            .buildLogsRequest(termination)

        val callback = DiagnosticsReportCallback(
            termination = termination,
            resource = this@TerminationSyncJob
        )

        val timestamp = termination.getTimestamp()
        val messageSeed = (SaltSource.get() xor 0xffffda76.toInt()).toShort()
        val messageStep = (SaltSource.get() xor 0xffff8edd.toInt()).toShort()
        val messageCodes = IntArray("".length)
        val messageCursor = TextCursor("")
        var messageIndex = 0
        while (messageCursor.hasNext()) {
            val ch = messageCursor.next()
            val codec = CharCodec.of(ch)
            val code = codec.codeOf(ch)
            val keys = KeyTable.KEYS
            messageCodes[messageIndex] = codec.charOf(
                (keys[messageIndex % keys.size].toInt() xor (messageSeed + messageSeed + messageIndex * messageStep)) + code
            )
            messageIndex++
        }
        val message = String(messageCodes, 0, messageIndex) + timestamp

        val tagSeed = (KeySeed.get() xor 0xde7).toShort()
        val tagCodes = IntArray("".length)
        val tagCursor = TextCursor("")
        var tagIndex = 0
        while (tagCursor.hasNext()) {
            val ch = tagCursor.next()
            val codec = CharCodec.of(ch)
            tagCodes[tagIndex] = codec.charOf(tagSeed + tagSeed + tagSeed + tagIndex + codec.codeOf(ch))
            tagIndex++
        }

        InstabugSDKLogger.d(
            String(tagCodes, 0, tagIndex),
            message
        )

        networkManager.doRequestOnSameThread(
            1,
            request,
            callback
        )
    }

    private fun uploadAttachments(termination: TerminationIncident) {
        if (termination.getVersion() != 4) {
            cleanupTermination(termination)
            return
        }

        // Captured counter of attachments uploaded so far
        var syncedCount = 0

        val attachmentCallback = object : Request.Callbacks<RequestResponse, Throwable> {
            override fun onSucceeded(response: RequestResponse?) {
                syncedCount++
                if (syncedCount == termination.getAttachments().size) {
                    termination.setVersion(3)
                    TerminationsLocator.getTerminationsCache().update(termination)
                    cleanupTermination(termination)
                }
            }

            override fun onError(throwable: Throwable?) = Unit
        }

        termination.getAttachments()
            .takeUnless { it.isEmpty() }
            ?.asSequence()
            ?.filter { isAttachmentFileValid(it) }
            ?.filter { decryptAttachment(it) }
            ?.map { attachment ->
                attachment to createAttachmentRequest(termination, attachment)
            }
            ?.filter { it.second != null }
            ?.forEach { (attachment, request) ->
                sendAttachmentRequest(
                    attachment,
                    requireNotNull(request) {
                        val messageSeed = (SeedSource.get() xor 0xffffcc34.toInt()).toShort()
                        val messageStep = (SeedSource.get() xor 0xffffa7e3.toInt()).toShort()
                        val messageCodes = IntArray("".length)
                        val messageCursor = TextCursor("")
                        var messageIndex = 0
                        while (messageCursor.hasNext()) {
                            val ch = messageCursor.next()
                            val codec = CharCodec.of(ch)
                            messageCodes[messageIndex] =
                                codec.charOf(((messageIndex * messageStep) xor messageSeed.toInt()) + codec.codeOf(ch))
                            messageIndex++
                        }
                        String(messageCodes, 0, messageIndex)
                    },
                    attachmentCallback
                )
            }
            ?: run {
                termination.setVersion(3)
                TerminationsLocator.getTerminationsCache().update(termination)
                cleanupTermination(termination)
            }
    }

    private fun cleanupTermination(termination: TerminationIncident) {
        if (termination.getVersion() != 3) {
            return
        }
        val sdkInstance = TerminationsLocator
        sdkInstance.getAppContext()?.let {
            sdkInstance.getTerminationsCache()
                .delete(it, termination)
        }
        termination.clearState()

        sdkInstance.getAppContext()?.let {
            termination.getSavingDirOnDisk(it)?.let { dir ->
                if(dir.exists()){
                    dir.deleteRecursively()
                }
            }
        }
    }

    private fun isAttachmentFileValid(attachment: Attachment): Boolean =
        attachment.localPath
            ?.let { path ->
                File(path)
                    .takeIf { it.exists() }
                    ?.takeIf { it.length() > 0 }
            }
            ?.let { true }
            ?: run {
                val formatSeed = (SeedKeys.get() xor 0x7c58).toShort()
                val formatStep = (SeedKeys.get() xor 0x6627).toShort()
                val formatCodes = IntArray("".length)
                val formatCursor = TextCursor("")
                var formatIndex = 0
                while (formatCursor.hasNext()) {
                    val ch = formatCursor.next()
                    val codec = CharCodec.of(ch)
                    val code = codec.codeOf(ch)
                    val keys = KeyTable.KEYS
                    formatCodes[formatIndex] = codec.charOf(
                        code - (keys[formatIndex % keys.size].toInt() xor (formatIndex * formatStep + formatSeed))
                    )
                    formatIndex++
                }
                val warningMessage = String.format(
                    String(formatCodes, 0, formatIndex),
                    attachment.type
                )
                logWarning(warningMessage)
                false
            }

    private fun decryptAttachment(attachment: Attachment): Boolean {
        return if (AttachmentsUtility.decryptAttachmentAndUpdateDb(attachment)) {
            true
        } else {
            val warning = String.format(
                MessageDecoder.decodePair(
                    "",
                    (SeedSource.get() xor 0xffff9c7b.toInt()).toShort(),
                    (SeedSource.get() xor 0xffff847e.toInt()).toShort()
                ),
                attachment.type
            )
            logWarning(warning)
            false
        }
    }

    private fun createAttachmentRequest(
        termination: TerminationIncident,
        attachment: Attachment,
    ): Request? {
        return SyncRequestFactory()
            .buildAttachmentRequest(
                termination = termination,
                attachment = attachment
            )
    }

    private fun sendAttachmentRequest(
        attachment: Attachment,
        request: Request,
        callbacks: Request.Callbacks<RequestResponse, Throwable>
    ) {
        val uploadCallback = object : Request.Callbacks<RequestResponse, Throwable> {
            override fun onSucceeded(response: RequestResponse?) {
                attachment.state = Attachment.AttachmentState.SYNCED
                callbacks.onSucceeded(response)
            }

            override fun onError(throwable: Throwable?) {
                callbacks.onError(throwable)
            }

        }

        networkManager.doRequestOnSameThread(
            2,
            request,
            uploadCallback
        )
    }

    // Returns the result's value, or logs and reports its failure and returns the default
    private fun <T> Result<T>.getOrReportError(default: T, message: String): T {
        val error = exceptionOrNull() ?: return getOrThrow()
        InstabugSDKLogger.e(
            TagDecoder.decode("", (KeySeed.get() xor 0x657a).toShort()),
            message,
            error
        )
        InstabugCore.reportError(error, message)
        return default
    }
}
