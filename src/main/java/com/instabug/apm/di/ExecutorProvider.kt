package com.instabug.apm.di

import android.content.Context

/** Gives the SDK's application context (none before the SDK is built). */
internal class ExecutorProvider : Provider<Context?> {
    override fun invoke(): Context? = ServiceLocator.getContext()
}
