package com.instabug.commons.metadata

import com.instabug.commons.di.CommonsLocator
import com.instabug.crash.OnCrashSentCallback
import com.instabug.crash.configurations.CrashConfigurations
import com.instabug.crash.di.CrashLocator
import com.instabug.crash.models.CrashMetadata
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.threading.PoolProvider
import app.reflect.u13a5u41f
import app.reflect.u3bfu5d7
import app.reflect.u5d8u41f

internal object CrashSentDispatcher : OnCrashSentCallback {
    override fun onCrashSent(metadata: CrashMetadata) {
        PoolProvider.postIOTask { dispatchCrashSent(metadata) }
    }

    private val crashConfigurations: CrashConfigurations
        get() = CrashLocator.getCrashConfigurations()

    private val userCallback: OnCrashSentCallback?
        get() = CommonsLocator.userCrashMetadataCallback

    @JvmStatic
    fun dispatchCrashSent(metadata: CrashMetadata) {
        try {
            crashConfigurations
                .isEnabled()
                .takeIf { it }
                ?.let { userCallback }
                ?.onCrashSent(metadata)
        } catch (
            throwable: Throwable
        ) {
            InstabugSDKLogger.e(
                u13a5u41f.Џ("", (u3bfu5d7.亰() xor 0x1982).toShort()),
                u5d8u41f.___18("", (u3bfu5d7.亰() xor 0x2c9a).toShort()),
                throwable
            )
        }
    }
}
