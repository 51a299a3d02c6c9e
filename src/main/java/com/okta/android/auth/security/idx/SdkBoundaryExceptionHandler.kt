package com.okta.android.auth.security.idx

import android.util.Log
import androidx.annotation.VisibleForTesting
import com.okta.android.auth.util.getTAG

/**
 * Single point to perform error handling at the Okta SDK boundaries: an exception thrown by
 * the function passed to [executeAtSdkBoundary] or [executeAtSdkBoundaryNullable] is logged
 * and handed to [wrapAndThrowException].
 */
abstract class SdkBoundaryExceptionHandler {

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    abstract fun wrapAndThrowException(e: Exception): Nothing

    fun <T : Any> executeAtSdkBoundary(sdkFunc: () -> T): T {
        try {
            return sdkFunc()
        } catch (e: Exception) {
            Log.e(getTAG(), e.message, e)
            wrapAndThrowException(e)
        }
    }

    fun <T> executeAtSdkBoundaryNullable(sdkFunc: () -> T): T? {
        try {
            return sdkFunc()
        } catch (e: Exception) {
            Log.e(getTAG(), e.message, e)
            wrapAndThrowException(e)
        }
    }
}
