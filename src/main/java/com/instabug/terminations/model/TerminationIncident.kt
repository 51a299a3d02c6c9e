package com.instabug.terminations.model

import android.content.Context
import android.net.Uri
import com.instabug.commons.AttachmentsHolder
import com.instabug.commons.BasicAttachmentsHolder
import com.instabug.commons.caching.DiskHelper
import com.instabug.commons.models.Incident
import com.instabug.commons.models.IncidentMetadata
import com.instabug.library.internal.storage.DiskUtils
import com.instabug.library.internal.storage.operation.WriteStateToFileDiskOperation
import com.instabug.library.model.Attachment
import com.instabug.library.model.State
import app.integrity.CharDecoder
import integrity.MaskSource
import integrity.OffsetSource
import integrity.PadSource
import app.integrity.StringCursor
import java.io.File

/**
 * TerminationIncident class represents the data structure to hold the termination details
 *
 * To build a new Termination Incident use [IncidentFactory] to create it
 *
 */
internal class TerminationIncident(
    override val metadata: IncidentMetadata,
    val timestamp: Long
) : Incident,
    AttachmentsHolder {

    // String session ID
    var sessionId: String? = null

    // State object represents the current app status & features
    var state: State? = null

    // Uri for state in Disk
    var stateUri: Uri? = null

    // String path to the recorded user steps
    var reproPath: String? = null

    // The termination's title, as the incident factory gives it
    var title: String? = null

    private val attachmentsHolder: BasicAttachmentsHolder =
        BasicAttachmentsHolder()

    var priority = 1
    override fun addAttachment(
        attachmentUri: Uri?,
        attachmentType: Attachment.Type,
        isDeletedOnSending: Boolean
    ) {
        attachmentsHolder.addAttachment(attachmentUri, attachmentType, isDeletedOnSending)
    }

    override val type: Incident.Type = Incident.Type.Termination

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TerminationIncident) return false

        if (this.metadata != other.metadata) return false

        if (this.timestamp != other.timestamp) return false

        return true
    }

    override var attachments: List<Attachment>
        get() = attachmentsHolder.attachments
        set(value) {
            attachmentsHolder.attachments = value
        }

    override fun getSavingDirOnDisk(context: Context) =
        DiskHelper.getIncidentSavingDirectory(context, type.name, timestamp.toString())

    override fun hashCode(): Int = metadata.hashCode() * 31 + timestamp.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
        val prefixKey = (OffsetSource.key() xor 0x1fd6).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = StringCursor("")
        var prefixIndex = 0
        while (prefixCursor.hasNext()) {
            val codePoint = prefixCursor.next()
            val decoder = CharDecoder.of(codePoint)
            prefixCodes[prefixIndex] =
                decoder.toCodePoint((prefixKey.toInt() xor prefixIndex) + decoder.toValue(codePoint))
            prefixIndex++
        }
        val withMetadata = builder.append(String(prefixCodes, 0, prefixIndex)).append(metadata)
        val suffixKey = (MaskSource.key() xor 0x2a18).toShort()
        val suffixCodes = IntArray("".length)
        val suffixCursor = StringCursor("")
        var suffixIndex = 0
        while (suffixCursor.hasNext()) {
            val codePoint = suffixCursor.next()
            val decoder = CharDecoder.of(codePoint)
            suffixCodes[suffixIndex] =
                decoder.toCodePoint(decoder.toValue(codePoint) - (suffixKey.toInt() xor suffixIndex))
            suffixIndex++
        }
        return withMetadata.append(String(suffixCodes, 0, suffixIndex)).append(timestamp).append(')').toString()
    }

    fun loadState(context: Context) {
        state = State.getState(context, stateUri)
    }

    fun clearState() {
        state = null
    }

    object IncidentFactory {
        /**
         * Creates Termination incident
         *
         * @param timestamp           long termination timestamp
         * @param metadata            Incident metadata
         * @param callback            invoked with the created incident before it is returned
         * @return return Termination Incident with basic data.
         */
        fun create(
            timestamp: Long,
            metadata: IncidentMetadata,
            callback: (TerminationIncident) -> Unit
        ): TerminationIncident {
            val incident = TerminationIncident(
                metadata, timestamp,
            )
            callback(incident)
            return incident
        }

        /**
         * Creates Termination incident with state
         *
         * @param context             application context
         * @param timestamp           long termination timestamp
         * @param reproPath           string representing path for recorded user steps
         * @param state               State object
         * @param incidentIdentifier  File used to resolve the repro screenshots zip
         * @param metadata            Incident metadata
         * @return return Termination Incident with basic data & state (when both context and state are given).
         */
        fun createWithState(
            context: Context?,
            timestamp: Long,
            reproPath: String,
            state: State?,
            incidentIdentifier: File?,
            metadata: IncidentMetadata = IncidentMetadata.Factory.create()
        ): TerminationIncident {
            val incident = TerminationIncident(metadata, timestamp)

            state?.setAppStatusToForeground()
            val stateUri = context?.let { c ->
                state?.let { s ->
                    writeStateToDisk(s, c, incident.getSavingDirOnDisk(c))
                }
            }

            if (incidentIdentifier != null && context != null) {
                attachReproScreenshots(incident, context, incidentIdentifier)
            }

            incident.reproPath = reproPath
            incident.stateUri = stateUri
            return incident
        }

        private fun writeStateToDisk(
            state: State,
            context: Context,
            savingDir: File
        ): Uri {
            val stateKey = (PadSource.key() xor 0xfffff5ab.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                codes[index] = decoder.toCodePoint(decoder.toValue(codePoint) - (stateKey + stateKey + index))
                index++
            }
            val location = DiskHelper.getIncidentStateFile(savingDir, String(codes, 0, index))

            val stateUri = DiskUtils.with(context)
                .writeOperation(WriteStateToFileDiskOperation(location, state.toJson()))
                .execute()

            return stateUri
        }

        private fun attachReproScreenshots(
            incident: TerminationIncident,
            context: Context,
            incidentIdentifier: File
        ) {
            val savingDir = incident.getSavingDirOnDisk(context)
            val zipResponse = DiskHelper.getReproScreenshotsZipPath(
                context,
                incident.timestamp.toString(),
                savingDir,
                incidentIdentifier
            )
            val path = zipResponse.component1()
            val isAnchorsAvailable = zipResponse.component2()

            path?.let {
                incident.addAttachment(
                    Uri.parse(it),
                    Attachment.Type.VISUAL_USER_STEPS,
                    isAnchorsAvailable
                )
            }
        }
    }
}
