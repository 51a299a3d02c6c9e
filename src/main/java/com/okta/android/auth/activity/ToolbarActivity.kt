package com.okta.android.auth.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.SearchView
import com.okta.android.auth.data.BooleanValue
import com.okta.android.auth.data.CommonPreferences
import com.okta.android.auth.databinding.ToolbarMasterPageBinding
import com.okta.android.auth.tools.InstaBugReporter
import com.okta.android.auth.tools.UserReportedBug
import javax.inject.Inject
import javax.inject.Named

/**
 * Base for the screens that show the app's toolbar above their content.
 */
abstract class ToolbarActivity : NotificationActivity() {

    enum class ButtonType { UP, OVERFLOW, ADD_ACCOUNT, DEVICE_HEALTH }

    @Inject
    lateinit var bugReporter: InstaBugReporter

    @Inject
    lateinit var alertDialogBuilderCreator: AlertDialogBuilderCreator

    @Inject
    @Named("oktaVerifyDefaultSharedPrefs")
    lateinit var commonPreferences: CommonPreferences

    @Inject
    @HasPreviouslyEnrolled
    lateinit var hasPreviouslyEnrolled: BooleanValue

    @Inject
    @UserReportedBug
    lateinit var hasUserReportedBug: BooleanValue

    lateinit var toolbarMasterPageBinding: ToolbarMasterPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarMasterPageBinding = ToolbarMasterPageBinding.inflate(layoutInflater)
        super.setContentView(toolbarMasterPageBinding.root)
        for (type in ButtonType.values()) {
            buttonFor(type).setOnClickListener { onToolbarButtonClick(type) }
            buttonFor(type).visibility = View.GONE
        }
        toolbarMasterPageBinding.searchView.visibility = View.GONE
        toolbarMasterPageBinding.titleImage.visibility = View.GONE
    }

    override fun setContentView(layoutResID: Int) {
        val child = toolbarMasterPageBinding.child
        child.removeAllViews()
        layoutInflater.inflate(layoutResID, child, true)
    }

    override fun setContentView(view: View?) {
        toolbarMasterPageBinding.child.removeAllViews()
        toolbarMasterPageBinding.child.addView(view)
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        toolbarMasterPageBinding.child.removeAllViews()
        toolbarMasterPageBinding.child.addView(view, params)
    }

    private fun buttonFor(type: ButtonType): ImageButton = when (type) {
        ButtonType.UP -> toolbarMasterPageBinding.home
        ButtonType.OVERFLOW -> toolbarMasterPageBinding.overflow
        ButtonType.ADD_ACCOUNT -> toolbarMasterPageBinding.addAccountBtn
        ButtonType.DEVICE_HEALTH -> toolbarMasterPageBinding.deviceHealthBtn
    }

    open fun onToolbarButtonClick(buttonType: ButtonType) {
        if (buttonType == ButtonType.UP) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    @JvmOverloads
    fun showToolbarButton(buttonType: ButtonType, drawable: Drawable?, contentDescription: String? = null) {
        val button = buttonFor(buttonType)
        button.setImageDrawable(drawable)
        if (contentDescription != null) {
            button.contentDescription = contentDescription
        }
        button.visibility = View.VISIBLE
    }

    fun showToolbarButtons(vararg buttonTypes: ButtonType) {
        buttonTypes.forEach { buttonFor(it).visibility = View.VISIBLE }
    }

    fun hideToolbarButtons(vararg buttonTypes: ButtonType) {
        buttonTypes.forEach { buttonFor(it).visibility = View.GONE }
    }

    fun setToolbarTitle(titleRes: Int, vararg formatArgs: Any?) {
        setToolbarTitle(getString(titleRes, *formatArgs))
    }

    fun setToolbarTitle(titleRes: Int, formatArgs: Array<String>?) {
        setToolbarTitle(if (formatArgs == null) getString(titleRes) else getString(titleRes, *formatArgs))
    }

    fun setToolbarTitle(title: CharSequence?) {
        toolbarMasterPageBinding.title.text = title
        toolbarMasterPageBinding.title.visibility = View.VISIBLE
        toolbarMasterPageBinding.titleImage.visibility = View.GONE
    }

    fun setToolbarImage(imageRes: Int, contentDescription: String?) {
        toolbarMasterPageBinding.titleImage.setImageResource(imageRes)
        toolbarMasterPageBinding.titleImage.contentDescription = contentDescription
    }

    fun showTitleImage() {
        toolbarMasterPageBinding.titleImage.visibility = View.VISIBLE
        toolbarMasterPageBinding.title.visibility = View.GONE
    }

    fun setToolbarTitleGravity(gravity: Int) {
        toolbarMasterPageBinding.title.gravity = gravity
    }

    fun setTitleTextColor(color: Int) {
        toolbarMasterPageBinding.title.setTextColor(color)
    }

    fun setToolbarColor(color: Int) {
        toolbarMasterPageBinding.toolbar.setBackgroundColor(color)
    }

    fun setToolbarElevation(elevation: Float) {
        toolbarMasterPageBinding.toolbar.elevation = elevation
    }

    fun setChildBackgroundDrawable(drawable: Drawable?) {
        toolbarMasterPageBinding.child.background = drawable
    }

    fun setSearchSupported(supported: Boolean) {
        if (!supported) hideSearchView()
    }

    fun isSearchViewVisible(): Boolean = toolbarMasterPageBinding.searchView.visibility == View.VISIBLE

    fun resetSearchView() {
        toolbarMasterPageBinding.searchView.setQuery("", false)
    }

    fun setSearchViewOnQueryTextListener(listener: SearchView.OnQueryTextListener?) {
        toolbarMasterPageBinding.searchView.setOnQueryTextListener(listener)
    }

    open fun hideSearchView() {
        resetSearchView()
        toolbarMasterPageBinding.searchView.visibility = View.GONE
    }

    fun showCustomProgressDialog(cancelable: Boolean = false, message: String? = null) {
        toolbarMasterPageBinding.progressLayout.isClickable = !cancelable
        toolbarMasterPageBinding.progressLayout.show(message != null, message)
    }

    fun dismissCustomProgressDialog() {
        toolbarMasterPageBinding.progressLayout.dismiss()
    }

    fun onFeedbackClicked() {
        bugReporter.invokeBugReport()
    }
}
