package com.instabug.library.internal.storage;

import android.content.Context;
import android.net.Uri;

import com.instabug.library.internal.storage.executor.DeleteOperationExecutor;
import com.instabug.library.internal.storage.executor.WriteOperationExecutor;
import com.instabug.library.internal.storage.operation.DiskOperation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DiskUtils {
    private static final String INTERNAL_DIRECTORY = "sdk-internal";
    private static final String SDK_DIRECTORY = "sdk";

    private final Context context;

    private DiskUtils(Context context) {
        this.context = context;
    }

    public static DiskUtils with(Context context) {
        return new DiskUtils(context);
    }

    public WriteOperationExecutor writeOperation(DiskOperation<Context, Uri> operation) {
        return new WriteOperationExecutor(context, operation);
    }

    public DeleteOperationExecutor deleteOperation(DiskOperation<Context, Boolean> operation) {
        return new DeleteOperationExecutor(context, operation);
    }

    public static File getInstabugInternalDirectory(Context context) {
        File dir = new File(context.getFilesDir(), INTERNAL_DIRECTORY);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getInstabugDirectory(Context context, boolean create) {
        return directory(new File(context.getFilesDir(), SDK_DIRECTORY), create);
    }

    public static File getInstabugLogDirectory(String directoryName, Context context, boolean create) {
        return directory(new File(getInstabugInternalDirectory(context), directoryName), create);
    }

    private static File directory(File dir, boolean create) {
        if (dir.exists()) {
            return dir;
        }
        return create && dir.mkdirs() ? dir : null;
    }

    public static void cleanDirectory(File directory) {
        File[] files = directory == null ? null : directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                cleanDirectory(file);
            }
            file.delete();
        }
    }

    public static void copyFromUriIntoFile(Context context, Uri uri, File destination) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(destination)) {
            if (in == null) {
                throw new IOException(String.valueOf(uri));
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    // the non-fatals' state files that older versions kept in the SDK's internal folder (the states now
    // live in the diagnostics database)
    private static final String NON_FATAL_STATE_PREFIX = "non_fatal_state";

    public static void deleteNonfatalStateFiles() {
        deleteInternalFiles(NON_FATAL_STATE_PREFIX);
    }

    private static void deleteInternalFiles(String prefix) {
        Context context = com.instabug.library.Instabug.getApplicationContext();
        if (context == null) return;
        File[] files = getInstabugInternalDirectory(context).listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.getName().startsWith(prefix)) {
                file.delete();
            }
        }
    }

    // the crash reports' state files that older versions kept in the SDK's internal folder (the states now
    // live in the crashes table)
    private static final String CRASH_STATE_PREFIX = "crash_state";

    public static void deleteCrashStateFiles() {
        deleteInternalFiles(CRASH_STATE_PREFIX);
    }
}
