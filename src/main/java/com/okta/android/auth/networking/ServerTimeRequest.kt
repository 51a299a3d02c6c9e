package com.okta.android.auth.networking

import java.util.Date

interface ServerTimeRequest {

  /**
   * Gets the current server time.
   *
   * @param url The URL to request the time from.
   *
   * @return The server time wrapped in a [Result], a failure if getting the server time was unsuccessful.
   */
  fun getServerTime(url: String): Result<Date>
}
