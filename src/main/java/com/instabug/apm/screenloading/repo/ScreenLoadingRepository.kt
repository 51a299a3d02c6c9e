package com.instabug.apm.screenloading.repo

import com.instabug.apm.model.EventTimeMetricCapture

/**
 * The screens whose loading is being measured, by key: each with its start time and the captures of its loading.
 */
interface ScreenLoadingRepository {

    fun clear()

    fun startPage(key: String, startTime: Long)

    fun endPage(key: String)

    fun addCapture(key: String, capture: EventTimeMetricCapture): Boolean

    fun attachCaptureAt(key: String, capture: EventTimeMetricCapture, position: Int)

    fun attachLoadingCapture(key: String, capture: EventTimeMetricCapture)

    fun putEntry(uuid: String, startTime: Long)

    fun endAll()
}
