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
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.JvmStatic
import app.integrity.CharDecoder
import app.integrity.KeyBasis
import app.integrity.KeyOffset
import app.integrity.StringCursor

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
            // Looks up the application context through reflection; class and method names are decoded at runtime
            val classKey = (KeyOffset.seed() xor 0x3c06).toShort()
            val classStep = (KeyOffset.seed() xor 0x2e03).toShort()
            val classCodes = IntArray("".length)
            val classCursor = StringCursor("")
            var classLength = 0
            while (classCursor.hasNext()) {
                val code = classCursor.next()
                val decoder = CharDecoder.of(code)
                classCodes[classLength] = decoder.write(classKey + classLength + decoder.read(code) - classStep)
                classLength++
            }
            val contextClass = Class.forName(String(classCodes, 0, classLength))
            val nameKey = (KeyBasis.seed() xor 0x542f).toShort()
            val nameCodes = IntArray("".length)
            val nameCursor = StringCursor("")
            var nameLength = 0
            while (nameCursor.hasNext()) {
                val code = nameCursor.next()
                val decoder = CharDecoder.of(code)
                nameCodes[nameLength] = decoder.write(decoder.read(code) - (nameKey + nameKey + nameLength))
                nameLength++
            }
            val method = contextClass.getMethod(String(nameCodes, 0, nameLength))
            val result = try {
                method.isAccessible = true
                method.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val applicationContext = result as Context?
            return applicationContext as Application
        }
    }
}
