package com.okta.android.auth

import android.content.Context
import javax.inject.Provider

class AppLockTelephonyManager(val context: Context, val callerModule: Provider<String>)
