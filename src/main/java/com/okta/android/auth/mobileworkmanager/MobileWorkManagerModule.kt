package com.okta.android.auth.mobileworkmanager

import android.content.Context
import com.okta.devices.signals.api.AsyncSignals
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class MobileWorkManagerModule {

    @Singleton
    @Provides
    fun provideMobileWorkManager(
        context: Context,
        mobileWorkerCreator: MobileWorkerCreator,
        asyncSignals: AsyncSignals?
    ): MobileWorkManager {
        MobileWorkManager.initialize(context, mobileWorkerCreator, asyncSignals)
        return MobileWorkManager.getInstance(context)
    }
}
