package com.instabug.commons.models

import android.content.Context
import java.io.File

interface Incident {
    val metadata: IncidentMetadata

    val type: Type

    fun getSavingDirOnDisk(context: Context): File

    enum class Type {
        FatalCrash,
        NonFatalCrash,
        NDKCrash,
        ANR,
        BG_ANR,
        FatalHang,
        Termination
    }
}
