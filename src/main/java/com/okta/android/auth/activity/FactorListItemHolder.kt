package com.okta.android.auth.activity

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import app.integrity.CharDecoder
import app.integrity.DualKeyDecoder
import app.integrity.EntropySource
import app.integrity.SaltSource
import app.integrity.SeedSource
import app.integrity.ShortKeyDecoder
import app.integrity.StringCursor
import com.okta.android.auth.R
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.databinding.ListItemFactorBinding
import com.okta.android.auth.tools.InstaBugReporter
import com.okta.android.auth.util.AccessibilityUtil
import com.okta.android.auth.view.AvatarView
import com.okta.android.auth.view.ColorUtils

class FactorListItemHolder(
    itemView: ListItemFactorBinding,
    onItemClickListener: OnItemClickListener,
    private val bugReporter: InstaBugReporter,
    private val viewModel: FactorListViewModel
) : RecyclerView.ViewHolder(itemView.root) {

    private val onItemClickListener: OnItemClickListener

    private val mAvatarView: AvatarView = itemView.listItemFactorAvatar
    private val mOrgTextView: TextView = itemView.listItemTokenOrgTextView
    private val mTokenEmailTextView: TextView = itemView.listItemTokenEmailTextView
    private val mAccountInfoGroupView: ConstraintLayout = itemView.listItemAccountInfoGroupView

    private val mTotpCodeTextView: TextView = itemView.listItemTokenTotpTextView
    private val mMaskedTotp: LinearLayout = itemView.listItemTokenTotpMask
    private val mRevealButton: ImageView = itemView.revealButton

    @VisibleForTesting
    val accountErrorView: ImageView = itemView.listItemAccountErrorImageView

    private var dashboardUrl: String? = null

    private val launchDashboardGroup: Group = itemView.listItemOpenDashboardGroup
    private val launchDashboardView: View = itemView.listItemLaunchDashboard

    init {
        this.onItemClickListener = onItemClickListener
        itemView.root.setOnClickListener {
            this.onItemClickListener.onItemClick(it.tag as EnrollmentDisplayInfo)
        }

        mAccountInfoGroupView.setOnClickListener {
            this.onItemClickListener.onItemClick(itemView.root.tag as EnrollmentDisplayInfo)
        }

        ViewCompat.setAccessibilityDelegate(mTotpCodeTextView, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)

                info.contentDescription = generateTotpCodeScreenReaderText()
                info.addAction(
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        mTotpCodeTextView.resources
                            .getString(R.string.totp_code_copy_action_accessibility)
                    )
                )
            }
        })
        mTotpCodeTextView.setOnClickListener {
            val code = mTotpCodeTextView.text.toString()
                .replace(ShortKeyDecoder.decode("", (EntropySource.value() xor 0x2d33).toShort()), "")
            this.onItemClickListener.onTotpCodeClick(code)
        }
        mRevealButton.setOnClickListener {
            this.onItemClickListener.onRevealCodeClick(itemView.root.tag as EnrollmentDisplayInfo)
        }
        launchDashboardView.setOnClickListener {
            dashboardUrl?.let { this.onItemClickListener.onLaunchDashboardClick(it) }
        }
    }

    private fun adjustFactorContentDescription(item: EnrollmentDisplayInfo, accountState: AccountAlertLevel): String {
        val orgName = AccessibilityUtil.adjustStringWithPeriod(item.orgDisplayName)
        val username = AccessibilityUtil.adjustStringWithPeriod(item.username)

        // Decodes the string placed between the description parts
        val separatorKey = (EntropySource.value() xor 0x6ccf).toShort()
        val separatorOffset = (EntropySource.value() xor 0xa88).toShort()
        val separatorChars = IntArray("".length)
        val separatorCursor = StringCursor("")
        var separatorIndex = 0
        while (separatorCursor.hasNext()) {
            val ch = separatorCursor.next()
            val codec = CharDecoder.of(ch)
            separatorChars[separatorIndex] =
                codec.fromValue(codec.toValue(ch) - (separatorKey + separatorIndex) + separatorOffset)
            separatorIndex++
        }
        val separator = String(separatorChars, 0, separatorIndex)

        val resources = itemView.context.resources
        var adjustedContentDescription: StringBuilder =
            StringBuilder().append(orgName).append(separator).append(username)

        when (accountState) {
            AccountAlertLevel.ERROR -> {
                val text = AccessibilityUtil.adjustStringWithPeriod(
                    resources.getString(R.string.accessibility_account_error_message_2)
                )
                adjustedContentDescription.append(separator).append(text)
            }

            AccountAlertLevel.WARNING -> {
                val text = AccessibilityUtil.adjustStringWithPeriod(
                    resources.getString(R.string.accessibility_account_warning_message)
                )
                adjustedContentDescription.append(separator).append(text)
            }

            AccountAlertLevel.NONE -> Unit
        }
        val accountDetails = AccessibilityUtil.adjustStringWithPeriod(resources.getString(R.string.account_details))
        adjustedContentDescription.append(separator).append(accountDetails)
        return adjustedContentDescription.toString()
    }

    fun bindFactor(
        item: EnrollmentDisplayInfo,
        totpCode: String?,
        dashboardUrl: String?,
        accountState: AccountAlertLevel
    ) {
        itemView.tag = item
        this.dashboardUrl = dashboardUrl
        mOrgTextView.text = item.orgDisplayName
        mTokenEmailTextView.text = item.username
        mAccountInfoGroupView.contentDescription = adjustFactorContentDescription(item, accountState)
        AccessibilityUtil.adjustViewAsButton(mAccountInfoGroupView)

        when (accountState) {
            AccountAlertLevel.ERROR -> {
                accountErrorView.visibility = View.VISIBLE
                accountErrorView.setImageDrawable(
                    AppCompatResources.getDrawable(
                        itemView.context, R.drawable.account_error
                    )
                )
            }

            AccountAlertLevel.WARNING -> {
                accountErrorView.visibility = View.VISIBLE
                accountErrorView.setImageDrawable(
                    AppCompatResources.getDrawable(
                        itemView.context, R.drawable.ic_warning
                    )
                )
            }

            AccountAlertLevel.NONE -> accountErrorView.visibility = View.GONE
        }

        mAvatarView.character = item.orgDisplayName[0]
        mAvatarView.setBackgroundColor(itemView.resources.getColor(ColorUtils.getColorForString(item.orgDisplayName), null))
        bugReporter.setPrivateView(mTotpCodeTextView)

        if (totpCode != null) {
            if (item.totpRequiresUv && item.id != viewModel.itemToReveal?.id) {
                // Hide TOTP view, show "reveal code" view
                mMaskedTotp.visibility = View.VISIBLE
                mRevealButton.visibility = View.VISIBLE
                if (mTotpCodeTextView.isAccessibilityFocused) {
                    mRevealButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                }
                mTotpCodeTextView.visibility = View.GONE
            } else {
                // Show TOTP
                mTotpCodeTextView.visibility = View.VISIBLE
                mTotpCodeTextView.text = totpCode

                if (mRevealButton.isAccessibilityFocused) {
                    mTotpCodeTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                }
                mMaskedTotp.visibility = View.GONE
                mRevealButton.visibility = View.GONE
            }
        } else {
            // Hide both
            mTotpCodeTextView.visibility = View.GONE
            mMaskedTotp.visibility = View.GONE
            mRevealButton.visibility = View.GONE
        }

        val needsDashboard = dashboardUrl != null
        launchDashboardGroup.visibility = if (needsDashboard) View.VISIBLE else View.GONE
    }

    fun generateTotpCodeScreenReaderText(): String {
        val screenReaderTextBuilder = StringBuilder()
        val totpCodeText = mTotpCodeTextView.text
        screenReaderTextBuilder.append(totpCodeText[0])
        val totpCodeLength = totpCodeText.length
        for (i in 1 until totpCodeLength) {
            val char = totpCodeText[i]
            if (!char.isWhitespace()) {
                screenReaderTextBuilder.append(
                    DualKeyDecoder.decode(
                        "",
                        (SeedSource.value() xor 0xffffd7bd.toInt()).toShort(),
                        (SeedSource.value() xor 0xffffb436.toInt()).toShort()
                    )
                ).append(char)
            }
        }

        // Decodes the string placed before the expiry text
        val suffixKey = (SaltSource.value() xor 0xffffde55.toInt()).toShort()
        val suffixChars = IntArray("".length)
        val suffixCursor = StringCursor("")
        var suffixIndex = 0
        while (suffixCursor.hasNext()) {
            val ch = suffixCursor.next()
            val codec = CharDecoder.of(ch)
            suffixChars[suffixIndex] = codec.fromValue(suffixKey + suffixIndex + codec.toValue(ch))
            suffixIndex++
        }
        screenReaderTextBuilder.append(String(suffixChars, 0, suffixIndex))

        val totpCodeExpiresAccessibilityText: String
        val timeRemainingSeconds = viewModel.getCodeRemainingTimeSeconds()
        if (timeRemainingSeconds <= 1) {
            totpCodeExpiresAccessibilityText = mTotpCodeTextView.resources
                .getString(R.string.totp_code_expires_soon_accessibility)
        } else {
            totpCodeExpiresAccessibilityText = mTotpCodeTextView.resources
                .getString(R.string.totp_code_expires_in_x_seconds_accessibility, timeRemainingSeconds.toString())
        }

        screenReaderTextBuilder.append(totpCodeExpiresAccessibilityText)

        return screenReaderTextBuilder.toString()
    }
}
