package com.selroto.cryptocomply.android;

import android.content.Context;

import java.io.File;

/**
 * Where the crypto plugin (the FIPS module's classes, shipped beside the app's native libraries) lies on the device.
 */
final class CryptoPlugin {
    private CryptoPlugin() {
    }

    /** The plugin jar in the app's native library folder. */
    static File getFile(Context context) {
        return new File(context.getApplicationInfo().nativeLibraryDir, CryptoPlugin.class.getSimpleName() + ".jar");
    }
}
