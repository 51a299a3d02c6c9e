package com.okta.lib.android.networking.framework.exception;

/**
 * The org lookup answered without an org.
 */
public class FetchUrlOrgEmptyException extends Exception {
}
