package com.okta.android.auth.core

import android.os.Bundle
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationFragmentContent(
    val type: NotificationFragmentType,
    val message: String,
    val details: String? = null,
    val retryAction: String? = null,
    val extras: Bundle? = null
) : Parcelable
