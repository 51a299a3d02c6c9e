/*
 * An exception that carries only a message and no cause.
 */
package com.okta.android.auth.util

class NonfatalException(message: String) : Exception(message)
