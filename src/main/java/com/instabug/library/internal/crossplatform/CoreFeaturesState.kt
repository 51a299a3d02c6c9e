package com.instabug.library.internal.crossplatform

public data class CoreFeaturesState(
    val isW3CExternalTraceIdEnabled: Boolean,
    val isAttachingGeneratedHeaderEnabled: Boolean,
    val isAttachingCapturedHeaderEnabled: Boolean,
    val networkLogCharLimit: Int
)
