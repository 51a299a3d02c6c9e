package com.okta.android.auth.activity.totp_verification

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.activity.ChooseOktaOptionActivity
import com.okta.android.auth.activity.ToolbarActivity
import com.okta.android.auth.databinding.TotpVerificationActivityBinding
import javax.inject.Inject
import app.reflect.___7
import app.reflect.u3bdu5d7
import app.reflect.u42du5d7
import app.reflect.u44a
import app.reflect.u5da
import app.reflect.ue19u41f

class TotpVerificationActivity : ToolbarActivity() {

    @Inject
    lateinit var totpVerificationViewModel: TotpVerificationViewModel
    lateinit var totpVerificationActivityBinding: TotpVerificationActivityBinding

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        totpVerificationActivityBinding = TotpVerificationActivityBinding.inflate(layoutInflater)
        val view = totpVerificationActivityBinding.root
        setContentView(view)

        bugReporter.setPrivateView(totpVerificationActivityBinding.totpVerificationTotp)
        totpVerificationActivityBinding.totpVerificationBody.text =
            getString(R.string.totp_verification_body, getString(R.string.app_name_short))

        showToolbarButton(
            ToolbarActivity.ButtonType.UP,
            resources.getDrawable(R.drawable.ico_backarrow_white_selector, null)
        )
        showToolbarButtons(
            ToolbarActivity.ButtonType.UP,
            ToolbarActivity.ButtonType.OVERFLOW
        )
        setToolbarTitle(R.string.app_name_short)

        totpVerificationActivityBinding.totpVerificationRevealButton.setOnClickListener {
            totpVerificationViewModel.revealCode(this)
        }
        totpVerificationActivityBinding.totpVerificationCopyButton.setOnClickListener {
            totpVerificationViewModel.copyCode(this)
        }
        totpVerificationActivityBinding.totpVerificationContinueButton.setOnClickListener {
            val intent = Intent(this@TotpVerificationActivity, ChooseOktaOptionActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
            val extras = checkNotNull(this@TotpVerificationActivity.intent.extras) {
                // Builds the error message from its encoded form
                val seed = (u42du5d7.י() xor 0x29bf).toShort()
                val decoded = IntArray("".length)
                val reader = u44a("")
                var i = 0
                while (reader.ҁ()) {
                    val codePoint = reader.Щ()
                    val codec = u3bdu5d7.___12(codePoint)
                    val encoded = codec.щ(codePoint)
                    val table = ___7.Ҁ
                    decoded[i] = codec.П((table[i % table.size].toInt() xor (seed + seed + i)) + encoded)
                    i++
                }
                String(decoded, 0, i)
            }
            intent.putExtras(extras)
            intent.putExtra(ue19u41f.я("", (u5da.乊() xor 0x7f0f).toShort()), true)
            startActivity(intent)
            finish()
        }

        totpVerificationViewModel.totpCode.observe(this) { totpCode ->
            totpCode?.let {
                totpVerificationActivityBinding.totpVerificationTotpMask.visibility = View.INVISIBLE
                totpVerificationActivityBinding.totpVerificationTotp.visibility = View.VISIBLE
                totpVerificationActivityBinding.totpVerificationTotp.text = it
                totpVerificationActivityBinding.totpVerificationTotp
                    .announceForAccessibility(getString(R.string.multi_token_token_refresh_accessibility))
            } ?: run {
                totpVerificationActivityBinding.totpVerificationTotpMask.visibility = View.VISIBLE
                totpVerificationActivityBinding.totpVerificationTotp.visibility = View.GONE
            }
        }
    }

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.totpVerificationComponentFactory()
            .create(this, intent.extras!!)
            .inject(this)
    }
}
