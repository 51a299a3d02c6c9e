package com.instabug.library.internal.storage;

import android.content.Context;

import java.io.File;

/**
 * The folders where the SDK keeps report attachments (screenshots, recordings, files).
 */
public final class AttachmentManager {

    private static final String ATTACHMENTS_DIR = "instabug";
    private static final String INTERNAL_ATTACHMENTS_DIR = "internal-attachments";
    private static final String AUTO_SCREEN_RECORDINGS_DIR = "auto-screen-recordings";

    private AttachmentManager() {
    }

    /** The attachments folder, in the app's internal files or its external files when {@code internal} is false. */
    public static File getAttachmentDirectory(Context context, boolean internal) {
        File base = internal ? context.getFilesDir() : context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return makeDirs(new File(base, ATTACHMENTS_DIR));
    }

    public static File getAttachmentInternalDirectory(Context context) {
        return makeDirs(new File(getAttachmentDirectory(context, true), INTERNAL_ATTACHMENTS_DIR));
    }

    /** A named folder inside the internal attachments folder. */
    public static File getNewInternalDirectory(Context context, String name) {
        return makeDirs(new File(getAttachmentInternalDirectory(context), name));
    }

    public static File getAutoScreenRecordingVideosDirectory(Context context) {
        return makeDirs(new File(getAttachmentDirectory(context, true), AUTO_SCREEN_RECORDINGS_DIR));
    }

    /** Deletes {@code file}, and everything in it when it is a folder. */
    public static void deleteRecursive(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    private static File makeDirs(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
