package com.okta.android.auth.activity

import android.widget.TextView
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.SecurityChecks
import app.integrity.SeedKeyProviderB
import app.integrity.StringCursor
import com.okta.android.auth.databinding.ManageAccountBannerBinding
import com.okta.android.auth.view.AvatarView
import com.okta.android.auth.view.ColorUtils
import java.lang.reflect.InvocationTargetException

class BannerViewHolder(manageAccountBannerBinding: ManageAccountBannerBinding) :
    ManageAccountViewHolder(manageAccountBannerBinding.root) {
    private val orgNameView: TextView = manageAccountBannerBinding.manageAccountBannerOrg
    private val userNameView: TextView = manageAccountBannerBinding.manageAccountBannerUser
    private val avatarView: AvatarView = manageAccountBannerBinding.manageAccountBannerAvatar

    /**
     * Shows the organization name and derives the avatar from it
     */
    fun setOrgName(text: CharSequence) {
        orgNameView.text = text
        avatarView.character = text[0]
        val context = itemView.context
        val colorForString = ColorUtils.getColorForString(text.toString())
        val color = context.getColor(colorForString)
        avatarView.setBackgroundColor(color as Int)
    }

    /**
     * Shows the user name
     */
    fun setUserName(text: CharSequence) {
        userNameView.text = text
    }
}
