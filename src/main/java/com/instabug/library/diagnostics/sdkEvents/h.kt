package com.instabug.library.diagnostics.sdkEvents

class h(@JvmField val a: com.instabug.library.diagnostics.sdkEvents.configurations.a_2) {

    fun a(eventLabel: String): Boolean =
            a.a()?.contains(eventLabel) == true

    fun a(sdkEventRecord: com.instabug.library.diagnostics.sdkEvents.models.a_2): Boolean =
            sdkEventRecord.b().isNotBlank() && sdkEventRecord.a() > 0

}
