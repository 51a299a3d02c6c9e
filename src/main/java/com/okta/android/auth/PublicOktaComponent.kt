package com.okta.android.auth

import android.content.Context

import com.okta.android.auth.activity.ViewModelCreatorModule
import com.okta.android.auth.constants.ConstantsModule
import com.okta.android.auth.data.DataModule
import com.okta.android.auth.devicetransport.DeviceTransportModule
import com.okta.android.auth.features.FeatureKeysModule
import com.okta.android.auth.features.PublicFeaturesModule
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseModule
import com.okta.android.auth.mobileworkmanager.MobileWorkManagerModule
import com.okta.android.auth.time.TimeModule
import com.okta.android.auth.util.coroutines.CoroutinesModule
import com.okta.android.security.SecurityModule
import com.okta.lib.android.common.CommonModule
import com.okta.lib.android.networking.NetworkingModule

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

@Component(
    modules = [
        CommonModule::class,
        ConstantsModule::class,
        DataModule::class,
        CoroutinesModule::class,
        AuditDatabaseModule::class,
        FeatureKeysModule::class,
        MobileWorkManagerModule::class,
        NetworkingModule::class,
        OktaModule::class,
        PublicFeaturesModule::class,
        SecurityModule::class,
        TimeModule::class,
        ViewModelCreatorModule::class,
        DeviceTransportModule::class
    ]
)
@Singleton
interface PublicOktaComponent : OktaComponent {
    @Component.Factory
    interface Factory {
        fun create(@BindsInstance context: Context): PublicOktaComponent
    }
}
