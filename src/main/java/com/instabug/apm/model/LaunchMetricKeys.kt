package com.instabug.apm.model

/** The keys that a launch's steps are kept under. */
object LaunchMetricKeys {
    const val LIFECYCLE_START = "lifecycle_start"
    const val AT = "app_start"
    const val START = "start"
    const val END = "end"
    const val RESTORATION = "restoration"
    const val UI = "ui"
}
