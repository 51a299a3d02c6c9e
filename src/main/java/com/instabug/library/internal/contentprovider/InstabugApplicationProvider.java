package com.instabug.library.internal.contentprovider;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Holds the host application for the SDK parts that run before the SDK is built (early crash handling,
 * the encryption key store).
 */
public final class InstabugApplicationProvider {

    @Nullable
    private static volatile InstabugApplicationProvider instance;

    private final Application application;

    private InstabugApplicationProvider(Application application) {
        this.application = application;
    }

    /** Keeps the application that the given context belongs to (once; later calls keep the first). */
    public static void init(Context context) {
        if (instance != null || context == null) return;
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof Application) {
            synchronized (InstabugApplicationProvider.class) {
                if (instance == null) instance = new InstabugApplicationProvider((Application) applicationContext);
            }
        }
    }

    @Nullable
    public static InstabugApplicationProvider getInstance() {
        return instance;
    }

    public Application getApplication() {
        return application;
    }
}
