package com.okta.android.auth.activity

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.okta.android.auth.R

/**
 * Tells the user that this device can't hold the account (its hardware lacks what the org requires).
 */
fun AppCompatActivity.displayDeviceNotSupportedDialog() {
    AlertDialog.Builder(this)
        .setTitle(R.string.device_not_supported_title)
        .setMessage(R.string.device_not_supported_body_strong)
        .setPositiveButton(R.string.device_not_supported_btn, null)
        .setCancelable(true)
        .show()
}
