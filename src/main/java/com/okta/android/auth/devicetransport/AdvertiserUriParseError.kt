package com.okta.android.auth.devicetransport

import java.text.ParseException

/**
 * Advertise Uri parse error.
 *
 * @property summary A description of why the URI could not be parsed.
 */
public class AdvertiserUriParseError(public val summary: String) : ParseException(summary, 0)
