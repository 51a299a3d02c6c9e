package com.selroto.cryptocomply.android;

import android.app.Application;

import java.io.File;

/**
 * Finds the crypto plugin's jar that the app ships beside its native libraries; FipsLoader adds it
 * to the app's class path.
 */
final class CryptoPlugin
{
    private CryptoPlugin()
    {
    }

    static File getFile(Application application)
    {
        File dir = new File(application.getApplicationInfo().nativeLibraryDir);
        File[] jars = dir.listFiles((folder, name) -> name.endsWith(".jar"));
        if (jars == null || jars.length == 0)
        {
            throw new IllegalStateException("No crypto plugin jar in " + dir);
        }
        return jars[0];
    }
}
