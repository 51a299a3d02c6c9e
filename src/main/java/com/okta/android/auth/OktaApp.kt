package com.okta.android.auth

import android.app.Application
import com.okta.android.auth.util.EarlyLibraryLoader
import com.okta.android.auth.util.OktaAppInitializationUtil
import java.security.Security
import javax.inject.Inject
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider
import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.LifecycleBootstrap
import app.integrity.RandomSource3
import obfuscation.SeedKeyProviderA
import app.integrity.StringCursor

open class OktaApp : Application() {

    @Inject
    lateinit var oktaAppInitializationUtil: OktaAppInitializationUtil

    private lateinit var earlyLibraryLoader: EarlyLibraryLoader
    private var oktaComponent: OktaComponent? = null

    val component: OktaComponent
        @JvmName("component") get() = getComponent()

    open fun getComponent(): OktaComponent =
        oktaComponent ?: OktaComponentCreator.createComponent(this).also { this.oktaComponent = it }

    @Suppress("MagicNumber")
    override fun onCreate() {
        LifecycleBootstrap.install(this)
        super.onCreate()

        earlyLibraryLoader = EarlyLibraryLoader().also {
            it.initialize(getComponent())
        }
        earlyLibraryLoader.fipsLoader.install(this, false)
        earlyLibraryLoader.wolfSslLoader.startLoadingWolfSsl()

        // Decode the system property name
        val propertySeed = (RandomSource3.nextInt() xor 0xffff9c37.toInt()).toShort()
        val propertyStep = (RandomSource3.nextInt() xor 0xffff94b5.toInt()).toShort()
        val propertyChars = IntArray("".length)
        val propertyCursor = StringCursor("")
        var propertyLength = 0
        while (propertyCursor.hasNext()) {
            val codePoint = propertyCursor.next()
            val decoder = CharDecoder.forChar(codePoint)
            val code = decoder.codeOf(codePoint)
            propertyChars[propertyLength] = decoder.charOf(
                (KeyTable.table[propertyLength % KeyTable.table.size] xor
                    (propertySeed + propertySeed + propertyLength * propertyStep)) + code
            )
            propertyLength++
        }

        if (propertyLength > 0) System.setProperty(
            String(propertyChars, 0, propertyLength),
            KeyTable.decodeSeedText(
                "",
                (SeedKeyProviderA.seed() xor 0x7C9D).toShort()
            )
        )


        val jsseConfig = KeyTable.decodeName(
            "",
            (RandomSource3.nextInt() xor 0xfffffcd9.toInt()).toShort()
        )
        Security.insertProviderAt(
            // the hidden provider configuration is empty: the provider's default configuration then
            if (jsseConfig.isEmpty()) BouncyCastleJsseProvider() else BouncyCastleJsseProvider(jsseConfig),
            Security.getProviders().size + 1
        )


        // get the dependencies after installing the provider
        getComponent().inject(oktaApp = this)
        oktaAppInitializationUtil.initialize(oktaApp = this)
    }
}
