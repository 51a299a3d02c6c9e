package com.okta.lib.android.networking.framework.exception;

/**
 * Exception style class encapsulating timeout exceptions
 */
public class OktaTimeoutError extends OktaNetworkingError {

}
