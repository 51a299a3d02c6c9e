package com.instabug.anr.model

import java.io.File

internal data class AnrReportFile(val name: String, val tag: String?, val file: File?, val flagged: Boolean)
