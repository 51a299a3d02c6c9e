package com.instabug.terminations.model

import android.content.Context
import android.net.Uri

import androidx.annotation.WorkerThread

import com.instabug.commons.caching.DiskHelper
import com.instabug.commons.models.IncidentMetadata
import com.instabug.library.internal.storage.DiskUtils
import com.instabug.library.internal.storage.operation.WriteStateToFileDiskOperation
import com.instabug.library.model.Attachment
import com.instabug.library.model.State

import java.io.File

internal object TerminationIncidentFactory {

    fun createIncident(
        context: Context?,
        timestamp: Long,
        title: String,
        state: State?,
        screenshotDir: File?,
        metadata: IncidentMetadata = IncidentMetadata.Factory.create(),
    ): TerminationIncident =
        buildIncident(
            timestamp = timestamp,
            metadata = metadata,
            populate = { incident ->
                incident.stateUri = context?.let { c ->
                    state?.let { s ->
                        writeStateFile(
                            s,
                            c,
                            incident.getSavingDirOnDisk(c)
                        )
                    }
                }

                // Attach repro screenshots if available
                if (screenshotDir != null && context != null) {
                    attachReproScreenshots(incident, context, screenshotDir)
                }

                incident.title = title
            }
        )

    fun buildIncident(
        timestamp: Long,
        metadata: IncidentMetadata,
        populate: (TerminationIncident) -> Unit,
    ): TerminationIncident {
        val incident = TerminationIncident(metadata, timestamp)
        populate(incident)
        return incident
    }

    private fun writeStateFile(state: State, context: Context, savingDir: File): Uri {
        val file = DiskHelper.getIncidentStateFile(
            savingDir,
            ""
        )

        return DiskUtils.with(context)
            .writeOperation(
                WriteStateToFileDiskOperation(
                    file,
                    state.toJson()
                )
            ).execute()
    }

    @WorkerThread
    private fun attachReproScreenshots(
        incident: TerminationIncident,
        context: Context,
        screenshotDir: File,
    ) {
        val pathWithEncryptionPair = DiskHelper.getReproScreenshotsZipPath(
            context,
            incident.timestamp.toString(),
            incident.getSavingDirOnDisk(context),
            screenshotDir
        )

        val zipPath = pathWithEncryptionPair.first
        val isEncrypted = pathWithEncryptionPair.second
        zipPath?.let {
            incident.addAttachment(
                Uri.parse(it),
                Attachment.Type.VISUAL_USER_STEPS,
                isEncrypted
            )
        }

    }
}
