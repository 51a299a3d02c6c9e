package com.okta.android.analyticsframework.storage

/** File name of the analytics database. */
internal object DatabaseName {
    const val NAME: String = "okta_analytics.db"
}
