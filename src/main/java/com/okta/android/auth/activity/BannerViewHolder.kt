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
        val targetClass = Class.forName(
            SecurityChecks.decodeString(
                "",
                (KeySource.seed() xor 0x3739).toShort(),
                (KeySource.seed() xor 0x7d9f).toShort()
            )
        )
        // decodes the name of the method looked up on the context
        val key = (SeedKeyProviderB.seed() xor 0x130e).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var n = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val decoder = CharDecoder.forChar(ch)
            codes[n] = decoder.charFrom((key.toInt() xor n) + decoder.codeOf(ch))
            n++
        }
        val method = targetClass.getMethod(String(codes, 0, n), Int::class.javaPrimitiveType)
        val color = try {
            method.isAccessible = true
            method.invoke(context, colorForString)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        avatarView.setBackgroundColor(color as Int)
    }

    /**
     * Shows the user name
     */
    fun setUserName(text: CharSequence) {
        userNameView.text = text
    }
}
