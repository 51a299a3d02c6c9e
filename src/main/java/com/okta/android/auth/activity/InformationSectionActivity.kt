package com.okta.android.auth.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.okta.android.auth.R
import java.lang.reflect.InvocationTargetException
import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.RandomSource3
import app.integrity.SeededRandom
import app.integrity.StringCursor

abstract class InformationSectionActivity : ToolbarActivity()
{
    @JvmField
    var mTextView: TextView? = null

    fun setHtml(resid: Int)
    {
        // The HTML text is fetched through a reflective call whose class and method names are decoded at run time
        val html = getString(resid)
        setHtml(html as String?)
    }

    fun setText(resId: Int)
    {
        mTextView!!.setText(resId)
    }

    fun setText(text: CharSequence?)
    {
        mTextView!!.text = text
    }

    private fun setHtml(text: String?)
    {
        setText(HtmlCompat.fromHtml(text!!, HtmlCompat.FROM_HTML_MODE_LEGACY))
    }

    public override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.information_section)
        setToolbarColor(ResourcesCompat.getColor(resources, R.color.toolbar_background_information, null))
        setChildBackgroundDrawable(ResourcesCompat.getDrawable(resources, R.drawable.info_bg, null))
        setTitleTextColor(ResourcesCompat.getColor(resources, R.color.toolbar_title_information, null))
        setToolbarTitleGravity(Gravity.CENTER_VERTICAL)
        setToolbarElevation(resources.getDimension(R.dimen.toolbar_elevation))
        mTextView = findViewById(R.id.text)
    }
}
