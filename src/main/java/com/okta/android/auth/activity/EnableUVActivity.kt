package com.okta.android.auth.activity

import android.content.Context
import android.content.Intent
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.storage.data.OrganizationValues
import com.okta.android.auth.util.UserVerificationUtil
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject
import app.integrity.CharDecoder
import app.integrity.ExtraKeyDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.RandomSource
import app.integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.SeededRandom
import app.integrity.SeedKeyProviderB
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.TextDecoder

/**
 * Activity where the user can enable user verification for the account.
 */
class EnableUVActivity : TextActivity() {
    @Inject
    override lateinit var controller: EnableUVController

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    companion object {
        @JvmField
        val UV_REQUIREMENTS_KEY: String = run {
            val __key = (SeedKeyProviderB.getSeed() xor 0x326e).toShort()
            val __codes = IntArray("".length)
            val __cursor = StringCursor("")
            var __i = 0
            while (__cursor.hasNext()) {
                val __c: Int = __cursor.next()
                val __d = CharDecoder.of(__c)
                __codes[__i] = __d.encode(__d.offset(__c) - (__key + __key + __key + __i))
                __i++
            }
            String(__codes, 0, __i)
        }
        @JvmField
        val ORG_URL_KEY: String = run {
            val __key0 = (RandomSource2.getEntropyInt() xor 0xfffffcd0.toInt()).toShort()
            val __key1 = (RandomSource2.getEntropyInt() xor 0xfffff8ef.toInt()).toShort()
            val __codes = IntArray("".length)
            val __cursor = StringCursor("")
            var __i = 0
            while (__cursor.hasNext()) {
                val __c: Int = __cursor.next()
                val __d = CharDecoder.of(__c)
                __codes[__i] = __d.encode(__d.offset(__c) - (__key0 + __i) + __key1)
                __i++
            }
            String(__codes, 0, __i)
        }
        @JvmField
        val ORG_SETTINGS_KEY: String = StringDecoder.decodeStringWithKeys("", (KeySource.getKey() xor 0x45eb).toShort(), (KeySource.getKey() xor 0x7f7f).toShort())
        @JvmField
        val NEW_ENROLLMENT_INFO_KEY: String = run {
            val __key = (RandomSource3.nextInt2() xor 0xffffbd76.toInt()).toShort()
            val __codes = IntArray("".length)
            val __cursor = StringCursor("")
            var __i = 0
            while (__cursor.hasNext()) {
                val __c: Int = __cursor.next()
                val __d = CharDecoder.of(__c)
                __codes[__i] = __d.encode(__key + __key + __key + __i + __d.offset(__c))
                __i++
            }
            String(__codes, 0, __i)
        }
        /**
         * @param userVerificationRequirements requirements for this enrollment
         * @param inputOrgUrl                 organization url as entered
         * @param orgUrl                      organization url
         * @param newEnrollmentInfo           additional information about enrollment
         * @param organizationValues          values of the organization
         * @return the intent
         */
        fun createEnableUVIntent(
            context: Context,
            userVerificationRequirements: UserVerificationUtil.UserVerificationRequirements,
            inputOrgUrl: String,
            orgUrl: String,
            newEnrollmentInfo: NewEnrollmentInfo,
            organizationValues: OrganizationValues
        ): Intent {
            val intent = Intent(context, EnableUVActivity::class.java)
            // The short app name is looked up on the context through reflection.
            val siteName = context.getString(com.okta.android.auth.R.string.app_name_short)
            intent.putExtra(run {
                val __key = (SeedKeyProviderB.getSeed() xor 0x4a8a).toShort()
                val __codes = IntArray("".length)
                val __cursor = StringCursor("")
                var __i = 0
                while (__cursor.hasNext()) {
                    val __c: Int = __cursor.next()
                    val __d = CharDecoder.of(__c)
                    __codes[__i] = __d.encode(__d.offset(__c) - (__key + __key + __key + __i))
                    __i++
                }
                String(__codes, 0, __i)
            }, siteName)
            intent.putExtra(run {
                val __key0 = (RandomSource.nextInt() xor 0xfffffaad.toInt()).toShort()
                val __key1 = (RandomSource.nextInt() xor 0xfffffb9e.toInt()).toShort()
                val __codes = IntArray("".length)
                val __cursor = StringCursor("")
                var __i = 0
                while (__cursor.hasNext()) {
                    val __c: Int = __cursor.next()
                    val __d = CharDecoder.of(__c)
                    __codes[__i] = __d.encode(__d.offset(__c) - (__key0 + __i) + __key1)
                    __i++
                }
                String(__codes, 0, __i)
            }, userVerificationRequirements)
            intent.putExtra(StringDecoder.decodeStringWithKeys("", (SeedKeyProviderB.getSeed() xor 0x4c03).toShort(), (SeedKeyProviderB.getSeed() xor 0x67ef).toShort())
                    , inputOrgUrl)
            intent.putExtra(run {
                val __key = (RandomSource3.nextInt2() xor 0xffffeef1.toInt()).toShort()
                val __codes = IntArray("".length)
                val __cursor = StringCursor("")
                var __i = 0
                while (__cursor.hasNext()) {
                    val __c: Int = __cursor.next()
                    val __d = CharDecoder.of(__c)
                    __codes[__i] = __d.encode(__key + __key + __key + __i + __d.offset(__c))
                    __i++
                }
                String(__codes, 0, __i)
            }, orgUrl)
            intent.putExtra(run {
                val __key0 = (RandomSource2.getEntropyInt() xor 0xffffea9e.toInt()).toShort()
                val __key1 = (RandomSource2.getEntropyInt() xor 0xffffd0df.toInt()).toShort()
                val __codes = IntArray("".length)
                val __cursor = StringCursor("")
                var __i = 0
                while (__cursor.hasNext()) {
                    val __c: Int = __cursor.next()
                    val __d = CharDecoder.of(__c)
                    __codes[__i] = __d.encode(__d.offset(__c) - (__i * __key1 xor __key0.toInt()))
                    __i++
                }
                String(__codes, 0, __i)
            }, newEnrollmentInfo)
            intent.putExtra(run {
                val __key0 = (RandomSource3.nextInt2() xor 0xffffaa0c.toInt()).toShort()
                val __key1 = (RandomSource3.nextInt2() xor 0xffffb52f.toInt()).toShort()
                val __codes = IntArray("".length)
                val __cursor = StringCursor("")
                var __i = 0
                while (__cursor.hasNext()) {
                    val __c: Int = __cursor.next()
                    val __d = CharDecoder.of(__c)
                    __codes[__i] = __d.encode((__i * __key1 xor __key0.toInt()) + __d.offset(__c))
                    __i++
                }
                String(__codes, 0, __i)
            }, organizationValues)
            return intent
        }
        /**
         * Like [createEnableUVIntent], but without organization values.
         *
         * @param context
         * @param userVerificationRequirements
         * @param inputOrgUrl
         * @param orgUrl
         * @param newEnrollmentInfo
         * @return the intent
         */
        fun createEnableUVIntentForUpgrade(
            context: Context,
            userVerificationRequirements: UserVerificationUtil.UserVerificationRequirements,
            inputOrgUrl: String,
            orgUrl: String,
            newEnrollmentInfo: NewEnrollmentInfo
        ): Intent {
            val intent = Intent(context, EnableUVActivity::class.java)
            // The short app name is looked up on the context through reflection.
            val siteName = context.getString(com.okta.android.auth.R.string.app_name_short)
            intent.putExtra(run {
                val __key = (RegisterBank.getHashSeed() xor 0xffffeedd.toInt()).toShort()
                val __codes = IntArray("".length)
                val __cursor = StringCursor("")
                var __i = 0
                while (__cursor.hasNext()) {
                    val __c: Int = __cursor.next()
                    val __d = CharDecoder.of(__c)
                    __codes[__i] = __d.encode(__key + __key + __i + __d.offset(__c))
                    __i++
                }
                String(__codes, 0, __i)
            }, siteName)
            intent.putExtra(TextDecoder.decodeText("", (RandomSource2.getEntropyInt() xor 0xffffcf3c.toInt()).toShort()), userVerificationRequirements)
            intent.putExtra(run {
                val __key0 = (IntSource.nextValue() xor 0x1740).toShort()
                val __key1 = (IntSource.nextValue() xor 0x1d54).toShort()
                val __codes = IntArray("".length)
                val __cursor = StringCursor("")
                var __i = 0
                while (__cursor.hasNext()) {
                    val __c: Int = __cursor.next()
                    val __d = CharDecoder.of(__c)
                    __codes[__i] = __d.encode(__key0 + __i + __d.offset(__c) - __key1)
                    __i++
                }
                String(__codes, 0, __i)
            }, inputOrgUrl)
            intent.putExtra(run {
                val __key = (RandomSource3.nextInt2() xor 0xffff9d43.toInt()).toShort()
                val __codes = IntArray("".length)
                val __cursor = StringCursor("")
                var __i = 0
                while (__cursor.hasNext()) {
                    val __c: Int = __cursor.next()
                    val __d = CharDecoder.of(__c)
                    __codes[__i] = __d.encode(__d.offset(__c) - (__key + __key + __i))
                    __i++
                }
                String(__codes, 0, __i)
            }, orgUrl)
            intent.putExtra(ExtraKeyDecoder.decodeText("", (IntSource.nextValue() xor 0x4ae1).toShort()), newEnrollmentInfo)
            return intent
        }
    }
}
