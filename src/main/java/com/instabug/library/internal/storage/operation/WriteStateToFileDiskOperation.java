package com.instabug.library.internal.storage.operation;

import android.content.Context;
import android.net.Uri;

import com.instabug.library.util.threading.PoolProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class WriteStateToFileDiskOperation implements DiskOperation<Context, Uri> {
    private final File file;
    private final String content;

    public WriteStateToFileDiskOperation(File file, String content) {
        this.file = file;
        this.content = content;
    }

    @Override
    public Uri execute(Context context) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException(parent.getPath());
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
        }
        return Uri.fromFile(file);
    }

    @Override
    public void executeAsync(Context context, DiskOperationCallback<Uri> callback) {
        PoolProvider.postIOTask(() -> {
            try {
                Uri uri = execute(context);
                if (callback != null) {
                    callback.onSuccess(uri);
                }
            } catch (IOException e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
        });
    }
}
