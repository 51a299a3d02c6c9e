package com.okta.android.auth.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject
import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.NoiseSource
import app.integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.StringRestorer
import app.integrity.TextUnmasker

class AccountAddedStatusActivity : TextActivity() {

    @Inject
    override lateinit var controller: AccountAddedStatusController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(
            owner = this,
            onBackPressedCallback = object : OnBackPressedCallback(enabled = true) {
                override fun handleOnBackPressed() {
                    controller.onPrimaryButtonClick(this@AccountAddedStatusActivity)
                }
            }
        )
    }

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    companion object {
        // intent extra, denotes whether or not to terminate the app on completion of this activity
        @JvmField
        val TERMINATE_APP_ON_COMPLETION_KEY: String =
            StringDecoder.decode("", (RegisterBank.nextInt() xor 0xffff868c.toInt()).toShort())

        /**
         * Builds an intent to launch the [AccountAddedStatusActivity]
         *
         * @param context the class that is going to call start activity for result.
         * @param accountEmail the email address associated with the newly-enrolled account
         * @param issuer the issuer of the newly-enrolled account
         * @return an intent to launch [AccountAddedStatusActivity]
         */
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class, IllegalAccessException::class)
        fun createAccountAddedStatusIntent(
            context: Context,
            accountEmail: String,
            issuer: String,
        ): Intent = Intent(context, AccountAddedStatusActivity::class.java).apply {
            // decode the extra key for the account email
            val emailSeed = (SeededRandom.nextInt() xor 0x5cd4).toShort().toInt()
            val emailOffset = (SeededRandom.nextInt() xor 0x18f3).toShort().toInt()
            val emailKey = IntArray("".length)
            val emailCursor = StringCursor("")
            var emailLength = 0
            while (emailCursor.hasNext()) {
                val code = emailCursor.next()
                val charDecoder = CharDecoder.forCode(code)
                emailKey[emailLength] = charDecoder.encode(emailSeed + emailLength + charDecoder.decode(code) + emailOffset)
                emailLength++
            }
            putExtra(String(emailKey, 0, emailLength), accountEmail)
            putExtra(StringRestorer.restore("", (SeededRandom.nextInt() xor 0x36e7).toShort()), issuer)
            val appName = context.getString(R.string.app_name_short)
            putExtra(KeyTable.restore("", (SeedKeyProviderB.nextInt() xor 0x5747).toShort()), appName as String)
        }

        /**
         * Builds an intent to launch the [AccountAddedStatusActivity] that removes the task on completion
         *
         * @param context the class that is going to call start activity for result.
         * @param accountEmail the email address associated with the newly-enrolled account
         * @return an intent to launch [AccountAddedStatusActivity]
         */
        fun createTerminalAccountAddedStatusIntent(
            context: Context,
            accountEmail: String,
        ): Intent = Intent(context, AccountAddedStatusActivity::class.java).apply {
            // decode the extra key for the account email
            val emailSeed = (SeedKeyProviderB.nextInt() xor 0x3e48).toShort().toInt()
            val emailOffset = (SeedKeyProviderB.nextInt() xor 0x4afe).toShort().toInt()
            val emailKey = IntArray("".length)
            val emailCursor = StringCursor("")
            var emailLength = 0
            while (emailCursor.hasNext()) {
                val code = emailCursor.next()
                val charDecoder = CharDecoder.forCode(code)
                emailKey[emailLength] = charDecoder.encode(emailSeed + emailLength + charDecoder.decode(code) - emailOffset)
                emailLength++
            }
            putExtra(String(emailKey, 0, emailLength), accountEmail)
            // decode the class name used for the app name lookup
            val classSeed = (SeededRandom.nextInt() xor 0x771d).toShort().toInt()
            val className = IntArray("".length)
            val classCursor = StringCursor("")
            var classLength = 0
            while (classCursor.hasNext()) {
                val code = classCursor.next()
                val charDecoder = CharDecoder.forCode(code)
                className[classLength] = charDecoder.encode(charDecoder.decode(code) - (classSeed + classSeed + classLength))
                classLength++
            }
            val appName = context.getString(R.string.app_name_short)
            putExtra(KeyTable.unmask("", (NoiseSource.nextInt() xor 0xfffff3ae.toInt()).toShort()), appName as String)
            // decode the extra key for terminating the app on completion
            val terminateSeed = (RandomSource3.nextInt() xor 0xacc).toShort().toInt()
            val terminateOffset = (RandomSource3.nextInt() xor 0x281f).toShort().toInt()
            val terminateKey = IntArray("".length)
            val terminateCursor = StringCursor("")
            var terminateLength = 0
            while (terminateCursor.hasNext()) {
                val code = terminateCursor.next()
                val charDecoder = CharDecoder.forCode(code)
                terminateKey[terminateLength] = charDecoder.encode(charDecoder.decode(code) - (terminateSeed + terminateLength) + terminateOffset)
                terminateLength++
            }
            putExtra(String(terminateKey, 0, terminateLength), true)
        }
    }

}
