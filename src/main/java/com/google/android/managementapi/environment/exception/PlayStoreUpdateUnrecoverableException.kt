package com.google.android.managementapi.environment.exception

/**
 * Thrown when the app store that installs or updates the policy app can't be reached or updated, and retrying won't
 * help. Its message is its name (the neighbours' messages are hidden).
 */
class PlayStoreUpdateUnrecoverableException : EnvironmentNotPreparedException {
    constructor() : super(PlayStoreUpdateUnrecoverableException::class.java.simpleName, null)

    constructor(cause: Throwable) : super(PlayStoreUpdateUnrecoverableException::class.java.simpleName, cause)
}
