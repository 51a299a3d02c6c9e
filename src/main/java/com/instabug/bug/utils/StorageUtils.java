package com.instabug.bug.utils;

import android.content.Context;

import androidx.annotation.Nullable;

import com.instabug.library.internal.storage.DiskUtils;

import app.integrity.IntSource;
import app.integrity.KeyTable;

public final class StorageUtils {
    public static final StorageUtils instance = new StorageUtils();

    @Nullable
    public static final String getInternalFilePath(@Nullable Context context, @Nullable String fileName) {
        if (!(fileName == null || context == null))
            return DiskUtils.getInstabugInternalDirectory(context).getAbsolutePath() + KeyTable.decodeString("", (short) (IntSource.nextInt() ^ 0x7f0a)) + fileName + "";
        return null;
    }
}
