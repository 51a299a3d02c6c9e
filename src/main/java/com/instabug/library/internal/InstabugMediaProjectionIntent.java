package com.instabug.library.internal;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.Nullable;

/**
 * The screen-capture permission that the user granted (the result intent of the system's media
 * projection prompt), kept so that later recordings and screenshots need not ask again.
 */
public final class InstabugMediaProjectionIntent {

    @Nullable
    private static volatile Intent mediaProjectionIntent;

    private InstabugMediaProjectionIntent() {
    }

    public static void setMediaProjectionIntent(@Nullable Intent intent) {
        mediaProjectionIntent = intent;
    }

    @Nullable
    public static Intent getMediaProjectionIntent() {
        Intent intent = mediaProjectionIntent;
        return intent == null ? null : new Intent(intent);
    }

    public static boolean isMediaProjectionIntentReadyToUse() {
        return mediaProjectionIntent != null;
    }

    /** Whether the app may run the foreground service that a media projection needs (Android 10 and later). */
    public static boolean canStartMediaProjectionFGService(@Nullable Context context) {
        if (context == null) return false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return true;
        return context.checkSelfPermission(Manifest.permission.FOREGROUND_SERVICE) == PackageManager.PERMISSION_GRANTED;
    }
}
