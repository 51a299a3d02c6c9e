package com.okta.android.auth.mobileworkmanager

/**
 * Factory for creating a [MobileWorker] with a specific key.
 */
interface MobileWorkerCreator {

  fun createMobileWorker(key: String): MobileWorker?
}
