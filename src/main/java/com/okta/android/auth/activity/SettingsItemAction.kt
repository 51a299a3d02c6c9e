package com.okta.android.auth.activity

import android.app.Activity

/**
 * What a click on a [SettingsItem] does.
 */
fun interface SettingsItemAction {
    fun onClick(activity: Activity)
}
