package io.fabric.sdk.android.services.persistence;

import android.content.Context;

import java.io.File;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

/** A kit's folders: a sub-folder named after the kit in each of the app's folders. */
public class FileStoreImpl implements FileStore {
    public final Context context;
    public final String contentPath;

    public FileStoreImpl(Kit kit) {
        if (kit.getContext() == null) {
            throw new IllegalStateException("The kit has no context yet");
        }
        this.context = kit.getContext();
        this.contentPath = ".Fabric/" + kit.getIdentifier();
    }

    @Override
    public File getCacheDir() {
        return prepare(context.getCacheDir());
    }

    @Override
    public File getExternalCacheDir() {
        return prepare(context.getExternalCacheDir());
    }

    @Override
    public File getFilesDir() {
        return prepare(new File(context.getFilesDir(), contentPath));
    }

    @Override
    public File getExternalFilesDir() {
        return prepare(context.getExternalFilesDir(null));
    }

    public File prepare(File file) {
        if (file == null) {
            Fabric.getLogger().d("Fabric", "Null File");
            return null;
        }
        if (file.exists() || file.mkdirs()) {
            return file;
        }
        Fabric.getLogger().w("Fabric", "Couldn't create file");
        return null;
    }
}
