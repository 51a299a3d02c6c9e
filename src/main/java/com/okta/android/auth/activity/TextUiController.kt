package com.okta.android.auth.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

interface TextUiController {
    fun takeUi(textUi: TextUi, bundle: Bundle?)

    fun onPrimaryButtonClick(activity: AppCompatActivity)

    fun onSecondaryButtonClick(activity: AppCompatActivity) {
    }
}
