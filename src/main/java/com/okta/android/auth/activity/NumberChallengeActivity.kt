package com.okta.android.auth.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.networking.ChallengeListener
import com.okta.android.auth.networking.client.ChallengeResponseClient
import com.okta.android.auth.push.challenge.ChallengeInformation
import com.okta.android.auth.push.challenge.ChallengeResponseProcessor
import com.okta.android.auth.time.CurrentTime
import com.okta.android.auth.util.LogoLoadingUtils
import com.okta.android.auth.util.TAG
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider
import org.json.JSONObject
import app.integrity.___7
import app.integrity.___8
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

/**
 * Receives and displays number challenges.
 */
class NumberChallengeActivity : NotificationActivity(), ChallengeListener {

    companion object {
        const val DEFAULT_CHALLENGE_VALUE = 0
        @JvmField
        val TAG = NumberChallengeActivity::class.java.simpleName
    }

    @Inject
    @CurrentTime
    lateinit var currentDate: Provider<Date>

    @Inject
    lateinit var enrollmentsRepository: EnrollmentsRepository

    @Inject
    lateinit var logoLoadingUtils: LogoLoadingUtils

    private var mChallengeInfo: ChallengeInformation? = null

    private var backToPushButton: TextView? = null
    private var logoView: ImageView? = null

    @Inject
    lateinit var challengeResponseClient: ChallengeResponseClient

    public override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.number_challenge)

        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            // this is necessary in order to read the parcelable from the Bundle
            extras.classLoader = ChallengeInformation::class.java.classLoader
            val key = (u909u5d7.ח() xor 0x7c0e).toShort()
            val shift = (u909u5d7.ח() xor 0x2ca6).toShort()
            val codes = IntArray("".length)
            val reader = u44f("")
            var length = 0
            while (reader.亲()) {
                val codePoint = reader.___21()
                val mapper = u13a0.ח(codePoint)
                codes[length] = mapper.п(mapper.___18(codePoint) - (key + length) + shift)
                length++
            }
            mChallengeInfo = extras.getParcelable(String(codes, 0, length))
        }
        if (mChallengeInfo == null) {
            val message = u90a_.Ꭱ(
                "",
                (u3c2u44a.ח() xor 0xffff862c.toInt()).toShort(),
                (u3c2u44a.ח() xor 0xffff956b.toInt()).toShort(),
            )
            OkLog.e(TAG, message, RuntimeException(message))
            closeChallenge(Activity.RESULT_CANCELED)
            return
        }
        setupNumberChallengeButtons()

        backToPushButton = findViewById(R.id.back_to_push_challenge_button)
        backToPushButton!!.setOnClickListener { closeChallenge(Activity.RESULT_CANCELED) }

        logoView = findViewById(R.id.number_challenge_logo)

        onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    closeChallenge(Activity.RESULT_CANCELED)
                }
            },
        )
    }

    override fun onResume() {
        super.onResume()
        fetchLogo(mChallengeInfo!!)
    }

    public override fun onStart() {
        super.onStart()

        // make sure the challenge isn't too old
        if (mChallengeInfo!!.isExpired(currentDate.get())) {
            notificationGenerator.reportLowPriorityFailure(
                resources.getString(
                    R.string.user_challenge_expired_challenge,
                ),
            )
            closeChallenge(Activity.RESULT_CANCELED)
        }
    }

    private fun setupNumberChallengeButtons() {
        val items = mChallengeInfo!!.getChallengeItems()
        val listButtons: MutableList<TextView> = ArrayList()

        // Create a list of buttons that are on the UI from left to right
        val btn1 = findViewById<TextView?>(R.id.number_challenge_left_button)
        val btn2 = findViewById<TextView?>(R.id.number_challenge_middle_button)
        val btn3 = findViewById<TextView?>(R.id.number_challenge_right_button)

        listButtons.add(btn1!!)
        listButtons.add(btn2!!)
        listButtons.add(btn3!!)

        // For each challenge option, bind it to one of the three available buttons/item.
        for (i in items.indices) {
            if (i >= listButtons.size) {
                break
            }

            val challengeItem = items[i] ?: run {
                val key = (___7.ח() xor 0xffff9f64.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = u44f("")
                var length = 0
                while (reader.亲()) {
                    val codePoint = reader.___21()
                    val mapper = u13a0.ח(codePoint)
                    codes[length] = mapper.п((key.toInt() xor length) + mapper.___18(codePoint))
                    length++
                }
                String(codes, 0, length)
            }
            listButtons[i].apply {
                text = challengeItem
                setOnClickListener { sendNumberChallengeResponse(challengeItem.toInt()) }
            }
        }
    }

    public override fun successfulUpdate(response: JSONObject?, extras: Bundle?) {
        OkLog.d(
            TAG,
            ___8.ρ(
                "",
                (u3c2u44a.ח() xor 0xffff8a8e.toInt()).toShort(),
                (u3c2u44a.ח() xor 0xffffe42e.toInt()).toShort(),
            ),
        )
        // Unregister listener and close activity on success
        challengeResponseClient.removeListener(this)
        closeChallenge(Activity.RESULT_OK)
    }

    public override fun failedUpdate(extras: Bundle?, statusCode: Int, serverResponse: JSONObject?) {
        val prefixKey = (u3c2u44a.ח() xor 0xfffff281.toInt()).toShort()
        val prefixCodes = IntArray("".length)
        val prefixReader = u44f("")
        var prefixLength = 0
        while (prefixReader.亲()) {
            val codePoint = prefixReader.___21()
            val mapper = u13a0.ח(codePoint)
            prefixCodes[prefixLength] = mapper.п(mapper.___18(codePoint) - (prefixKey.toInt() xor prefixLength))
            prefixLength++
        }
        val message = String(prefixCodes, 0, prefixLength) + statusCode

        val separatorKey = (_u5d7_4.ח() xor 0xfffff68f.toInt()).toShort()
        val separatorStep = (_u5d7_4.ח() xor 0xffffd290.toInt()).toShort()
        val separatorCodes = IntArray("".length)
        val separatorReader = u44f("")
        var separatorLength = 0
        while (separatorReader.亲()) {
            val codePoint = separatorReader.___21()
            val mapper = u13a0.ח(codePoint)
            val value = mapper.___18(codePoint)
            separatorCodes[separatorLength] = mapper.п(
                (ue14u44a.ח[separatorLength % ue14u44a.ח.size].toInt() xor
                    (separatorKey + separatorKey + separatorLength * separatorStep)) + value,
            )
            separatorLength++
        }

        OkLog.d(
            TAG,
            message,
            Exception(message + String(separatorCodes, 0, separatorLength) + serverResponse),
        )
        // Handle failure, but unregister listener
        challengeResponseClient.removeListener(this)
        setButtonsEnabled(true)
    }

    public override fun failedUpdate(extras: Bundle?, error: Throwable?) {
        val cause = error ?: run {
            val key = (u44au44a.ח() xor 0xffffd146.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = u44f("")
            var length = 0
            while (reader.亲()) {
                val codePoint = reader.___21()
                val mapper = u13a0.ח(codePoint)
                codes[length] = mapper.п(key + length + mapper.___18(codePoint))
                length++
            }
            Exception(String(codes, 0, length))
        }
        OkLog.d(
            TAG,
            ue14u44a.Љ("", (___7.ח() xor 0xffffe5fd.toInt()).toShort()),
            cause,
        )
        // Handle failure, but unregister listener
        challengeResponseClient.removeListener(this)
        setButtonsEnabled(true)
    }

    /*******************************************************************************
     * End ChallengeListener Methods
     */


    private fun fetchLogo(challengeInformation: ChallengeInformation) {
        var serverDisplayUrl = challengeInformation.serverDisplayUrl

        if (serverDisplayUrl == null) {
            serverDisplayUrl = challengeInformation.serverUrl
        }

        try {
            URL(serverDisplayUrl)
        } catch (e: MalformedURLException) {
            OkLog.e(TAG, ue14u44a.ח("", (___7.ח() xor 0xffffb04d.toInt()).toShort()) + serverDisplayUrl, e)
            serverDisplayUrl = null
        }

        if (TextUtils.isEmpty(serverDisplayUrl)) {
            serverDisplayUrl =
                enrollmentsRepository.fetchDomainForEnrollment(
                    challengeInformation.userId,
                    challengeInformation.factorId,
                )
        }

        if (TextUtils.isEmpty(serverDisplayUrl)) {
            OkLog.w(
                TAG,
                ___8.ρ(
                    "",
                    (u3c2u44a.ח() xor 0xffff96f5.toInt()).toShort(),
                    (u3c2u44a.ח() xor 0xffffd1ce.toInt()).toShort(),
                ),
            )
            logoView!!.setImageResource(R.drawable.ghosted_logo)
            return
        }
        logoLoadingUtils.loadLogoInto(
            this,
            serverDisplayUrl!!,
            R.drawable.ico_default_logo,
            R.drawable.ghosted_logo,
            logoView!!,
        )
    }

    private fun sendNumberChallengeResponse(challengeValue: Int) {
        setButtonsEnabled(false)
        challengeResponseClient.addListener(this)

        gcmController.sendUserResponse(
            this,
            mChallengeInfo!!,
            ChallengeResponseProcessor.UserResponseState.COMPLETE,
            true,
            challengeValue,
            challengeValue.toString(),
        )
    }

    private fun setButtonsEnabled(enabled: Boolean) {
        runOnUiThread {
            findViewById<View>(R.id.number_challenge_left_button)?.isEnabled = enabled
            findViewById<View>(R.id.number_challenge_middle_button)?.isEnabled = enabled
            findViewById<View>(R.id.number_challenge_right_button)?.isEnabled = enabled
        }
    }

    private fun closeChallenge(resultCode: Int) {
        setResult(resultCode)
        finish()
    }
}
