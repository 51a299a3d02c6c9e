package com.okta.android.auth.activity

import android.content.Context

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper

import com.okta.android.auth.R

import dagger.Reusable

import javax.inject.Inject

@Reusable
class AlertDialogBuilderCreator @Inject constructor() {

    fun create(context: Context?): AlertDialog.Builder {
        val themeWrapper = ContextThemeWrapper(context, R.style.AlertDialogTheme)
        return AlertDialog.Builder(themeWrapper)
    }
}
