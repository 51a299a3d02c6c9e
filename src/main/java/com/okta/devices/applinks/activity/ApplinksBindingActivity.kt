package com.okta.devices.applinks.activity

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.okta.devices.Authenticator
import com.okta.devices.applinks.ApplinksBinding
import com.okta.devices.applinks.log.Log
import com.okta.devices.event.AuthenticatorState
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

open class ApplinksBindingActivity : AppCompatActivity(), (AuthenticatorState, Bundle) -> Unit {

    private val tag = ApplinksBindingActivity::class.java.simpleName

    /**
     * Flag indicating this [ApplinksBindingActivity] has already handled the incoming URI automatically in
     * [onPostResume].
     */
    private val hasHandleUriAlready = AtomicBoolean(false)

    /**
     * If `true`, [handleUri] is called with the intent's data the first time [onPostResume] is called.
     * The default behavior is to have [handleUri] called automatically.
     */
    open var handleUriAutomatically: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Authenticator.Device.registerStateChangeListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        Authenticator.Device.unregisterStateChangeListener(this)
    }

    override fun onPostResume() {
        super.onPostResume()
        if (handleUriAutomatically && hasHandleUriAlready.compareAndSet(false, true)) {
            handleUri(intent.data)
        }
    }

    override fun invoke(state: AuthenticatorState, extras: Bundle) {
        Log.d(tag, """${"\u000E\u0002\u0016\u0013:XO\u0002B\u0010E\u0005T"}${state.name}""")

        when (state) {
            AuthenticatorState.CHALLENGE_SUCCESSFUL, AuthenticatorState.CHALLENGE_FAILED -> verificationResult(state, extras)
            else -> { }
        }
    }

    /**
     * Handle the incoming [uri]. If it carries the challenge query parameter, [ApplinksBinding.handleIncomingChallenge]
     * is called with it; a `null` [uri] is reported as [AuthenticatorState.CHALLENGE_FAILED].
     *
     * @param uri The incoming [Uri] resulting into starting the activity. In most cases this will be the URI received
     * after an applinks trigger.
     * @param referrerUri The optional referrer [Uri], passed on as a string.
     */
    open fun handleUri(uri: Uri?, referrerUri: Uri? = null) {
        lifecycleScope.launch {
            if (uri != null) {
                uri.getQueryParameter("${"\u0012\u001E\n\u0003M\t\u001EJ\u000F\u0002R\u0003>"}")?.let { request ->
                    ApplinksBinding.handleIncomingChallenge(request, uri.getQueryParameter("O\u0017Y)\u0010\u0012I\u0002"), referrerUri?.toString() ?: "")
                }
            } else {
                verificationResult(AuthenticatorState.CHALLENGE_FAILED, Bundle().apply { putString("""${"a\u0007a"}""", """${"HYhbrx]}W"}""") })
            }
        }
    }

    /**
     * Logs the final [state] and, if requested, finishes and removes the task.
     *
     * @param state The resulting [AuthenticatorState].
     * @param extras A [Bundle] with extra information about the result.
     * @param shouldFinishTask Whether to call `finishAndRemoveTask`.
     */
    open fun verificationResult(state: AuthenticatorState, extras: Bundle, shouldFinishTask: Boolean = true) {
        Log.i(tag, """${"\u0012BN"}${state.name}""")
        if (shouldFinishTask) finishAndRemoveTask()
    }
}
