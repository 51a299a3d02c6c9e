package com.instabug.library.internal.storage;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.instabug.library.internal.storage.cache.AttachmentsDbHelper;
import com.instabug.library.model.Attachment;
import com.instabug.library.util.InstabugSDKLogger;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Report attachment files: copies of the files the app added (kept in the SDK's attachments
 * folder), and their encryption at rest, recorded on the attachment and its row.
 */
public class AttachmentsUtility {

    private static final String TAG = "IBG-AttachmentsUtility";
    // the attachment row's "is encrypted" column
    private static final String COLUMN_ENCRYPTED = "encrypted";

    /**
     * Copies the file that the URI names into a new folder of the SDK's attachments and returns
     * the copy's URI, or null when it can't be read.
     */
    @Nullable
    public static Uri getNewFileAttachmentUri(Context context, Uri uri, String fileName) {
        if (context == null || uri == null) return null;
        String name = fileName != null ? fileName : uri.getLastPathSegment();
        if (name == null) return null;
        File directory = AttachmentManager.getNewInternalDirectory(context, String.valueOf(System.currentTimeMillis()));
        File destination = new File(directory, name);
        try {
            DiskUtils.copyFromUriIntoFile(context, uri, destination);
            return Uri.fromFile(destination);
        } catch (IOException | RuntimeException e) {
            InstabugSDKLogger.e(TAG, "Couldn't copy attachment: " + e.getMessage());
            return null;
        }
    }

    public static void encryptAttachments(@Nullable List<Attachment> attachments) {
        if (attachments == null) return;
        for (Attachment attachment : attachments) {
            if (attachment.getLocalPath() != null && !attachment.isEncrypted()
                    && Encryptor.encryptFile(attachment.getLocalPath())) {
                attachment.setEncrypted(true);
            }
        }
    }

    public static void encryptAttachmentsAndUpdateDb(@Nullable List<Attachment> attachments) {
        if (attachments == null) return;
        for (Attachment attachment : attachments) {
            if (attachment.getLocalPath() != null && !attachment.isEncrypted()
                    && Encryptor.encryptFile(attachment.getLocalPath())) {
                attachment.setEncrypted(true);
                updateEncrypted(attachment);
            }
        }
    }

    /**
     * Decrypts the attachment's file for upload; true when the file is plain now.
     */
    public static boolean decryptAttachmentAndUpdateDb(Attachment attachment) {
        if (attachment == null || attachment.getLocalPath() == null) return false;
        if (!attachment.isEncrypted()) return true;
        if (!Encryptor.decryptFile(attachment.getLocalPath())) return false;
        attachment.setEncrypted(false);
        updateEncrypted(attachment);
        return true;
    }

    private static void updateEncrypted(Attachment attachment) {
        if (attachment.getId() == -1) return;
        ContentValues values = new ContentValues();
        values.put(COLUMN_ENCRYPTED, attachment.isEncrypted());
        try {
            AttachmentsDbHelper.update(attachment.getId(), values);
        } catch (RuntimeException e) {
            InstabugSDKLogger.e(TAG, "Couldn't update attachment row: " + e.getMessage());
        }
    }
}
