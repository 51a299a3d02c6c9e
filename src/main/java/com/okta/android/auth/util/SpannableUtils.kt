package com.okta.android.auth.util

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.StringCursor
import com.okta.android.auth.R
import javax.inject.Inject

class SpannableUtils @Inject constructor(private val resources: Resources) {

    fun buildTextWithListItems(
        title: String,
        items: List<String>,
        itemGap : Int = resources.getDimensionPixelSize(R.dimen.bullet_span_gap),
        itemLeadingMargin : Int = resources.getDimensionPixelSize(R.dimen.bullet_span_leading_margin)
    ): SpannableStringBuilder {
        val span = SpannableStringBuilder()
        // Decode the separator placed between the title and the items
        val separatorSeed = (IntSource.seed() xor 0x5b5e).toShort()
        val separatorCodePoints = IntArray("".length)
        val separatorCursor = StringCursor("")
        var separatorLength = 0
        while (separatorCursor.hasNext()) {
            val codePoint = separatorCursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            separatorCodePoints[separatorLength] =
                decoder.encode(separatorSeed + separatorLength + decoder.decode(codePoint))
            separatorLength++
        }
        val separator = String(separatorCodePoints, 0, separatorLength)
        span.append(title)
            .append(separator)
        val listItemSpans = SpannableStringBuilder()
        for ((index, item) in items.withIndex()) {
            val spannable = SpannableString(item)
            if (itemLeadingMargin != 0) {
                spannable.setSpan(LeadingMarginSpan.Standard(itemLeadingMargin),
                    0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val bulletSpan = BulletSpan(itemGap)
            spannable.setSpan(bulletSpan, 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            if (index == items.size - 1) { // no separator after the last item
                listItemSpans.append(spannable)
            } else {
                listItemSpans.append(spannable)
                    .append(separator)
            }
        }
        span.append(listItemSpans)
        return span
    }

    fun buildTextWithSpan(
        body: String,
        link: String,
        clickableSpan: OktaClickableSpan
    ) : SpannableString {
        val startSpan= body.indexOf(link)
        val endSpan = body.indexOf(link) + link.length
        val spannable = SpannableString(body)
        spannable.setSpan(clickableSpan, startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
