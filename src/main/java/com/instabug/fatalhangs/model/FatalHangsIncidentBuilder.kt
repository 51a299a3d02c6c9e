package com.instabug.fatalhangs.model

import android.content.Context
import android.net.Uri
import androidx.annotation.WorkerThread
import com.instabug.commons.caching.DiskHelper
import com.instabug.commons.models.IncidentMetadata
import com.instabug.fatalhangs.di.FatalHangsLocator
import com.instabug.library.Feature
import com.instabug.library.core.InstabugCore
import com.instabug.library.internal.storage.AttachmentsUtility
import com.instabug.library.internal.storage.DiskUtils
import com.instabug.library.internal.storage.cache.db.userAttribute.UserAttributesDbHelper
import com.instabug.library.internal.storage.operation.WriteStateToFileDiskOperation
import com.instabug.library.logging.InstabugLog
import com.instabug.library.model.Attachment
import com.instabug.library.model.Report
import com.instabug.library.model.State
import com.instabug.library.settings.SettingsManager
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.ReportHelper
import com.instabug.library.util.memory.MemoryUtils
import org.json.JSONException
import org.json.JSONObject
import app.reflect.___7
import app.reflect.u16du41f
import app.reflect.u1d4
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u3bfu5d7
import app.reflect.u3c2u41f
import app.reflect.u42du5d7
import app.reflect.u43fu5d7
import app.reflect.u44a
import app.reflect.u44du41f
import app.reflect.u5d8u41f
import app.reflect.u5d9u5d7
import app.reflect.ue16
import java.io.File
import java.io.IOException

object FatalHangsIncidentBuilder {

    @WorkerThread
    fun buildIncident(context: Context?, timestamp: Long, json: JSONObject, tag: String, metadata: IncidentMetadata): FatalHangIncident? {
        return context?.run {
            FatalHangIncident(System.currentTimeMillis().toString(), metadata).also { fatalHangIncident ->
                val timestampString = timestampString(timestamp)

                val templateKey = (u42du5d7.י() xor 0x1980).toShort().toInt()
                val templateCodes = IntArray("".length)
                val templateCursor = u44a("")
                var templateIndex = 0
                while (templateCursor.ҁ()) {
                    val code = templateCursor.Щ()
                    val coder = u3bdu5d7.___12(code)
                    templateCodes[templateIndex] =
                        coder.П(coder.щ(code) - (templateKey + templateKey + templateKey + templateIndex))
                    templateIndex++
                }

                // Fill the timestamp into the title template
                fatalHangIncident.label = String(templateCodes, 0, templateIndex)
                    .replace(u5d8u41f.___18("", (u3bfu5d7.亰() xor 0x2fbb).toShort()), timestampString)

                val stateKeyKey = (u5d9u5d7.___23() xor 0x1692).toShort().toInt()
                val stateKeyCodes = IntArray("".length)
                val stateKeyCursor = u44a("")
                var stateKeyIndex = 0
                while (stateKeyCursor.ҁ()) {
                    val code = stateKeyCursor.Щ()
                    val coder = u3bdu5d7.___12(code)
                    stateKeyCodes[stateKeyIndex] = coder.П(stateKeyKey + stateKeyIndex + coder.щ(code))
                    stateKeyIndex++
                }
                val stateKey = String(stateKeyCodes, 0, stateKeyIndex)
                val stateJson = json.optJSONObject(stateKey)

                val prefixKey = (ue16.亱() xor 0xffff92f6.toInt()).toShort().toInt()
                val prefixOffset = (ue16.亱() xor 0xffffa002.toInt()).toShort().toInt()
                val prefixCodes = IntArray("".length)
                val prefixCursor = u44a("")
                var prefixIndex = 0
                while (prefixCursor.ҁ()) {
                    val code = prefixCursor.Щ()
                    val coder = u3bdu5d7.___12(code)
                    prefixCodes[prefixIndex] = coder.П(prefixKey + prefixIndex + coder.щ(code) - prefixOffset)
                    prefixIndex++
                }
                val prefix = String(prefixCodes, 0, prefixIndex)

                if (stateJson != null) {
                    val firstKeyKey = (u42du5d7.י() xor 0x635e).toShort().toInt()
                    val firstKeyCodes = IntArray("".length)
                    val firstKeyCursor = u44a("")
                    var firstKeyIndex = 0
                    while (firstKeyCursor.ҁ()) {
                        val code = firstKeyCursor.Щ()
                        val coder = u3bdu5d7.___12(code)
                        firstKeyCodes[firstKeyIndex] = coder.П((firstKeyKey xor firstKeyIndex) + coder.щ(code))
                        firstKeyIndex++
                    }
                    val firstKey = String(firstKeyCodes, 0, firstKeyIndex)

                    val firstValueKey = (u3bf.ρ() xor 0xfffffe3a.toInt()).toShort().toInt()
                    val firstValueStep = (u3bf.ρ() xor 0xffffd05e.toInt()).toShort().toInt()
                    val firstValueCodes = IntArray("".length)
                    val firstValueCursor = u44a("")
                    var firstValueIndex = 0
                    while (firstValueCursor.ҁ()) {
                        val code = firstValueCursor.Щ()
                        val coder = u3bdu5d7.___12(code)
                        firstValueCodes[firstValueIndex] =
                            coder.П(((firstValueIndex * firstValueStep) xor firstValueKey) + coder.щ(code))
                        firstValueIndex++
                    }

                    stateJson.put(firstKey, String(firstValueCodes, 0, firstValueIndex))
                        ?.put(
                            u3c2u41f.ũ(
                                "",
                                (u42du5d7.י() xor 0x7606).toShort(),
                                (u42du5d7.י() xor 0x763b).toShort()
                            ),
                            prefix + fatalHangIncident.id
                        )
                        ?.put(
                            u44du41f.П("", (u43fu5d7.___22() xor 0xffffff0b.toInt()).toShort()),
                            prefix + fatalHangIncident.id
                        )
                }

                val extraKeyKey = (u5d9u5d7.___23() xor 0x2ba5).toShort().toInt()
                val extraKeyStep = (u5d9u5d7.___23() xor 0x7aa0).toShort().toInt()
                val extraKeyCodes = IntArray("".length)
                val extraKeyCursor = u44a("")
                var extraKeyIndex = 0
                while (extraKeyCursor.ҁ()) {
                    val code = extraKeyCursor.Щ()
                    val coder = u3bdu5d7.___12(code)
                    extraKeyCodes[extraKeyIndex] =
                        coder.П(coder.щ(code) - ((extraKeyIndex * extraKeyStep) xor extraKeyKey))
                    extraKeyIndex++
                }
                val extraKey = String(extraKeyCodes, 0, extraKeyIndex)
                val extraValue = stateJson?.optString(extraKey)
                if (extraValue != null) {
                    stateJson?.put(extraKey, prefix + fatalHangIncident.id + extraValue)
                }
                if (stateJson != null) {
                    json.put(stateKey, stateJson)
                }

                fatalHangIncident.jsonDetails = json.toString()
                fatalHangIncident.tag = tag

                val internalTracking = FatalHangsLocator.getInternalTrackingDelegate()
                internalTracking.getCurrentRealActivity()?.let {
                    fatalHangIncident.activityName = it.javaClass.name
                }

                fatalHangIncident.state = State.getState(this)
                fillState(this, fatalHangIncident.state)
                val report: Report = ReportHelper.getReport(InstabugCore.getOnReportCreatedListener())
                ReportHelper.update(fatalHangIncident.state, report)

                val dirOnDisk = fatalHangIncident.getSavingDirOnDisk(this)
                val stateFile = writeStateFile(this, fatalHangIncident.state, dirOnDisk)
                fatalHangIncident.uri = stateFile
                fatalHangIncident.state = null

                attachReproScreenshots(fatalHangIncident, this)
                attachExtraFiles(this, fatalHangIncident)
            }
        } ?: run {
            val tagKey = (u3bfu5d7.亰() xor 0x39b).toShort().toInt()
            val tagCodes = IntArray("".length)
            val tagCursor = u44a("")
            var tagIndex = 0
            while (tagCursor.ҁ()) {
                val code = tagCursor.Щ()
                val coder = u3bdu5d7.___12(code)
                val value = coder.щ(code)
                val table = ___7.Ҁ
                tagCodes[tagIndex] = coder.П(value - (table[tagIndex % table.size].toInt() xor (tagKey + tagIndex)))
                tagIndex++
            }
            val logTag = String(tagCodes, 0, tagIndex)

            val messageKey = (u43fu5d7.___22() xor 0xffffa94f.toInt()).toShort().toInt()
            val messageCodes = IntArray("".length)
            val messageCursor = u44a("")
            var messageIndex = 0
            while (messageCursor.ҁ()) {
                val code = messageCursor.Щ()
                val coder = u3bdu5d7.___12(code)
                val value = coder.щ(code)
                val table = ___7.Ҁ
                messageCodes[messageIndex] = coder.П(
                    (table[messageIndex % table.size].toInt() xor (messageKey + messageKey + messageIndex)) + value
                )
                messageIndex++
            }
            InstabugSDKLogger.v(logTag, String(messageCodes, 0, messageIndex))
            null
        }
    }

    private fun timestampString(timestamp: Long): String = timestamp.toString()

    private fun attachExtraFiles(context: Context, fatalHangIncident: FatalHangIncident) {
        val files = InstabugCore.getExtraAttachmentFiles()
        if (files != null && files.size >= 1) {
            for (entry in files.entries) {
                val fileAttachmentUri =
                    AttachmentsUtility.getNewFileAttachmentUri(context, entry.key, entry.value)
                if (fileAttachmentUri != null) {
                    fatalHangIncident.addAttachment(
                        fileAttachmentUri,
                        Attachment.Type.ATTACHMENT_FILE
                    )
                }
            }
        }
    }

    @Throws(IOException::class, JSONException::class)
    private fun writeStateFile(context: Context, state: State?, directoryToWrite: File?): Uri? {
        val nameKey = (u43fu5d7.___22() xor 0xfffffa81.toInt()).toShort().toInt()
        val nameCodes = IntArray("".length)
        val nameCursor = u44a("")
        var nameIndex = 0
        while (nameCursor.ҁ()) {
            val code = nameCursor.Щ()
            val coder = u3bdu5d7.___12(code)
            nameCodes[nameIndex] = coder.П((nameKey xor nameIndex) + coder.щ(code))
            nameIndex++
        }
        val stateFile = DiskHelper.getIncidentStateFile(
            directoryToWrite,
            String(nameCodes, 0, nameIndex)
        )
        val operation =
            WriteStateToFileDiskOperation(stateFile, state?.toJson())
        return DiskUtils.with(context)
            .writeOperation(operation)
            .execute()
    }

    private fun fillState(context: Context, state: State?) {
        if (state != null) {
            if (!MemoryUtils.isLowMemory(context)) {
                val eventsKey = (u42du5d7.י() xor 0x2377).toShort().toInt()
                val eventsStep = (u42du5d7.י() xor 0x5d1d).toShort().toInt()
                val eventsCodes = IntArray("".length)
                val eventsCursor = u44a("")
                var eventsIndex = 0
                while (eventsCursor.ҁ()) {
                    val code = eventsCursor.Щ()
                    val coder = u3bdu5d7.___12(code)
                    val value = coder.щ(code)
                    val table = ___7.Ҁ
                    eventsCodes[eventsIndex] = coder.П(
                        (table[eventsIndex % table.size].toInt() xor (eventsKey + eventsKey + eventsIndex * eventsStep)) + value
                    )
                    eventsIndex++
                }
                if (InstabugCore.getFeatureState(String(eventsCodes, 0, eventsIndex)) == Feature.State.ENABLED) {
                    try {
                        state.updateUserEvents()
                    } catch (e: JSONException) {
                        val logTag = u44du41f.П("", (u42du5d7.י() xor 0x633b).toShort())
                        val errorKey = (u5d9u5d7.___23() xor 0x749e).toShort().toInt()
                        val errorStep = (u5d9u5d7.___23() xor 0x63a4).toShort().toInt()
                        val errorCodes = IntArray("".length)
                        val errorCursor = u44a("")
                        var errorIndex = 0
                        while (errorCursor.ҁ()) {
                            val code = errorCursor.Щ()
                            val coder = u3bdu5d7.___12(code)
                            errorCodes[errorIndex] = coder.П(coder.щ(code) - ((errorIndex * errorStep) xor errorKey))
                            errorIndex++
                        }
                        InstabugSDKLogger.e(
                            logTag,
                            String(errorCodes, 0, errorIndex),
                            e
                        )
                    }
                }
            }

            if (SettingsManager.getInstance().onReportCreatedListener == null) {
                state.setTags(InstabugCore.getTagsAsString())
                state.updateConsoleLog()

                val userDataKey = (u42du5d7.י() xor 0x6f05).toShort().toInt()
                val userDataOffset = (u42du5d7.י() xor 0xd08).toShort().toInt()
                val userDataCodes = IntArray("".length)
                val userDataCursor = u44a("")
                var userDataIndex = 0
                while (userDataCursor.ҁ()) {
                    val code = userDataCursor.Щ()
                    val coder = u3bdu5d7.___12(code)
                    userDataCodes[userDataIndex] =
                        coder.П(coder.щ(code) - (userDataKey + userDataIndex) - userDataOffset)
                    userDataIndex++
                }
                if (InstabugCore.getFeatureState(String(userDataCodes, 0, userDataIndex)) == Feature.State.ENABLED) {
                    state.setUserData(InstabugCore.getUserData())
                }
                if (InstabugCore.getFeatureState(
                        u16du41f.ǔ(
                            "",
                            (u1d4.亰() xor 0xffffe29a.toInt()).toShort(),
                            (u1d4.亰() xor 0xffffd576.toInt()).toShort()
                        )
                    ) == Feature.State.ENABLED
                ) {
                    state.instabugLog = InstabugLog.getLogs()
                }
            }

            if (InstabugCore.isFeatureAvailable(u16du41f.Ҁ("", (u1d4.亰() xor 0xfffffd45.toInt()).toShort()))) {
                val customUserAttribute = state.customUserAttribute
                if (customUserAttribute != null) {
                    val customKey = (u42du5d7.י() xor 0x57e).toShort().toInt()
                    val customCodes = IntArray("".length)
                    val customCursor = u44a("")
                    var customIndex = 0
                    while (customCursor.ҁ()) {
                        val code = customCursor.Щ()
                        val coder = u3bdu5d7.___12(code)
                        customCodes[customIndex] = coder.П(coder.щ(code) - (customKey xor customIndex))
                        customIndex++
                    }
                    state.setUserAttributes(
                        UserAttributesDbHelper
                            .getSDKUserAttributesAndAppendToIt(String(customCodes, 0, customIndex), customUserAttribute)
                    )
                } else {
                    state.setUserAttributes(UserAttributesDbHelper.getSDKUserAttributes())
                }
            } else {
                state.setUserAttributes(UserAttributesDbHelper.getSDKUserAttributes())
            }

            if (FatalHangsLocator.getConfigurationsProvider().isReproStepsEnabled()) {
                state.updateVisualUserSteps()
            }
        }
    }

    @WorkerThread
    private fun attachReproScreenshots(
        fatalHangIncident: FatalHangIncident, context: Context
    ) {
        if (FatalHangsLocator.getConfigurationsProvider().isReproScreenshotsEnabled()
        ) {
            val dir: File? =
                FatalHangsLocator.getReproScreenshotsCacheDir().getCurrentSpanDirectory()
            if (dir != null) {
                val reproScreenshotsUriAndStatus = DiskHelper.getReproScreenshotsZipPath(
                    context, fatalHangIncident.getSavingDirName(),
                    fatalHangIncident.getSavingDirOnDisk(context), dir
                )
                val screenshotsUri = reproScreenshotsUriAndStatus.first
                val isFileZipped = reproScreenshotsUriAndStatus.second

                if (screenshotsUri != null) {
                    fatalHangIncident.addAttachment(
                        Uri.parse(screenshotsUri),
                        Attachment.Type.VISUAL_USER_STEPS,
                        isFileZipped
                    )
                }
            }
        }
    }
}
