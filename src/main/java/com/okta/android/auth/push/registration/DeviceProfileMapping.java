package com.okta.android.auth.push.registration;

/**
 * The device profile of a registration response: the server's copy of the profile that the request
 * posted, with the same fields (Gson fills the inherited ones).
 */
public class DeviceProfileMapping extends PostProfileMapping {
}
