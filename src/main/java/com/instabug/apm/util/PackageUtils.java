package com.instabug.apm.util;

import androidx.annotation.NonNull;

/** The package (module) that a screen class belongs to. */
public final class PackageUtils {

    private PackageUtils() {
    }

    @NonNull
    public static String getPackageName(@NonNull Class<?> clazz) {
        Package pkg = clazz.getPackage();
        if (pkg != null) {
            return pkg.getName();
        }
        String name = clazz.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : "";
    }
}
