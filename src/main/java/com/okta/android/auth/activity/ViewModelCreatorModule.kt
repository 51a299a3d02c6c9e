package com.okta.android.auth.activity

import android.app.Application
import android.content.Context
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderActivity
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderViewModelCreatorImpl
import com.okta.android.auth.activity.troubleshooter.TroubleshooterViewModelCreator
import com.okta.android.auth.activity.troubleshooter.TroubleshooterViewModelCreatorImpl
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticViewModelCreator
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticViewModelCreatorImpl
import com.okta.android.auth.activity.troubleshooter.diagnostic.items.DiagnosticItemsCreator
import com.okta.android.auth.activity.troubleshooter.diagnostic.items.DiagnosticItemsCreatorImpl
import com.okta.android.auth.devicetransport.TrustedOVViewModelCreator
import com.okta.android.auth.devicetransport.TrustedOVViewModelCreatorImpl
import com.okta.android.auth.devicetransport.UntrustedOVViewModelCreator
import com.okta.android.auth.devicetransport.UntrustedOVViewModelCreatorImpl
import com.okta.android.auth.push.challenge.idx.PendingChallengeViewModelCreator
import com.okta.android.auth.push.challenge.idx.PendingChallengeViewModelCreatorImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class ViewModelCreatorModule {

    @Binds
    abstract fun provideManageAccountViewModelCreator(
        manageAccountViewModelCreatorImpl: ManageAccountViewModelCreatorImpl
    ): ManageAccountActivity.ManageAccountViewModelCreator

    @Binds
    abstract fun provideUpdateAccountViewModelCreator(
        updateAccountViewModelCreatorImpl: UpdateAccountViewModelCreatorImpl
    ): UpdateAccountViewModelCreator

    @Binds
    abstract fun provideInlineEnrollmentDeciderViewModelCreator(
        upgradeAccountViewModelCreatorImpl: InlineEnrollmentDeciderViewModelCreatorImpl
    ): InlineEnrollmentDeciderActivity.InlineEnrollmentDeciderViewModelCreator

    @Binds
    abstract fun provideFactorListViewModelCreator(
        factorListViewModelCreatorImpl: FactorListViewModelCreatorImpl
    ): FactorListViewModelCreator

    @Binds
    abstract fun provideEnrollViewModelCreator(
        enrollViewModelCreatorImpl: EnrollViewModelCreatorImpl
    ): EnrollViewModelCreator

    @Binds
    abstract fun providePendingChallengeViewModelCreator(
        pendingChallengeViewModelCreatorImpl: PendingChallengeViewModelCreatorImpl
    ): PendingChallengeViewModelCreator

    @Binds
    abstract fun providePushChallengeResponseActivityViewModelCreator(
        pushChallengeActivityViewModelCreatorImpl: PushChallengeResponseActivityViewModelCreatorImpl
    ): PushChallengeResponseActivityViewModelCreator

    @Binds
    internal abstract fun provideTrustedOVViewModelCreator(
        trustedOVViewModelCreatorImpl: TrustedOVViewModelCreatorImpl
    ): TrustedOVViewModelCreator

    @Binds
    internal abstract fun provideUntrustedOVViewModelCreator(
        untrustedOVViewModelCreatorImpl: UntrustedOVViewModelCreatorImpl
    ): UntrustedOVViewModelCreator

    @Binds
    abstract fun provideDeviceHealthViewModelCreator(
        deviceHealthViewModelCreatorImpl: DeviceHealthViewModelCreatorImpl
    ): DeviceHealthViewModelCreator

    @Binds
    internal abstract fun provideTroubleshooterViewModelCreator(
        troubleshooterViewModelCreatorImpl: TroubleshooterViewModelCreatorImpl
    ): TroubleshooterViewModelCreator

    @Binds
    abstract fun provideDiagnosticViewModelCreator(
        diagnosticViewModelCreatorImpl: DiagnosticViewModelCreatorImpl
    ): DiagnosticViewModelCreator

    @Binds
    abstract fun provideDiagnosticItemsCreator(
        diagnosticItemsCreator: DiagnosticItemsCreatorImpl
    ): DiagnosticItemsCreator

    companion object {
        @Provides
        @JvmStatic
        fun provideApplication(context: Context): Application {
            // its hidden class and method names are empty: the direct call they name
            val applicationContext = context.applicationContext
            return applicationContext as Application
        }
    }
}
