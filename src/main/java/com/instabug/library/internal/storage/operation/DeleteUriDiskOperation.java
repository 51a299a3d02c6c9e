package com.instabug.library.internal.storage.operation;

import android.content.Context;
import android.net.Uri;

import com.instabug.library.util.threading.PoolProvider;

import java.io.File;

public class DeleteUriDiskOperation implements DiskOperation<Context, Boolean> {
    private final Uri uri;

    public DeleteUriDiskOperation(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Boolean execute(Context context) {
        if (uri == null || uri.getPath() == null) {
            return false;
        }
        File file = new File(uri.getPath());
        return !file.exists() || file.delete();
    }

    @Override
    public void executeAsync(Context context, DiskOperationCallback<Boolean> callback) {
        PoolProvider.postIOTask(() -> {
            Boolean deleted = execute(context);
            if (callback != null) {
                callback.onSuccess(deleted);
            }
        });
    }
}
