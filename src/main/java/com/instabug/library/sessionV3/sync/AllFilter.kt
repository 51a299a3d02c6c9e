@file:JvmName("AllFilterKt")

package com.instabug.library.sessionV3.sync

import com.instabug.library.sessionV3.di.SessionServiceLocator

/**
 * Sends the kept sessions as the sync usually does: the complete ones (the locator's batching filter).
 */
val allFilter: SessionBatchingFilter
    get() = SessionServiceLocator.getBatchingFilter()
