package com.okta.android.auth.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.okta.android.auth.OktaComponent
import javax.inject.Inject
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.CharRotator
import app.integrity.IntSource
import app.integrity.KeyTable
import app.integrity.MaskSource
import app.integrity.NoiseSource
import app.integrity.RandomSource2
import app.integrity.ReflectiveInvoker3
import app.integrity.RegisterBank
import app.integrity.SaltSource
import app.integrity.SecurityChecks
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringCursor
import app.integrity.StringShifter
import app.integrity.TextUnscrambler
import app.integrity.ZipEocdReader

/**
 * Activity for the setup flow.
 */
class SetupActivity : TextActivity() {

    @Inject
    override lateinit var controller: SetupController

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        if (extras != null && (extras.getBoolean(TextUnscrambler.unscramble("", (SeededRandom.nextInt3() xor 0x6aab).toShort()), false) ||
                extras.getBoolean(run {
                    val base = (MaskSource.next() xor 0x6aef).toShort()
                    val offset = (MaskSource.next() xor 0x626a).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var i = 0
                    while (cursor.hasMore()) {
                        val c = cursor.nextChar()
                        val decoder = CharDecoder.of(c)
                        codes[i] = decoder.encode(base + i + decoder.decode(c) - offset)
                        i++
                    }
                    String(codes, 0, i)
                }, false))) {
            controller.onPrimaryButtonClick(this)
        }
    }

    companion object {
        @JvmField
        val USER: String = ReflectiveInvoker3.decodeString("", (RegisterBank.getHashSeed() xor 0xffffe9ef.toInt()).toShort(),
                    (RegisterBank.getHashSeed() xor 0xffff99d7.toInt()).toShort())
        @JvmField
        val UPDATE_ENROLLMENT: String = ZipEocdReader.transformText("", (RandomSource2.getEntropyInt() xor 0xffffcb98.toInt()).toShort(),
                    (RandomSource2.getEntropyInt() xor 0xffff903a.toInt()).toShort())
        @JvmField
        val SKIP_SETUP_SCREEN: String = run {
            val base = (RandomSource2.getEntropyInt() xor 0xffff9d75.toInt()).toShort()
            val step = (RandomSource2.getEntropyInt() xor 0xfffff37c.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasMore()) {
                val c = cursor.nextChar()
                val decoder = CharDecoder.of(c)
                codes[i] = decoder.encode(decoder.decode(c) - (KeyTable.keys[i % KeyTable.keys.size] xor (i * step + base)))
                i++
            }
            String(codes, 0, i)
        }
        @JvmField
        val ORG_URL: String = KeyTable.decode("", (RandomSource2.getEntropyInt() xor 0xffffa442.toInt()).toShort())
        @JvmField
        val INLINE_UPGRADE_KEY: String = SecurityChecks.decodeString("", (IntSource.nextValue() xor 0x36d).toShort(),
                    (IntSource.nextValue() xor 0x3cec).toShort())
        @JvmField
        val HAS_TOTP: String = run {
            val key = (SeededRandom.nextInt3() xor 0x606c).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasMore()) {
                val c = cursor.nextChar()
                val decoder = CharDecoder.of(c)
                codes[i] = decoder.encode((key.toInt() xor i) + decoder.decode(c))
                i++
            }
            String(codes, 0, i)
        }
        @JvmField
        val ENROLLMENT_ID: String = run {
            val key = (RegisterBank.getHashSeed() xor 0xffffb180.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasMore()) {
                val c = cursor.nextChar()
                val decoder = CharDecoder.of(c)
                codes[i] = decoder.encode(decoder.decode(c) - (key.toInt() xor i))
                i++
            }
            String(codes, 0, i)
        }
        @JvmField
        val ENABLE_BIOMETRICS: String = CertificateUtils.decryptString("", (SeedKeyProviderB.nextInt() xor 0x67af).toShort(),
                    (SeedKeyProviderB.nextInt() xor 0x138).toShort())

        /**
         * Defines the Intent to launch [SetupActivity].
         *
         * @param context       the context to create this Intent from
         * @param update        indicates if this updates an existing enrollment
         * @param url           organization url
         * @param user          user name for the account, e.g. email, phone number, etc.
         * @param enrollmentId  enrollment id
         * @param hasTotp       whether TOTP is enabled
         * @param isInlineUpgrade      whether this is an inline upgrade
         * @param skipSetupScreen      whether to skip the setup screen
         * @param enableBiometrics whether to automatically enable biometrics in the authenticator enrollment or not
         * @return Intent that can be used to start the SetupActivity
         */
        @Suppress("LongParameterList")
        fun setupActivityIntent(
            context: Context,
            update: Boolean,
            url: String,
            user: String,
            enrollmentId: String,
            hasTotp: Boolean,
            isInlineUpgrade: Boolean = false,
            skipSetupScreen: Boolean = false,
            enableBiometrics: Boolean = false
        ): Intent {
            return Intent(context, SetupActivity::class.java).apply {
                putExtra(run {
                    val key = (SaltSource.next() xor 0xffff89ac.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var i = 0
                    while (cursor.hasMore()) {
                        val c = cursor.nextChar()
                        val decoder = CharDecoder.of(c)
                        codes[i] = decoder.encode(decoder.decode(c) - (KeyTable.keys[i % KeyTable.keys.size] xor (key + i)))
                        i++
                    }
                    String(codes, 0, i)
                }, update)
                putExtra(run {
                    val base = (RandomSource2.getEntropyInt() xor 0xffffc96b.toInt()).toShort()
                    val offset = (RandomSource2.getEntropyInt() xor 0xffff8d01.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var i = 0
                    while (cursor.hasMore()) {
                        val c = cursor.nextChar()
                        val decoder = CharDecoder.of(c)
                        codes[i] = decoder.encode(base + i + decoder.decode(c) - offset)
                        i++
                    }
                    String(codes, 0, i)
                }, url)
                putExtra(KeyTable.unmask("", (NoiseSource.next() xor 0xffffa277.toInt()).toShort()), user)
                putExtra(run {
                    val key = (SaltSource.next() xor 0xffffefbf.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var i = 0
                    while (cursor.hasMore()) {
                        val c = cursor.nextChar()
                        val decoder = CharDecoder.of(c)
                        val code = decoder.decode(c)
                        codes[i] = decoder.encode((KeyTable.keys[i % KeyTable.keys.size] xor (key + key + i)) + code)
                        i++
                    }
                    String(codes, 0, i)
                }, enrollmentId)
                putExtra(run {
                    val key = (RandomSource2.getEntropyInt() xor 0xffffa66d.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var i = 0
                    while (cursor.hasMore()) {
                        val c = cursor.nextChar()
                        val decoder = CharDecoder.of(c)
                        codes[i] = decoder.encode(decoder.decode(c) - (key + key + key + i))
                        i++
                    }
                    String(codes, 0, i)
                }, hasTotp)
                putExtra(run {
                    val base = (IntSource.nextValue() xor 0x257c).toShort()
                    val offset = (IntSource.nextValue() xor 0x5293).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var i = 0
                    while (cursor.hasMore()) {
                        val c = cursor.nextChar()
                        val decoder = CharDecoder.of(c)
                        codes[i] = decoder.encode(decoder.decode(c) - (base + i) + offset)
                        i++
                    }
                    String(codes, 0, i)
                }, isInlineUpgrade)
                putExtra(StringShifter.shift("", (MaskSource.next() xor 0x22c6).toShort(),
                    (MaskSource.next() xor 0x2500).toShort()), skipSetupScreen)
                putExtra(CharRotator.rotate("", (NoiseSource.next() xor 0xffffb287.toInt()).toShort()), enableBiometrics)
            }
        }
    }
}
