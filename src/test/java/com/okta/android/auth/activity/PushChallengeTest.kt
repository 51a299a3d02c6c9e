package com.okta.android.auth.activity

import android.os.Looper
import android.widget.TextView
import com.okta.android.auth.AppRunner
import com.okta.android.auth.R
import com.okta.android.auth.push.challenge.ChallengeInformation
import com.okta.android.auth.push.challenge.UserChallengeProcessor
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 5, a push challenge: a live challenge opens the answer screen with where the sign-in comes from (its user's
 * enrollment, looked up in the account store, gives none here) and an approve button that says so; an expired one
 * closes it.
 */
@RunWith(AppRunner::class)
class PushChallengeTest {

    private fun challenge(expiresIn: Duration) = ChallengeInformation(
        transactionType = "LOGIN", transactionId = "tx-1", transactionTime = Instant.now().toString(),
        username = "user@example.invalid", userDisplayName = "User", domain = "https://example.invalid",
        clientIP = null, clientLocation = "Springfield", factorId = "factor-1", userAgent = null, clientOS = "Android",
        clientBrowser = "Browser", clientBrowserVersion = "1", serverUrl = "https://example.invalid", userId = "user-1",
        expirationTime = Instant.now().plus(expiresIn).toString(), serverDisplayUrl = "example.invalid",
        unusualActivities = null, challengeItems = null, showUserLocationInNotification = true, payloadVersion = null,
        isHighRiskLogin = false
    )

    private fun open(challenge: ChallengeInformation): PushChallengeResponseActivity {
        val intent = UserChallengeProcessor.createChallengeIntent(RuntimeEnvironment.getApplication(), challenge, true)
        val screen = Robolectric.buildActivity(PushChallengeResponseActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return screen
    }

    @Test
    fun aLiveChallengeShowsWhereTheSignInComesFrom() {
        val screen = open(challenge(Duration.ofMinutes(5)))
        assertFalse(screen.isFinishing)
        assertEquals("example.invalid", screen.findViewById<TextView>(R.id.push_url).text.toString())
        assertEquals(screen.getString(R.string.approve_text), screen.findViewById<TextView>(R.id.accept_button).text.toString())
    }

    @Test
    fun anExpiredChallengeClosesTheScreen() {
        val screen = open(challenge(Duration.ofMinutes(-1)))
        assertTrue(screen.isFinishing)
    }
}
