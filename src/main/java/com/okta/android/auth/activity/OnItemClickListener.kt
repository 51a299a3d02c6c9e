package com.okta.android.auth.activity

import com.okta.android.auth.data.EnrollmentDisplayInfo

/**
 * Listener interface for passing clicks.
 */
interface OnItemClickListener {
    /**
     * Used to pass an item click.
     *
     * @param item The enrollment item that was clicked
     */
    fun onItemClick(item: EnrollmentDisplayInfo)

    /**
     * Used to pass a reveal code click.
     *
     * @param item The enrollment Item on which reveal code was clicked
     */
    fun onRevealCodeClick(item: EnrollmentDisplayInfo)

    /**
     * Used to pass a click on totpCode.
     *
     * @param totpCode The code that was clicked
     */
    fun onTotpCodeClick(totpCode: String)

    /**
     * Used to pass the "launch dashboard" click.
     * @param url The url to launch dashboard
     */
    fun onLaunchDashboardClick(url: String)
}
