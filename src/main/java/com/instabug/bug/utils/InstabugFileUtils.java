package com.instabug.bug.utils;

import android.content.Context;

import com.instabug.library.internal.storage.DiskUtils;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.Nullable;

import app.reflect.Prng;
import app.reflect.SecureUtils;

public final class InstabugFileUtils {

    static {
        new InstabugFileUtils();
    }

    @JvmStatic
    @Nullable
    public static final String getInstabugFilePath(@Nullable Context context, @Nullable String str) {
        if (str == null || context == null) {
            return null;
        }

        // Getting Instabug's internal directory
        String absolutePath = DiskUtils.getInstabugInternalDirectory(context).getAbsolutePath();

        // getting the final path
        return absolutePath + SecureUtils.decodeText("", (short) (Prng.nextSeedInt() ^ 0x7ae)) + str + "";
    }
}
