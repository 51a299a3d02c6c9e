package com.okta.android.auth.security.unmanagedchecks

import androidx.annotation.WorkerThread

interface TamperActionEventHandler {

    @WorkerThread
    fun onTamperActionReceived()

    @WorkerThread
    fun onNonTamperActionReceived()

    fun type(): UnmanagedCheckType
}
