package com.okta.android.auth.logger

import android.util.Log
import com.okta.android.auth.util.NonfatalException
import com.okta.devices.api.log.DeviceLog
import timber.log.Timber

class DeviceLogImpl(private val isDebug: Boolean) : DeviceLog {

    override fun println(priority: Int, tag: String, log: String, throwable: Throwable?) {
        if (priority >= Log.INFO || isDebug) {
            if (priority == Log.ASSERT) {
                // Assert-level messages are reported as a warning with a nonfatal exception
                val e = NonfatalException(log)
                if (Timber.treeCount > 0) {
                    Timber.w(e, log)
                }
            } else {
                if (Timber.treeCount > 0) {
                    Timber.tag(tag).log(priority, throwable, log)
                }
            }
        }
    }
}
