package com.instabug.library.sessioncontroller

internal object SessionStateStoreFactory {
    fun create(): SessionStateStore = PreferenceSessionStateStore
}
