package com.instabug.library.diagnostics.sdkEvents.models

data class SdkEventRecord(
    val label: String,
    val count: Int
)
