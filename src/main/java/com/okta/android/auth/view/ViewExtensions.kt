package com.okta.android.auth.view

import android.view.View

inline fun View.show(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
