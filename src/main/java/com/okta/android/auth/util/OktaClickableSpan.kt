package com.okta.android.auth.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class OktaClickableSpan(
    val shouldUnderline: Boolean = false,
    val color: Int = 0,
    val onClickFun: () -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClickFun()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = shouldUnderline
        ds.color = color
    }
}
