package com.instabug.fatalhangs.model

import android.content.Context
import android.net.Uri
import com.instabug.commons.AttachmentsHolder
import com.instabug.commons.BasicAttachmentsHolder
import com.instabug.commons.caching.DiskHelper
import com.instabug.commons.models.Incident
import com.instabug.commons.models.IncidentMetadata
import com.instabug.commons.utils.updateScreenShotAnalytics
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
import java.io.File
import org.json.JSONException
import org.json.JSONObject
import app.integrity.___7
import app.integrity._u5d7
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u3c2_
import app.integrity.u44au44a
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

internal class FatalHangIncident(
    val incidentId: String,
    override val metadata: IncidentMetadata,

) : Incident, AttachmentsHolder {

    override val type = Incident.Type.FatalHang
    var reproUri: Uri? = null
    var state: State? = null
    var filePath: String? = null
    var dirName: String? = null
    var fileHash: String? = null
    var activityName: String = run {
        val first = (u909u5d7.ח() xor 0x76a1).toShort()
        val second = (u909u5d7.ח() xor 0x5593).toShort()
        val codes = IntArray("".length)
        val cursor = u44f("")
        var index = 0
        while (cursor.亲()) {
            val code = cursor.___21()
            val decoder = u13a0.ח(code)
            codes[index] = decoder.п(decoder.___18(code) - (first + index) + second)
            index++
        }
        String(codes, 0, index)
    }

    var logsPath: String? = null

    private val attachmentsHolder = BasicAttachmentsHolder()

    var attempts = 1
    override fun addAttachment(
        attachmentUri: Uri?,
        attachmentType: Attachment.Type,
        shouldCopy: Boolean
    ) = attachmentsHolder.addAttachment(attachmentUri, attachmentType, shouldCopy)

    override var attachments: List<Attachment>
        get() = attachmentsHolder.attachments
        set(value) {
            attachmentsHolder.attachments = value
        }

    override fun getSavingDirOnDisk(context: Context): File {
        return DiskHelper.getIncidentSavingDirectory(context, type.name, incidentId)
    }

    companion object

    object Factory {
        fun create(
            context: Context?,
            sessionId: Long,
            json: JSONObject,
            filePath: String,
            incidentMetaData: IncidentMetadata
        ): FatalHangIncident? {

            if (context == null) {
                InstabugSDKLogger.v(
                    u3c2_.之("", (u909u5d7.ח() xor 0x5614).toShort(), (u909u5d7.ח() xor 0x29d8).toShort()),
                    ue14u44a.ъ("", (_u5d7.ח() xor 0x79ce).toShort())
                )
                return null
            }
            val id = System.currentTimeMillis().toString()
            val incident = FatalHangIncident(id, incidentMetaData)

            incident.logsPath = u4e4b_.ต(
                "",
                (___7.ח() xor 0xffff8b0b.toInt()).toShort(),
                (___7.ח() xor 0xffffb84e.toInt()).toShort()
            ).replace(
                u13a0_.к("", (___7.ח() xor 0xffffad4d.toInt()).toShort(), (___7.ח() xor 0xffffa108.toInt()).toShort()),
                sessionId.toString()
            )

            val argsKey = ue14u44a.ח("", (u44au44a.ח() xor 0xffff9153.toInt()).toShort())
            val argsJsonObject = json.optJSONObject(argsKey)
            val pathPrefix = run {
                val first = (u4eae.ח() xor 0x213).toShort()
                val second = (u4eae.ח() xor 0x3a62).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val code = cursor.___21()
                    val decoder = u13a0.ח(code)
                    codes[index] = decoder.п(first + index + decoder.___18(code) + second)
                    index++
                }
                String(codes, 0, index)
            }
            if (argsJsonObject != null) {
                val logsKey = run {
                    val key = (_u5d7.ח() xor 0x39fa).toShort()
                    val codes = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val code = cursor.___21()
                        val decoder = u13a0.ח(code)
                        codes[index] = decoder.п((key.toInt() xor index) + decoder.___18(code))
                        index++
                    }
                    String(codes, 0, index)
                }
                val fileKey = u3c2_.Й("", (u909u5d7.ח() xor 0x470).toShort(), (u909u5d7.ח() xor 0x332e).toShort())
                val extraPathKey = run {
                    val key = (___7.ח() xor 0xffffdf2a.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val code = cursor.___21()
                        val decoder = u13a0.ח(code)
                        codes[index] = decoder.п(key + index + decoder.___18(code))
                        index++
                    }
                    String(codes, 0, index)
                }
                argsJsonObject.put(logsKey, u90a_.अ("", (u909u5d7.ח() xor 0x1c1c).toShort()))
                    ?.put(fileKey, pathPrefix + incident.logsPath)
                    ?.put(extraPathKey, pathPrefix + incident.logsPath)
            }

            val pathKey = ue14u44a.Љ("", (u4eae.ח() xor 0x6636).toShort())
            val pathValue = argsJsonObject?.optString(pathKey)
            if (pathValue != null) {
                argsJsonObject?.put(pathKey, pathPrefix + incident.logsPath + pathValue)
            }
            if (argsJsonObject != null) {
                json.put(argsKey, argsJsonObject)
            }
            incident.dirName = json.toString()
            incident.filePath = filePath

            val instance = FatalHangsLocator
            val activity = instance.getTrackingDelegate().getCurrentActivity()
            if (activity != null) {
                incident.activityName = activity.javaClass.name
            }

            incident.state = State.getState(context)
            populateState(context, incident.state)

            val onReportCreatedListener = InstabugCore.getOnReportCreatedListener()
            val report: Report = ReportHelper.getReport(onReportCreatedListener)
            com.instabug.library.util.ReportHelper.update(incident.state, report)

            incident.reproUri =
                writeStateFile(context, incident.state, incident.getSavingDirOnDisk(context))
            incident.state = null
            attachReproScreenshots(incident, context)
            attachExtraFiles(context, incident)

            return incident
        }


        private fun writeStateFile(context: Context, state: State?, file: File): Uri? {
            val stateFile = DiskHelper.getIncidentStateFile(
                file,
                u44d_.___14("", (u44au44a.ח() xor 0xffff84ef.toInt()).toShort())
            )
            return DiskUtils.with(context)
                .writeOperation(WriteStateToFileDiskOperation(stateFile, state?.toJson()))
                .execute()
        }

        private fun attachExtraFiles(context: Context, incident: FatalHangIncident) {
            if (InstabugCore.getExtraAttachmentFiles() != null && InstabugCore.getExtraAttachmentFiles()!!.size >= 1
            ) {
                for ((key, value) in InstabugCore.getExtraAttachmentFiles()!!) {
                    val uri = AttachmentsUtility.getNewFileAttachmentUri(context, key, value)
                        ?: continue
                    incident.addAttachment(uri, Attachment.Type.ATTACHMENT_FILE)
                }
            }
        }

        @Suppress("DEPRECATION")
        private fun populateState(context: Context, state: State?) {
            state?.run {
                // attach instabug user events
                if (!MemoryUtils.isLowMemory(context) &&
                    InstabugCore.getFeatureState(
                        u3c2_.之("", (u4eb0u44a.ח() xor 0x412a).toShort(), (u4eb0u44a.ח() xor 0x20a8).toShort())
                    ) == Feature.State.ENABLED
                ) {
                    try {
                        updateUserEvents()
                    } catch (ex: JSONException) {
                        InstabugSDKLogger.e(
                            ue14u44a.ъ("", (u44au44a.ח() xor 0xffffdcc8.toInt()).toShort()),
                            run {
                                val key = (_u5d7.ח() xor 0x3052).toShort()
                                val codes = IntArray("".length)
                                val cursor = u44f("")
                                var index = 0
                                while (cursor.亲()) {
                                    val code = cursor.___21()
                                    val decoder = u13a0.ח(code)
                                    val value = decoder.___18(code)
                                    codes[index] = decoder.п(
                                        (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (key + key + index)) + value
                                    )
                                    index++
                                }
                                String(codes, 0, index)
                            },
                            ex
                        )
                    }
                }

                if (SettingsManager.getInstance().onReportCreatedListener == null) {
                    tags = InstabugCore.getTagsAsString()

                    if (InstabugCore.getFeatureState(
                            ue14u44a.π("", (_u5d7.ח() xor 0x57c4).toShort())
                        ) == Feature.State.ENABLED
                    ) {
                        userData = InstabugCore.getUserData()
                    }

                    // attach instabug logs
                    val logsFeatureKey = run {
                        val first = (u4eb0u44a.ח() xor 0x4817).toShort()
                        val second = (u4eb0u44a.ח() xor 0x1450).toShort()
                        val codes = IntArray("".length)
                        val cursor = u44f("")
                        var index = 0
                        while (cursor.亲()) {
                            val code = cursor.___21()
                            val decoder = u13a0.ח(code)
                            codes[index] = decoder.п(decoder.___18(code) - (first + index) + second)
                            index++
                        }
                        String(codes, 0, index)
                    }
                    if (InstabugCore.getFeatureState(logsFeatureKey) ==
                        Feature.State.ENABLED
                    ) {
                        instabugLog = InstabugLog.getLogs()
                    }
                }

                userAttributes = UserAttributesDbHelper.getSDKUserAttributes()

                if (FatalHangsLocator.getReproConfigurationsProvider().isReproStepsEnabled()) {
                    updateVisualUserSteps()
                }

                updateScreenShotAnalytics()
            }
        }


        private fun attachReproScreenshots(incident: FatalHangIncident, context: Context) {
            val locator = FatalHangsLocator
            if (locator.getReproConfigurationsProvider().isReproScreenshotsEnabled()) {
                val screenshotsDirectory = locator.getReproScreenshotsCacheDir().currentSpanDirectory as File?
                if (screenshotsDirectory != null) {
                    val incidentId = incident.incidentId
                    val incidentsSavingDirectory: File = incident.getSavingDirOnDisk(context)
                    val zippedPath =
                        DiskHelper.getReproScreenshotsZipPath(context, incidentId, incidentsSavingDirectory, screenshotsDirectory)
                    val zipPath = zippedPath.first
                    val needsToBeDeleted = zippedPath.second
                    if (zipPath != null) {
                        incident.addAttachment(
                            Uri.parse(zipPath),
                            Attachment.Type.VISUAL_USER_STEPS,
                            needsToBeDeleted
                        )
                    }
                }
            }
        }
    }
}
