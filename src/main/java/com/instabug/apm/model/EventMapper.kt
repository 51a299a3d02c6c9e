package com.instabug.apm.model

/** Passes on an app flow event only when it carries a payload. */
object EventMapper {

    @JvmStatic
    fun <T> map(event: AppEvent<T?>): AppEvent<T>? =
        event.payload?.let { AppEvent(it, event.timing) }
}
