package com.instabug.apm.appflow.manager

import com.instabug.apm.model.AppEvent

/**
 * The app flow feature's entry: started and stopped with the feature, resumed with the app, and handed the flows'
 * start, stop and resume events.
 */
internal interface AppFlowListener {
    fun start()

    fun dispatchStart(event: AppEvent<String?>)

    fun stop()

    fun dispatchStop(event: AppEvent<String?>)

    fun resume()

    fun dispatchResume(event: AppEvent<String?>)
}
