package io.fabric.sdk.android.services.persistence;

import java.io.File;

/** The folders a kit keeps its files in. */
public interface FileStore {
    File getCacheDir();

    File getExternalCacheDir();

    File getFilesDir();

    File getExternalFilesDir();
}
